/*
 * Handles the success dialog's button. It dismisses the dialog, then pops the back stack down to
 * Home; Home itself stays because inclusive is false.
 */
package checkout

import android.app.AlertDialog
import android.view.View
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutFragment
import helpers.NavHelper

/**
 * The button of the checkout's success dialog, online (mode 0) or cash (mode 1): closes the dialog
 * and goes back Home.
 */
class DialogButtonListener(
    private val dialog: AlertDialog,
    private val fragment: ReservationCheckoutFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        NavHelper.findNavController(fragment).popBackStack(R.id.homeFragment, false)
    }
}
