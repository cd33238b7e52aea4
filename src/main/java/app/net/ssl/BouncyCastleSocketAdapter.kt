/*
 * Adapts BouncyCastle JSSE sockets to SocketAdapter, reading and setting ALPN protocols through
 * BCSSLSocket. The companion factory claims a socket only when the BouncyCastle platform is
 * supported and the socket is a BCSSLSocket, then creates a fresh adapter that holds no state.
 * configureTls writes the protocol names into the socket's parameters, and getSelectedProtocol
 * reads back the negotiated one.
 */
package app.net.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

class BouncyCastleSocketAdapter : SocketAdapter {
    companion object {
        val factory: DelegatingSocketAdapter.SocketAdapterFactory = object : DelegatingSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(socket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && socket is BCSSLSocket
            }

            override fun create(socket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }

    override fun matchesSocket(socket: SSLSocket) = socket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The cast throws ClassCastException for any other socket type, so callers should pass
        // only sockets that matchesSocket accepted.
        val applicationProtocol = (socket as BCSSLSocket).applicationProtocol
        // If no ALPN protocol is selected, returns null or an empty string
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    override fun supportsAlpn(): Boolean = BouncyCastlePlatform.isSupported

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // Sockets of other types are left untouched, and hostname is not used.
        if (matchesSocket(socket)) {
            with(socket as BCSSLSocket) {
                // The parameters are read, edited and assigned back as a whole so the socket takes
                // the new protocol list.
                val params = parameters
                params.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                parameters = params
            }
        }
    }
}
