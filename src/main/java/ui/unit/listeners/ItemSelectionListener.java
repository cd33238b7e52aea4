package ui.unit.listeners;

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
    public final void onItemClick(AdapterView<?> parent, View view, int i, long j) {
        int companion = AddUnitFragment.Companion;
        AddUnitFragment this$0 = this.fragment;
        f7.f_2.f(this$0, "this$0");
        String selectedAmen = parent.getItemAtPosition(i).toString();
        ArrayList<String> selectedItems = this$0.initialImages;
        // Clicking an item already in initialImages deselects it and rewrites the text. A new item
        // is only recorded; the text is left as it is.
        if (selectedItems.contains(selectedAmen)) {
            FragmentAddUnitBinding fragmentAddUnitBinding = this$0.binding;
            f7.f_2.c(fragmentAddUnitBinding);
            // Drops the deselected entry from the shown text.
            String string = n7.h_2.D(n7.h_2.D(fragmentAddUnitBinding.inputAmenities.getText().toString(), selectedAmen + ",", ""), selectedAmen + " ", "");
            FragmentAddUnitBinding fragmentAddUnitBinding2 = this$0.binding;
            f7.f_2.c(fragmentAddUnitBinding2);
            fragmentAddUnitBinding2.inputAmenities.setText(string);
            selectedItems.remove(selectedAmen);
            return;
        }
        selectedItems.add(selectedAmen);
    }
}
