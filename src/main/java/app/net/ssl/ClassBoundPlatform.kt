package app.net.ssl

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * The OkHttp AndroidSocketAdapter superclass is bound to the supplied SSLSocket class.
 */
class ClassBoundPlatform(
  sslSocketClass: Class<in SSLSocket>,
  sslSocketFactoryClass: Class<in SSLSocketFactory>,
  paramsClass: Class<*>,
) : okhttp3.internal.platform.android.AndroidSocketAdapter(sslSocketClass)
