/*
 * Dialog cancel listener that sends a back press through the fragment's activity dispatcher.
 */
package listeners

import android.content.DialogInterface
import com.solvevio.buytoinvestment.base.BaseFragment

/** Cancelling the loading dialog leaves the screen that is loading. */
class CancelListener(private val fragment: BaseFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // When the fragment has no activity, the safe calls make the cancel do nothing.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
