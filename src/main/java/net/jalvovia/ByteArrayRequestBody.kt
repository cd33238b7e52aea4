/*
 * A request body that sends contentLength bytes of the array, starting at offset, and reports that
 * same count as its length.
 */
package net.jalvovia

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

internal class ByteArrayRequestBody(
  private val contentType: MediaType,
  private val content: ByteArray,
  private val contentLength: Int,
  private val offset: Int
) : RequestBody() {
  override fun contentLength(): Long = contentLength.toLong()

  override fun contentType(): MediaType? = contentType

  override fun writeTo(sink: BufferedSink) {
    // The array is read only when writing happens, so any changes made to it before then are what
    // gets sent.
    sink.write(content, offset, contentLength)
  }
}
