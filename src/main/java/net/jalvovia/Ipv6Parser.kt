package net.jalvovia

import okhttp3.internal.parseHexDigit

internal object Ipv6Parser {
  /** Given a regex match for IPv6 addresses (see below), converts it into a byte array. */
  fun parse(
    from: Int,
    to: Int,
    input: String
  ): ByteArray? {
    // 16 bytes hold the 128-bit address; unwritten bytes stay zero, which the "::" gap relies on.
    val result = ByteArray(16)

    var dst = 0 // The number of bytes written to 'result'.
    var pos = from // The read offset in 'input' as parsing progresses.
    var compressOffset = -1 // The offset of 'dst' where a "::" compression was found.
    var groupOffset = -1 // The read offset where the latest hex group starts.
    while (pos < to) {
      // A ninth group would not fit in the 16 bytes.
      if (dst == result.size) {
        return null
      }

      if (pos + 2 <= to && input.startsWith("::", pos)) {
        if (compressOffset != -1) {
          return null
        }
        pos += 2
        // "::" stands for at least one zero group, so two bytes are reserved for it.
        dst += 2
        compressOffset = dst
        if (pos == to) {
          break
        }
      } else if (dst != 0) {
        // Expect a colon to delimit the components. In IPv6 (unlike IPv4), this is required between
        // 16-bit hex components.
        if (input.startsWith(":", pos)) {
          pos += 1
        } else if (input.startsWith(".", pos)) {
          // The latest hex group was really the start of an IPv4 suffix; decode it from there.
          if (!parseIpv4Suffix(input, groupOffset, to, result, dst - 2)) {
            return null
          }
          dst += 2 // The suffix's 4 bytes replaced the latest group's 2 bytes.
          break
        } else {
          return null
        }
      }

      var groupValue = 0
      groupOffset = pos
      while (pos < to) {
        val hexDigit = input[pos].parseHexDigit()
        if (hexDigit == -1) break
        // Only groups of one to four digits pass the check below, so kept values fit in 16 bits.
        groupValue = (groupValue shl 4) + hexDigit
        pos++
      }
      var groupLength = pos - groupOffset
      if (groupLength == 0 || groupLength > 4) {
        return null
      }

      // Write the group's two bytes.
      result[dst++] = (groupValue ushr 8 and 0xff).toByte()
      result[dst++] = (groupValue and 0xff).toByte()
    }

    // Fewer than 16 bytes is valid only with a "::", whose gap is widened to fill the rest.
    if (dst != result.size) {
      if (compressOffset == -1) {
        return null
      }
      // Example "::1": compressOffset 2, dst 4, so bytes 2..3 move to 14..15 and bytes 2..13 are
      // zeroed.
      val byteCount = dst - compressOffset
      result.copyInto(result, result.size - byteCount, compressOffset, compressOffset + byteCount)
      result.fill(0, compressOffset, compressOffset + result.size - dst)
    }

    return result
  }

  /** Decodes a dotted IPv4 suffix into exactly 4 bytes of [address] starting at [addressOffset]. */
  private fun parseIpv4Suffix(
    input: String,
    from: Int,
    to: Int,
    address: ByteArray,
    addressOffset: Int
  ): Boolean {
    var dst = addressOffset
    var pos = from
    while (pos < to) {
      if (dst == address.size) {
        return false
      }
      if (dst != addressOffset) {
        if (input[pos] != '.') {
          return false
        }
        pos++
      }

      var value = 0
      val partOffset = pos
      while (pos < to) {
        val c = input[pos]
        if (c < '0' || c > '9') break
        // Leading zeros are rejected.
        if (value == 0 && partOffset != pos) {
          return false
        }
        value = value * 10 + (c - '0')
        if (value > 255) {
          return false
        }
        pos++
      }
      if (pos - partOffset == 0) {
        return false
      }
      address[dst++] = value.toByte()
    }
    return dst == addressOffset + 4
  }

  /**
   * A loose candidate match only; group counts and value ranges are checked by parse.
   */
  val ADDRESS_REGEX = "([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)".toRegex()
}
