/*
 * Adapts Conscrypt-provided SSL sockets to the SocketAdapter contract: it recognizes them, turns
 * on session tickets, sets the ALPN protocol names, and reads back the negotiated protocol.
 * Sockets from any other provider are left untouched, and no protocol is reported for them.
 */
package app.net.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

class ConscryptSocketAdapter : SocketAdapter {

  override fun matchesSocket(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return if (matchesSocket(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else null
  }

  override fun supportsAlpn(): Boolean {
    return ConscryptPlatform.isSupported
  }

  override fun configureTls(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<@JvmWildcard Protocol>
  ) {
    if (matchesSocket(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)

      val alpnProtocols = Platform.alpnProtocolNames(protocols)
      Conscrypt.setApplicationProtocols(socket, alpnProtocols.toTypedArray())
    }
  }

  companion object {
    /**
     * This factory matches only when the Conscrypt platform is usable, so a
     * DelegatingSocketAdapter built on it never creates an adapter otherwise.
     */
    val factory = object : DelegatingSocketAdapter.SocketAdapterFactory {
      override fun matchesSocket(socket: SSLSocket): Boolean {
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)
      }

      override fun create(socket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
      }
    }
  }
}
