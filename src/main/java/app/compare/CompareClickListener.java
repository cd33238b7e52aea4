/*
 * Handles taps on the compare screen by reading and writing state held on the CompareFragment: the
 * current source mode, the two chosen compounds and the two chosen unit ids. The mode buttons set
 * source and restyle the toggle buttons, labels and unit menus. The compare action reads source
 * and then either navigates with both picks or shows a toast when one is missing.
 * CompareItemClickListener sets those picks, so rows must be chosen before compare can succeed.
 */
package app.compare;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData;
import com.solvevio.buytoinvestment.databinding.FragmentCompareBinding;
import com.solvevio.buytoinvestment.presentation.ui.menu.compare.CompareFragment;

import kotlin.jvm.internal.Intrinsics;

import helpers.NavHelper;

import utils.ToastUtils;

/**
 * One listener class serves several views: option 0 goes back, 1 and 2 switch the mode, and any
 * other value starts the comparison.
 */
public final class CompareClickListener implements View.OnClickListener {
	/**
	 * Fixed at construction; onClick switches on it, so each view gets its own instance with the
	 * right value.
	 */
	public final int option;
	public final CompareFragment fragment;

	public CompareClickListener(int option, CompareFragment fragment) {
		this.option = option;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		CompareFragment owner = this.fragment;
		switch (option) {
			case 0 -> {
				NavHelper.findNavController(owner).navigateUp();
			}
			case 1 -> {
				// The default branch matches this exact string, so changing it here without
				// changing it there makes compare do nothing.
				owner.source = "compounds";
				FragmentCompareBinding binding = owner.binding;
				// Needs the fragment's view binding to exist; Kotlin's checkNotNull throws a
				// NullPointerException if the binding is null.
				Intrinsics.checkNotNull(binding);
				binding.btnCompounds.setBackgroundResource(R.drawable.background_button_tangerine);
				binding.btnProperties.setBackgroundResource(R.drawable.background_button_white);
				binding.textFirstCompound.setText(R.string.first_compound);
				binding.textSecondCompound.setText(R.string.second_compound);
				// Compound mode hides both unit menus, and properties mode below shows them again.
				binding.layoutFirstUnitMenu.setVisibility(View.GONE);
				binding.layoutSecondUnitMenu.setVisibility(View.GONE);
			}
			case 2 -> {
				owner.source = "properties";
				FragmentCompareBinding binding = owner.binding;
				Intrinsics.checkNotNull(binding);
				binding.btnProperties.setBackgroundResource(R.drawable.background_button_tangerine);
				binding.btnCompounds.setBackgroundResource(R.drawable.background_button_white);
				binding.textFirstCompound.setText(R.string.first_unit);
				binding.textSecondCompound.setText(R.string.second_unit);
				binding.layoutFirstUnitMenu.setVisibility(View.VISIBLE);
				binding.layoutSecondUnitMenu.setVisibility(View.VISIBLE);
			}
			default -> {
				// If source matches neither string, a compare tap falls through both checks and
				// does nothing.
				String source = owner.source;
				if (Intrinsics.areEqual(source, "compounds")) {
					// Both compounds must be chosen; if either is null the user gets a toast and
					// stays on this screen.
					if (owner.firstCompound == null || owner.secondCompound == null) {
						ToastUtils.showToast(owner.requireContext(), "Please select 2 Compounds to compare");
					} else {
						NavController navController = NavHelper.findNavController(owner);
						CompoundData firstCompoundData = owner.firstCompound;
						Intrinsics.checkNotNull(firstCompoundData);
						CompoundData secondCompoundData = owner.secondCompound;
						Intrinsics.checkNotNull(secondCompoundData);
						// Navigates with both compounds wrapped in CompareDirections.
						navController.navigate(new CompareDirections(firstCompoundData, secondCompoundData));
					}
				} else if (Intrinsics.areEqual(source, "properties")) {
					// The unit ids set from the unit lists by CompareItemClickListener.
					if (owner.firstUnitId == null || owner.secondUnitId == null) {
						ToastUtils.showToast(owner.requireContext(), "Please select 2 Units to compare");
					} else {
						NavController navController2 = NavHelper.findNavController(owner);
						Integer firstUnit = owner.firstUnitId;
						Intrinsics.checkNotNull(firstUnit);
						// The null checks above have passed, so unboxing to int cannot throw here.
						int firstUnitId = firstUnit;
						Integer secondUnit = owner.secondUnitId;
						Intrinsics.checkNotNull(secondUnit);
						int secondUnitId = secondUnit;
						// The receiving screen gets the two ids under these keys, firstUnitId and
						// secondUnitId.
						Bundle bundle = new Bundle();
						bundle.putInt("firstUnitId", firstUnitId);
						bundle.putInt("secondUnitId", secondUnitId);
						navController2.navigate(R.id.action_compareFragment_to_propertiesComparisonFragment, bundle, null);
					}
				}
			}
		}
	}
}
