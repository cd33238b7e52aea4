/*
 * Focus listener that sets an error on an empty meeting form field when it loses focus.
 */
package unitdetails

import android.view.View
import android.widget.EditText
import com.solvevio.buytoinvestment.presentation.ui.main.home.details.DetailsFragment

/** Marks the meeting form's name (1) or phone (0) as required when it is left empty. */
class DetailsFocusListener(private val fragment: DetailsFragment, private val field: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Assumes the view is an EditText; the cast throws otherwise.
        val input = view as EditText
        if (!hasFocus && input.text.isNullOrBlank()) {
            // Any field code other than 1 gets the phone message; text of spaces only counts as
            // empty.
            input.error = if (field == 1) "Please enter your name" else "Please enter your phone"
        }
    }
}
