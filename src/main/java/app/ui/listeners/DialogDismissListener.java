package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.ShippingFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutFragment;

/**
 * Every type dismisses the dialog. The type and the static field read in each branch do not change
 * the result.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                int shippingIndex = ShippingFragment.initialIndex;
                dialog.dismiss();
                return;
            default:
                int checkoutIndex = ReservationCheckoutFragment.DEFAULT_INDEX;
                dialog.dismiss();
                return;
        }
    }
}
