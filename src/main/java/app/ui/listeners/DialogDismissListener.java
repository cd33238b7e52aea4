/*
 * Click listener that closes one AlertDialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Every type dismisses the dialog; the type does not change the result.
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
        // Both branches call dismiss on the stored dialog, and the clicked view is never read, so
        // one instance can serve any number of buttons.
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
