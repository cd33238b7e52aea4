/*
 * Text watcher that copies the meeting form's name field onto the details fragment after every
 * edit.
 */
package unitdetails

import android.text.Editable
import android.text.TextWatcher
import com.solvevio.buytoinvestment.presentation.ui.main.home.details.DetailsFragment

/** Keeps the meeting form's name, as typed, on the details screen. */
class NameTextWatcher(private val fragment: DetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        // A null Editable stores null and an emptied field stores an empty string, so readers must
        // check both.
        fragment.selectedName = s?.toString()
    }
}
