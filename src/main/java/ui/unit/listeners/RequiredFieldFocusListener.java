/*
 * Validates one required text field of the add-unit form as focus moves, with type choosing the
 * field: 0 number of rooms, 1 phone number, 2 name, anything else floor number. Gaining focus
 * always puts the field's required message on it as an error. Losing focus clears that error only
 * when the field holds at least one character, so an empty field keeps the message. Every case
 * reads the field through the fragment's binding, which must be non-null whenever focus changes.
 */
package ui.unit.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.solvevio.buytoinvestment.databinding.FragmentAddUnitBinding;
import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitFragment;

public final class RequiredFieldFocusListener implements View.OnFocusChangeListener {

    // Selects which input field this instance validates.
    public final int type;
    /**
     * The binding is read from the fragment on each call rather than kept here, so a replaced
     * binding is picked up.
     */
    public final AddUnitFragment fragment;

    public RequiredFieldFocusListener(AddUnitFragment addUnitFragment, int i) {
        this.type = i;
        this.fragment = addUnitFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Starts at 0 on every call.
        int hasText = 0;
        switch (this.type) {
            case 0:
                // The error is set even when the field already has text, so focusing a filled
                // field shows the message until focus leaves it.
                if (hasFocus) {
                    FragmentAddUnitBinding fragmentAddUnitBinding = fragment.binding;
                    Intrinsics.checkNotNull(fragmentAddUnitBinding);
                    fragmentAddUnitBinding.inputNumberRooms.setError("Number of rooms is required!");
                    return;
                }
                FragmentAddUnitBinding fragmentAddUnitBinding2 = fragment.binding;
                Intrinsics.checkNotNull(fragmentAddUnitBinding2);
                // Only the length is checked, so a field holding only spaces counts as filled and
                // clears the error.
                if (fragmentAddUnitBinding2.inputNumberRooms.getText().length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    FragmentAddUnitBinding fragmentAddUnitBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentAddUnitBinding3);
                    fragmentAddUnitBinding3.inputNumberRooms.setError(null);
                    return;
                }
                // Leaving an empty field does nothing, so the error set on focus stays visible.
                return;
            // The phone number follows the same set-on-focus, clear-if-not-empty rule, and its
            // format is not checked.
            case 1:
                if (hasFocus) {
                    FragmentAddUnitBinding fragmentAddUnitBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentAddUnitBinding4);
                    fragmentAddUnitBinding4.inputPhoneNumber.setError("Phone Number is required!");
                    return;
                }
                FragmentAddUnitBinding fragmentAddUnitBinding5 = fragment.binding;
                Intrinsics.checkNotNull(fragmentAddUnitBinding5);
                if (fragmentAddUnitBinding5.inputPhoneNumber.getText().length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    FragmentAddUnitBinding fragmentAddUnitBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentAddUnitBinding6);
                    fragmentAddUnitBinding6.inputPhoneNumber.setError(null);
                    return;
                }
                return;
            // The name uses the same rule, and any non-empty text clears its error.
            case 2:
                if (hasFocus) {
                    FragmentAddUnitBinding fragmentAddUnitBinding7 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentAddUnitBinding7);
                    fragmentAddUnitBinding7.inputName.setError("Name is required!");
                    return;
                }
                FragmentAddUnitBinding fragmentAddUnitBinding8 = fragment.binding;
                Intrinsics.checkNotNull(fragmentAddUnitBinding8);
                if (fragmentAddUnitBinding8.inputName.getText().length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    FragmentAddUnitBinding fragmentAddUnitBinding9 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentAddUnitBinding9);
                    fragmentAddUnitBinding9.inputName.setError(null);
                    return;
                }
                return;
            // Any type other than 0, 1 or 2 lands here and checks the floor number, so an
            // unexpected type still validates this field.
            default:
                if (hasFocus) {
                    FragmentAddUnitBinding fragmentAddUnitBinding10 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentAddUnitBinding10);
                    fragmentAddUnitBinding10.inputFloorNumber.setError("Floor Number is required!");
                    return;
                }
                FragmentAddUnitBinding fragmentAddUnitBinding11 = fragment.binding;
                Intrinsics.checkNotNull(fragmentAddUnitBinding11);
                if (fragmentAddUnitBinding11.inputFloorNumber.getText().length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    FragmentAddUnitBinding fragmentAddUnitBinding12 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentAddUnitBinding12);
                    fragmentAddUnitBinding12.inputFloorNumber.setError(null);
                    return;
                }
                return;
        }
    }
}
