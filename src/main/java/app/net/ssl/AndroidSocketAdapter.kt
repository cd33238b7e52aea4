package app.net.ssl

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            // Getter available from API 29 only; where it is unsupported the catch below returns
            // null.
            val applicationProtocol = socket.applicationProtocol
            // null or an empty string means no ALPN protocol was selected.
            if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
        } catch (e: UnsupportedOperationException) {
            // Not supported. Returns null.
            null
        }

    }

    /**
     * Needs Android and API 29, the level at which the platform ALPN calls used here exist.
     */
    override fun supportsAlpn(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // The parameters are read, changed and assigned back so that the ALPN list reaches the
            // socket.
            val sslParameters = socket.sslParameters

            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols)
                .toTypedArray()

            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Surfaces to callers of configureTls as an IOException.
            throw IOException("Android internal error", iae)
        }
    }
}
