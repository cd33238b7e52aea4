/*
 * Pops back to the previous screen when built with action 0; any other action makes the click do
 * nothing.
 */
package designs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The design info page's exit button (action 0): back to the designs. */
class ClickActionListener(private val action: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) fragment.findNavController().popBackStack()
    }
}
