/*
 * A response body backed by an in-memory okio Buffer. The length it reports is the one supplied,
 * not measured from the buffer. source() always returns the same buffer, which is drained as it is
 * read.
 */
package net.jalvovia

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

internal class SourceRequestBody(
  private val contentType: MediaType?,
  private val contentLength: Long,
  source: Buffer
) : ResponseBody() {
  private val source: BufferedSource = source

  override fun contentType(): MediaType? = contentType

  override fun contentLength(): Long = contentLength

  override fun source(): BufferedSource = source
}
