/*
 * Click listener for the menu screen's buttons; each instance is given an action code and
 * navigates from the menu fragment according to it.
 */
package menu

import android.view.View
import androidx.navigation.fragment.findNavController
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.presentation.ui.menu.MenuFragment

/** The menu's buttons: 0 back, 1 add units, 2 compare. */
class MenuClickListener(private val fragment: MenuFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val navController = fragment.findNavController()
        // Any code other than 0 or 1, not only 2, opens the compare screen.
        when (action) {
            0 -> navController.popBackStack()
            1 -> navController.navigate(R.id.action_menuFragment_to_addUnitFragment)
            else -> navController.navigate(R.id.action_menuFragment_to_compareFragment)
        }
    }
}
