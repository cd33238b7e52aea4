/*
 * Validates one checkout field when it loses focus and, if the text is valid, copies it into the
 * matching property of the fragment. The index picks both the label and the pattern from FIELDS
 * and the property to write. FIELDS order and the when branches must therefore stay in step. An
 * empty field reports a missing value and a mismatch reports an invalid one; either leaves the
 * stored value unchanged.
 */
package checkout

import android.view.View
import android.widget.EditText
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutFragment
import com.solvevio.buytoinvestment.utils.REGEX_BY_EMAIL
import com.solvevio.buytoinvestment.utils.REGEX_BY_LETTERS
import com.solvevio.buytoinvestment.utils.REGEX_BY_MOBILE_NUMBER
import com.solvevio.buytoinvestment.utils.REGEX_BY_NUMBERS

/**
 * Checks a guest field when it loses focus and keeps its value on the checkout screen. Index: 0
 * phone, 1 email, 2 first name, 3 last name, 4 street, 5 postal code, 6 address line 1.
 */
class FocusChangeListener(private val fragment: ReservationCheckoutFragment, private val index: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        // Throws ClassCastException if the listener is attached to a view that is not an EditText.
        val input = view as EditText
        val text = input.text.toString()
        // An index outside 0 to 6 throws here, so the else branch below only ever sees 6.
        val (name, rule) = FIELDS[index]
        input.error = when {
            text.isEmpty() -> "Please enter $name"
            // A null rule means any non-empty text passes, as for the street and address fields.
            rule != null && !text.matches(Regex(rule)) -> "Invalid $name"
            else -> null
        }
        if (input.error != null) return
        when (index) {
            0 -> fragment.recipientPhone = text
            1 -> fragment.recipientEmail = text
            2 -> fragment.recipientName = text
            // The first name is stored first; leaving the last name adds it after a space.
            3 -> fragment.recipientName += " $text"
            4 -> fragment.selectedVillage = text
            5 -> fragment.postalCode = text
            else -> fragment.addressLine = text
        }
    }

    companion object {
        private val FIELDS = listOf(
            "Phone" to REGEX_BY_MOBILE_NUMBER, "Email" to REGEX_BY_EMAIL, "First Name" to REGEX_BY_LETTERS,
            "Last Name" to REGEX_BY_LETTERS, "Street name" to null, "Postal Code" to REGEX_BY_NUMBERS,
            "Address" to null
        )
    }
}
