/*
 * Recognizes Conscrypt sockets by a class-name prefix taken from packageName, which defaults to
 * the Play Services Conscrypt package, and builds a SocketAdapter from the socket's
 * OpenSSLSocketImpl ancestor class.
 */
package app.net.ssl

import config.PackageConfigurator
import javax.net.ssl.SSLSocket
import room.multiinstance.TlsConfig

/**
 * Conscrypt shipped on Google Play Services for SSL and ALPN
 */
class GmsConscryptSocketFactory(query: String) :
    DelegatingSocketAdapter.SocketAdapterFactory, PackageConfigurator {

    override val packageName: String = query

    constructor() : this("com.google.android.gms.org.conscrypt")

    /**
     * The trailing dot limits matches to classes inside that package, not to packages whose names
     * merely start the same way.
     */
    override fun matchesSocket(socket: SSLSocket) =
        socket.javaClass.name.startsWith("$packageName.")

    override fun create(socket: SSLSocket): SocketAdapter {
        var s: Class<in SSLSocket> = socket.javaClass
        val sslSocketClass = s // Save for exception report
        // Climbs superclasses by simple name; reaching the top of the hierarchy without a match
        // throws AssertionError naming the original class.
        while (s.simpleName != "OpenSSLSocketImpl") {
            s = s.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $sslSocketClass")
        }
        return Platform(s)
    }

    override fun configure(config: TlsConfig) {
    }
}
