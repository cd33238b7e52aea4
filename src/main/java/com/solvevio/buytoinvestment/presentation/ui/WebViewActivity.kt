/*
 * Hosts a payment page in a WebView and returns to the caller once navigation reaches one of two
 * given URLs. onCreate reads the start, success and error URLs from the launching intent and takes
 * payment_token from the start URL. It then installs a client that rewrites same-origin GET
 * requests and also watches for the success or error URL. Either match, or pressing back, ends the
 * activity with RESULT_OK and the reached URL under new_url.
 */
package com.solvevio.buytoinvestment.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.solvevio.buytoinvestment.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class WebViewActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any callback can read it; the back callback reads its current
     * url.
     */
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled", "SetWebViewClient")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view)
        // initialUrl must be present: it is parsed below and force-unwrapped when loaded.
        val initialUrl = intent.getStringExtra("url")
        val successUrl = intent.getStringExtra("success_url")
        val errorUrl = intent.getStringExtra("error_url")
        // GET requests to this URL's scheme and authority get its payment_token appended; all
        // others, form posts among them, load normally.
        val uri: Uri = Uri.parse(initialUrl)
        // Null when the start URL carries no payment_token query parameter.
        val token: String? = uri.getQueryParameter("payment_token")

        webView = findViewById(R.id.web_view)
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Both matching branches set the same RESULT_OK result, so the caller tells
                // success from error only by the new_url value.
                when (url) {
                    successUrl -> {
                        val resultIntent = Intent()
                        resultIntent.putExtra("new_url", url)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                    errorUrl -> {
                        val resultIntent = Intent()
                        resultIntent.putExtra("new_url", url)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                    else -> return
                }
            }

            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                val url = request.url
                if (!request.method.equals("GET", ignoreCase = true) ||
                    !url.scheme.equals(uri.scheme, ignoreCase = true) ||
                    !url.authority.equals(uri.authority, ignoreCase = true)
                ) {
                    return super.shouldInterceptRequest(view, request)
                }
                val newUri = url.buildUpon()
                    .appendQueryParameter("payment_token", token)
                    .build()
                return try {
                    val urlConnection = URL(newUri.toString()).openConnection() as HttpURLConnection
                    WebResourceResponse(URLConnection.guessContentTypeFromName(url.toString()), null, urlConnection.inputStream)
                } catch (e: IOException) {
                    e.printStackTrace()
                    super.shouldInterceptRequest(view, request)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request yields the string "null", which matches neither target URL, so it
                // falls through to the default handling.
                val url = request?.url.toString()
                if (url == successUrl) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("new_url", url)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                    // Returning true stops the WebView from loading the success URL itself.
                    return true
                } else if (url == errorUrl) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("new_url", url)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        webView.loadUrl(initialUrl!!)

        // Back always closes the activity rather than stepping back through WebView history. It
        // reuses the launching intent as the result, so its original extras travel back along with
        // new_url.
        onBackPressedDispatcher.addCallback(this /* lifecycle owner */) {
            intent.putExtra("new_url", webView.url)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
