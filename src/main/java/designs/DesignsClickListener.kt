/*
 * Serves both buttons of the designs screen: action 0 pops back, and every other value, not just
 * 1, opens the design info page.
 */
package designs

import android.view.View
import androidx.navigation.fragment.findNavController
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.presentation.ui.designs.DesignsFragment

/** The designs screen's buttons: 0 back, 1 info. */
class DesignsClickListener(private val fragment: DesignsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) fragment.findNavController().popBackStack()
        else fragment.findNavController().navigate(R.id.action_designsFragment_to_infoDesignsFragment)
    }
}
