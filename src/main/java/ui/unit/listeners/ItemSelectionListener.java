package ui.unit.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.View;
import android.widget.AdapterView;

import com.solvevio.buytoinvestment.databinding.FragmentAddUnitBinding;
import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitFragment;

import java.util.ArrayList;

public final class ItemSelectionListener implements AdapterView.OnItemClickListener {

    public final AddUnitFragment fragment;

    public ItemSelectionListener(AddUnitFragment addUnitFragment) {
        this.fragment = addUnitFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        String selectedAmen = parent.getItemAtPosition(position).toString();
        ArrayList<String> selectedItems = fragment.selectedAmenities;
        // Clicking an item already in selectedAmenities deselects it and rewrites the text. A new item
        // is only recorded; the text is left as it is.
        if (selectedItems.contains(selectedAmen)) {
            FragmentAddUnitBinding fragmentAddUnitBinding = fragment.binding;
            Intrinsics.checkNotNull(fragmentAddUnitBinding);
            // Drops the deselected entry from the shown text.
            String remainingText = StringsKt.replace(StringsKt.replace(fragmentAddUnitBinding.inputAmenities.getText().toString(), selectedAmen + ",", "", false), selectedAmen + " ", "", false);
            FragmentAddUnitBinding fragmentAddUnitBinding2 = fragment.binding;
            Intrinsics.checkNotNull(fragmentAddUnitBinding2);
            fragmentAddUnitBinding2.inputAmenities.setText(remainingText);
            selectedItems.remove(selectedAmen);
            return;
        }
        selectedItems.add(selectedAmen);
    }
}
