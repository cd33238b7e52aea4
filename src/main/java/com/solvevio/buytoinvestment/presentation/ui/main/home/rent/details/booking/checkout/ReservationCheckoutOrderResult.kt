/*
 * Handles an order response for the checkout screen, branching on the fragment's paymentMethod.
 * For "online" it stores the response's success and error URLs on the fragment, then opens
 * WebViewActivity with the payment link through the fragment's checkoutLauncher, whose result
 * returns to the fragment. For "cash" it shows a confirmation dialog, and for any other value it
 * does nothing.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import checkout.DialogButtonListener
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.OrderRent
import com.solvevio.buytoinvestment.presentation.ui.WebViewActivity

class ReservationCheckoutOrderResult (private val fragment: ReservationCheckoutFragment) : (BaseResponse<OrderRent>) -> Unit {
    override operator fun invoke(response: BaseResponse<OrderRent>) {

        if (fragment.paymentMethod == "online"){
            // Requires response.data to be non-null; a null payload throws NullPointerException
            // before anything is stored or launched.
            val rentOrder: OrderRent = response.data!!
            fragment.successUrl = rentOrder.successUrl
            fragment.errorUrl = rentOrder.errorUrl
            val paymentIntent = Intent(fragment.requireActivity(), WebViewActivity::class.java)
            paymentIntent.putExtra("url",rentOrder.paymentLink)
            paymentIntent.putExtra("error_url",rentOrder.errorUrl)
            paymentIntent.putExtra("success_url",rentOrder.successUrl)
            fragment.checkoutLauncher.launch(paymentIntent)
        }
        else if (fragment.paymentMethod == "cash"){
            val builder = AlertDialog.Builder(fragment.requireActivity())
            // The dialog content is a custom layout inflated without a parent and filled in before
            // create(), so the button's listener can be given the built AlertDialog.
            val myView = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.custom_dialog, null)
            myView.findViewById<ImageView>(R.id.image_dialog).setImageResource(R.drawable.successful_image)
            myView.findViewById<Button>(R.id.button_dialog).setBackgroundResource(R.color.green)
            myView.findViewById<TextView>(R.id.title_dialog).text = "success!"
            myView.findViewById<TextView>(R.id.text_dialog).text = "Your request has been successfully submitted. Thanks!"
            builder.setView(myView)
            val alertDialog = builder.create()
            myView.findViewById<Button>(R.id.button_dialog).setOnClickListener(DialogButtonListener(alertDialog,fragment,1))
            alertDialog.show()
        }

    }
}
