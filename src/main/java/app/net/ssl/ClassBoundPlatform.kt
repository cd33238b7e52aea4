package app.net.ssl

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * The Platform superclass is bound to the supplied SSLSocket class.
 */
class ClassBoundPlatform(
  sslSocketClass: Class<in SSLSocket>,
  sslSocketFactoryClass: Class<in SSLSocketFactory>,
  paramsClass: Class<*>,
) : Platform(sslSocketClass)
