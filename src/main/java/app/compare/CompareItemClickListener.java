/*
 * Routes a row tap in one of the compare screen's lists into CompareFragment. The mode tells which
 * list the row came from and which of the two slots, first or second, it fills. Picks stored here
 * are what CompareClickListener checks before it compares.
 */
package app.compare;

import android.view.View;
import android.widget.AdapterView;

import com.solvevio.buytoinvestment.data.remote.dto.home.District;
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData;
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData;
import com.solvevio.buytoinvestment.presentation.ui.menu.compare.CompareFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompareItemClickListener implements AdapterView.OnItemClickListener {
	public final int mode;
	public final CompareFragment fragment;
	/**
	 * Rows of the tapped list, indexed by position. The element type must suit the mode: District
	 * for 0 and 1, CompoundData for 2 and 3, and UnitData for the rest, or the cast throws.
	 */
	public final List list;

	public CompareItemClickListener(CompareFragment compareFragment, List list, int mode) {
		this.mode = mode;
		this.fragment = compareFragment;
		this.list = list;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
		List items = this.list;
		CompareFragment compareFragment = this.fragment;
		switch (mode) {
			case 0 -> {
				// Modes 0 and 1 differ only in the slot number, 1 or 2, passed to
				// loadCompoundsByDistrict.
				Integer districtId = ((District) items.get(position)).getId();
				Intrinsics.checkNotNull(districtId);
				compareFragment.loadCompoundsByDistrict(districtId, 1);
			}
			case 1 -> {
				Integer districtId2 = ((District) items.get(position)).getId();
				Intrinsics.checkNotNull(districtId2);
				compareFragment.loadCompoundsByDistrict(districtId2, 2);
			}
			case 2 -> {
				Integer id = ((CompoundData) items.get(position)).getId();
				Intrinsics.checkNotNull(id);
				// Mode 2 fills the second slot, both the unit list and secondCompound, while mode
				// 3 fills the first.
				compareFragment.loadUnitsByCompound(id, 2);
				compareFragment.secondCompound = (CompoundData) items.get(position);
			}
			case 3 -> {
				Integer id2 = ((CompoundData) items.get(position)).getId();
				Intrinsics.checkNotNull(id2);
				compareFragment.loadUnitsByCompound(id2, 1);
				compareFragment.firstCompound = (CompoundData) items.get(position);
			}
			case 4 -> {
				// The id is stored without a null check; CompareClickListener tests both ids
				// before navigating.
				compareFragment.secondUnitId = ((UnitData) items.get(position)).getId();
			}
			// Any mode other than 0 to 4 sets the first unit id.
			default -> {
				compareFragment.firstUnitId = ((UnitData) items.get(position)).getId();
			}
		}
	}
}
