/*
 * A plain Dialog whose content is set to the progressbar layout on construction; showing and
 * dismissing it are up to the caller.
 */
package dialog

import android.app.Dialog
import android.content.Context
import com.solvevio.buytoinvestment.R

/** The loading dialog that BaseFragment shows while a request runs. */
class ProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.progressbar)
    }
}
