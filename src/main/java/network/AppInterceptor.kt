/*
 * OkHttp interceptor that rebuilds every outgoing request with an Accept header of
 * application/json; header() replaces any Accept value already set.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the backend for JSON on every request, so that error bodies come back as JSON too. */
class AppInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
