package com.solvevio.buytoinvestment.presentation.ui.cart.shipping

import android.content.Intent
import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.OrderRent
import com.solvevio.buytoinvestment.presentation.ui.WebViewActivity

/**
 * Listener that processes the payment response from the server.
 * It stores the success and error URLs and launches a WebViewActivity to complete the payment process.
 *
 * @param shippingFragment The ShippingFragment associated with the payment response.
 */
internal class PaymentResponseListener(shippingFragment: ShippingFragment) : Function1<Any?, Unit> {
    private val shippingFragment: ShippingFragment

    /**
     * Called when a response is received.
     */
    override fun invoke(payload: Any?) {
        // The payload must be a BaseResponse whose data is a non-null PaymentData, or the cast or
        // `!!` throws.
        val paymentResponse = (payload as BaseResponse<*>).data!!
        val paymentData = paymentResponse as OrderRent

        // Stored before launching so the fragment's result callback can compare the WebView's
        // final URL against them.
        shippingFragment.successUrl = paymentData.successUrl
        shippingFragment.errorUrl = paymentData.errorUrl
        // Launch the WebViewActivity with the payment link.
        val webViewIntent: Intent = Intent(shippingFragment.context, WebViewActivity::class.java)
        webViewIntent.putExtra("url", paymentData.paymentLink)
        webViewIntent.putExtra("error_url", paymentData.errorUrl)
        webViewIntent.putExtra("success_url", paymentData.successUrl)
        shippingFragment.paymentLauncher.launch(webViewIntent)
    }

    init {
        this.shippingFragment = shippingFragment
    }
}
