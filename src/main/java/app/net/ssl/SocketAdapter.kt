/*
 * Contract for provider-specific TLS handling: socket matching, ALPN support, TLS setup and
 * reading the negotiated protocol.
 */
package app.net.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

interface SocketAdapter {
  fun matchesSocket(socket: SSLSocket): Boolean

  fun getSelectedProtocol(socket: SSLSocket): String?

  fun supportsAlpn(): Boolean

  fun configureTls(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<@JvmWildcard Protocol>
  )
}
