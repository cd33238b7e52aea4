/*
 * Reacts to a pick in one of the add-unit form's dropdowns by storing the picked entry's id on the
 * fragment, with type choosing the list: district, property type or compound. items holds the data
 * objects behind the dropdown and is looked up by the clicked position. Choosing a district also
 * asks the fragment for that district's compounds.
 */
package ui.unit.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import com.solvevio.buytoinvestment.data.remote.dto.home.District;
import com.solvevio.buytoinvestment.data.remote.dto.home.filter.PropertyType;
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData;
import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitFragment;

import java.util.List;

public final class SpinnerSelectListener implements AdapterView.OnItemClickListener {

    // 0 selects a district, 1 a property type, anything else a compound.
    public final int type;
    public final AddUnitFragment fragment;
    public final List items;

    public SpinnerSelectListener(AddUnitFragment addUnitFragment, List list, int i) {
        this.type = i;
        this.fragment = addUnitFragment;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        int selector = this.type;
        List list = this.items;
        switch (selector) {
            case 0:
                // The position indexes items directly, so items must be in the same order as the
                // adapter's entries.
                Integer id = ((District) list.get(position)).getId();
                // The id is stored before the null check, so a null district id is kept on the
                // fragment and checkNotNull then throws before any compounds are fetched.
                fragment.selectedDistrictId = id;
                Intrinsics.checkNotNull(id);
                fragment.getCompoundsByDistrictID(id);
                return;
            case 1:
                fragment.selectedPropertyTypeId = ((PropertyType) list.get(position)).getId();
                return;
            default:
                fragment.selectedCompoundId = ((CompoundData) list.get(position)).getId();
                return;
        }
    }
}
