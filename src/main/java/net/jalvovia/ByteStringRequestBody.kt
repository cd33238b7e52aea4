/*
 * A request body that sends a whole ByteString and reports its size as the content length.
 */
package net.jalvovia

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString

internal class ByteStringRequestBody(
  private val contentType: MediaType,
  private val content: ByteString
) : RequestBody() {
  override fun contentLength(): Long = content.size.toLong()

  override fun contentType(): MediaType? = contentType

  override fun writeTo(sink: BufferedSink) {
    sink.write(content)
  }
}
