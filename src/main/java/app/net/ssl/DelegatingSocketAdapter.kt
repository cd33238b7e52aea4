/*
 * Defers choosing a concrete SocketAdapter until a socket that the factory accepts arrives. It
 * then creates that adapter once and reuses it for every later call. Protocol reading and TLS
 * setup share this lazily built delegate under the instance lock.
 */
package app.net.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DelegatingSocketAdapter(
  private val factory: SocketAdapterFactory
) : SocketAdapter {
  private var delegate: SocketAdapter? = null

  override fun matchesSocket(socket: SSLSocket): Boolean {
    return factory.matchesSocket(socket)
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return synchronized(this) {
      // Before a delegate exists, a rejected socket yields null here. Once the delegate is
      // created, it serves every socket, matching or not.
      if (delegate == null && factory.matchesSocket(socket)) {
        delegate = factory.create(socket)
      }

      delegate
    }?.getSelectedProtocol(socket)
  }

  override fun supportsAlpn(): Boolean {
    return true
  }

  override fun configureTls(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<@JvmWildcard Protocol>
  ) {
    synchronized(this) {
      if (delegate == null && factory.matchesSocket(socket)) {
        delegate = factory.create(socket)
      }

      delegate
    }?.configureTls(socket, hostname, protocols)
  }

  interface SocketAdapterFactory {
    fun matchesSocket(socket: SSLSocket): Boolean

    fun create(socket: SSLSocket): SocketAdapter
  }
}
