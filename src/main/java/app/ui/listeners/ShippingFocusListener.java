/*
 * Focus listener that shows and clears required-field errors on one field of the shipping form,
 * with type picking the field. Gaining focus always sets an error message. Losing focus clears the
 * error only once the field holds text, and for the phone field only when it holds exactly 11
 * characters. Every step reads the field through the fragment's binding, which must be non-null
 * whenever the listener fires.
 */
package app.ui.listeners;

import android.view.View;

import com.solvevio.buytoinvestment.databinding.FragmentShippingBinding;
import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.ShippingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShippingFocusListener implements View.OnFocusChangeListener {
    /**
     * Field chooser: 0 is phone, 1 is postalCode, 2 is email, 3 is firstLineAddress, 4 is
     * firstName, 5 is streetName, and any other value is lastName.
     */
    public final int type;
    public final ShippingFragment fragment;

    public ShippingFocusListener(ShippingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        // Flag that cases 1 and up use to record a non-empty field; each case returns before the
        // flag could be read by another case.
        int hasText = 0;
        ShippingFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                if (hasFocus) {
                    FragmentShippingBinding binding = fragment.binding;
                    // checkNotNull throws a NullPointerException if the fragment's binding is
                    // null; every binding read below is checked the same way.
                    Intrinsics.checkNotNull(binding);
                    // On focus with any text, even exactly 11 characters, the 11-digit message is
                    // shown; for example, focusing a phone field holding 0123 sets it.
                    if (binding.phone.getText().length() > 0) {
                        FragmentShippingBinding errorBinding = fragment.binding;
                        Intrinsics.checkNotNull(errorBinding);
                        errorBinding.phone.setError("Phone Number must be 11 digits!");
                        return;
                    }
                }
                // Reached with focus only when the phone field is empty, so the required message
                // is shown instead.
                if (hasFocus) {
                    FragmentShippingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.phone.setError("Phone Number is required!");
                    return;
                }
                FragmentShippingBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Losing focus on an empty field changes nothing, so the error set when the field
                // gained focus stays.
                if (binding.phone.getText().length() == 0) {
                    return;
                }
                FragmentShippingBinding lengthBinding = fragment.binding;
                Intrinsics.checkNotNull(lengthBinding);
                // Only a length of exactly 11 clears the error; leaving the field with 4 or 12
                // characters falls through and keeps whatever error is already set.
                if (lengthBinding.phone.getText().length() == 11) {
                    FragmentShippingBinding errorBinding = fragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    errorBinding.phone.setError(null);
                    return;
                }
                return;
            }
            case 1: {
                // Postal code and every field below follow one pattern: focus sets the required
                // message, leaving the field clears it if any text is present, and leaving it
                // empty keeps the message.
                if (hasFocus) {
                    FragmentShippingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.postalCode.setError("Postal Code is required!");
                    return;
                }
                FragmentShippingBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Any length above zero counts, so a single character is enough to clear the
                // error.
                if (binding.postalCode.getText().length() > 0) {
                    hasText = 1;
                }
                if (hasText == 0) {
                    return;
                }
                FragmentShippingBinding errorBinding = fragment.binding;
                Intrinsics.checkNotNull(errorBinding);
                errorBinding.postalCode.setError(null);
                return;
            }
            case 2: {
                // Email is checked here only for being non-empty; its format is not looked at.
                if (hasFocus) {
                    FragmentShippingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.email.setError("email is required!");
                    return;
                }
                FragmentShippingBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                if (binding.email.getText().length() > 0) {
                    hasText = 1;
                }
                if (hasText == 0) {
                    return;
                }
                FragmentShippingBinding errorBinding = fragment.binding;
                Intrinsics.checkNotNull(errorBinding);
                errorBinding.email.setError(null);
                return;
            }
            case 3: {
                if (hasFocus) {
                    FragmentShippingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.firstLineAddress.setError("First line address is required!");
                    return;
                }
                FragmentShippingBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                if (binding.firstLineAddress.getText().length() > 0) {
                    hasText = 1;
                }
                if (hasText == 0) {
                    return;
                }
                FragmentShippingBinding errorBinding = fragment.binding;
                Intrinsics.checkNotNull(errorBinding);
                errorBinding.firstLineAddress.setError(null);
                return;
            }
            case 4: {
                // First name follows the same required-on-focus, clear-on-non-empty-blur rule as
                // the postal code branch.
                if (hasFocus) {
                    FragmentShippingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.firstName.setError("First Name is required!");
                    return;
                }
                FragmentShippingBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                if (binding.firstName.getText().length() > 0) {
                    hasText = 1;
                }
                if (hasText == 0) {
                    return;
                }
                FragmentShippingBinding errorBinding = fragment.binding;
                Intrinsics.checkNotNull(errorBinding);
                errorBinding.firstName.setError(null);
                return;
            }
            case 5: {
                if (hasFocus) {
                    FragmentShippingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.streetName.setError("Street Name is required!");
                    return;
                }
                FragmentShippingBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                if (binding.streetName.getText().length() > 0) {
                    hasText = 1;
                }
                if (hasText == 0) {
                    return;
                }
                FragmentShippingBinding errorBinding = fragment.binding;
                Intrinsics.checkNotNull(errorBinding);
                errorBinding.streetName.setError(null);
                return;
            }
            // Covers type 6 and every other value not matched above, negatives included, all
            // mapped to the last-name field.
            default: {
                if (hasFocus) {
                    FragmentShippingBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.lastName.setError("Last Name is required!");
                    return;
                }
                FragmentShippingBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                if (binding.lastName.getText().length() > 0) {
                    hasText = 1;
                }
                // An empty last name on blur keeps the required message that was shown on focus.
                if (hasText == 0) {
                    return;
                }
                FragmentShippingBinding errorBinding = fragment.binding;
                Intrinsics.checkNotNull(errorBinding);
                errorBinding.lastName.setError(null);
                return;
            }
        }
    }
}
