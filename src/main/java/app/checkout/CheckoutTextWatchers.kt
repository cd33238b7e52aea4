/*
 * Validates the checkout's guest fields as the user types. RuleTextWatcher checks the whole text
 * against its pattern on every change and sets or clears the field's error. Each factory binds one
 * field of the checkout fragment's binding to a pattern and a message, so the binding must exist
 * when the factory is called.
 */
package app.checkout

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutFragment
import com.solvevio.buytoinvestment.utils.REGEX_BY_EMAIL
import com.solvevio.buytoinvestment.utils.REGEX_BY_LETTERS
import com.solvevio.buytoinvestment.utils.REGEX_BY_MOBILE_NUMBER
import com.solvevio.buytoinvestment.utils.REGEX_BY_NUMBERS

/** Shows [message] on [input] while its text breaks [rule]. */
class RuleTextWatcher(private val input: EditText, private val rule: String, private val message: String) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // matches needs the whole text to fit the pattern, not just a part of it. The pattern is
        // compiled afresh on each change, and setting the error to null removes the message once
        // the text fits.
        input.error = if (!s.toString().matches(Regex(rule))) message else null
    }
    override fun afterTextChanged(s: Editable?) = Unit
}

/**
 * binding!! throws if the fragment's view binding is null, so call these factories only while the
 * fragment's view exists.
 */
fun FirstNameTextWatcher(fragment: ReservationCheckoutFragment) =
    RuleTextWatcher(fragment.binding!!.firstName, REGEX_BY_LETTERS, "First name must contain letters only")

fun LastNameTextWatcher(fragment: ReservationCheckoutFragment) =
    RuleTextWatcher(fragment.binding!!.lastName, REGEX_BY_LETTERS, "Last name must contain letters only")

fun EmailTextWatcher(fragment: ReservationCheckoutFragment) =
    RuleTextWatcher(fragment.binding!!.inputEmailAddress, REGEX_BY_EMAIL, "Invalid Email!")

fun PhoneTextWatcher(fragment: ReservationCheckoutFragment) =
    RuleTextWatcher(fragment.binding!!.inputPhoneNumber, REGEX_BY_MOBILE_NUMBER, "Numbers only, number must starts with 01")

fun PostalCodeTextWatcher(fragment: ReservationCheckoutFragment) =
    RuleTextWatcher(fragment.binding!!.postalCode, REGEX_BY_NUMBERS, "Postal Code must contain numbers only")

/**
 * ".+" accepts any text of at least one character, so only an empty field shows the message.
 */
fun StreetNameTextWatcher(fragment: ReservationCheckoutFragment) =
    RuleTextWatcher(fragment.binding!!.streetName, ".+", "Please enter Street name")

fun AddressLine1TextWatcher(fragment: ReservationCheckoutFragment) =
    RuleTextWatcher(fragment.binding!!.firstLineAddress, ".+", "Please enter House number")
