/*
 * Drives the home screen's buttons, with one listener per button and its action code fixed at
 * construction. Each click either navigates through the fragment's NavController or switches the
 * screen between properties and compounds modes. The mode lives in the fragment's filterType
 * field: the toggle branches write it and the see-all branches read it, so the list a see-all
 * button opens depends on the last toggle. A toggle also recolours both buttons, relabels the
 * headings, shows or hides the rent section and sets up the lists for the new mode.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.databinding.FragmentHomeBinding;
import com.solvevio.buytoinvestment.presentation.ui.main.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import helpers.NavHelper;
import ui.animation.FlaggedItemAnimator;

public final class HomeFragmentClickListener implements View.OnClickListener {
    // 0: filter, 1: see all rent, 2: see all featured, 3: see all available,
    // 4: show properties, otherwise: show compounds
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Each navigation passes an empty Bundle and null navigation options.
                NavHelper.getNavController(fragment).navigate(R.id.action_homeFragment_to_filterFragment, new Bundle(), null);
                return;
            case 1:
                NavHelper.getNavController(fragment).navigate(R.id.action_homeFragment_to_rentPropertiesFragment, new Bundle(), null);
                return;
            case 2:
                // areEqual handles null, so a filterType that was never set counts as not
                // compounds and opens the featured properties list.
                if (Intrinsics.areEqual(fragment.filterType, "compounds")) {
                    NavHelper.getNavController(fragment).navigate(R.id.action_homeFragment_to_availableCompoundsFragment, new Bundle(), null);
                } else {
                    NavHelper.getNavController(fragment).navigate(R.id.action_homeFragment_to_featuredPropertiesFragment, new Bundle(), null);
                }
                return;
            case 3:
                // In compounds mode the featured and available buttons lead to the same compounds
                // destination; only their property destinations differ.
                if (Intrinsics.areEqual(fragment.filterType, "compounds")) {
                    NavHelper.getNavController(fragment).navigate(R.id.action_homeFragment_to_availableCompoundsFragment, new Bundle(), null);
                } else {
                    NavHelper.getNavController(fragment).navigate(R.id.action_homeFragment_to_availablePropertiesFragment, new Bundle(), null);
                }
                return;
            case 4: {
                // Setting filterType to properties makes later see-all clicks open property
                // destinations.
                fragment.filterType = "properties";
                FragmentHomeBinding binding = fragment.binding;
                // checkNotNull throws if the fragment's view binding is null, so this branch must
                // only run while the fragment's view exists.
                Intrinsics.checkNotNull(binding);
                // Update button states using resources
                binding.btnProperties.setBackgroundResource(R.color.tangerine);
                binding.btnCompounds.setBackgroundResource(R.color.anti_flash_white);
                // Show/hide sections
                binding.featuredProperties.setText(R.string.featured_properties);
                binding.rentProperties.setVisibility(View.VISIBLE);
                binding.seeAllRent.setVisibility(View.VISIBLE);
                binding.rvRentProperties.setVisibility(View.VISIBLE);

                binding.availableProperties.setText(R.string.available_properties);

                // This branch leaves the recycler views to the fragment's setupRecyclerViews call,
                // whereas the compounds branch sets its adapters here directly.
                fragment.setupRecyclerViews();
                return;
            }
            default: {
                fragment.filterType = "compounds";
                FragmentHomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Update button states
                binding.btnProperties.setBackgroundResource(R.color.anti_flash_white);
                binding.btnCompounds.setBackgroundResource(R.color.tangerine);

                // Hide property-specific sections, show compound sections
                binding.featuredProperties.setText(R.string.featured_compounds);
                // GONE, unlike INVISIBLE, takes the rent heading, its link and its list out of the
                // layout, so the space they used closes up.
                binding.rentProperties.setVisibility(View.GONE);
                binding.seeAllRent.setVisibility(View.GONE);
                binding.rvRentProperties.setVisibility(View.GONE);

                binding.availableProperties.setText(R.string.available_compounds);

                // Switch adapters
                FeaturedCompoundAdapter featuredAdapter = fragment.getFeaturedCompoundsAdapter();
                binding.rvFeaturedProperties.setAdapter(featuredAdapter);
                // A new FlaggedItemAnimator with a 500 ms add duration is installed on the
                // featured list each time compounds mode is selected.
                RecyclerView.ItemAnimator animator = new FlaggedItemAnimator(1);
                animator.setAddDuration(500L);
                binding.rvFeaturedProperties.setItemAnimator(animator);
                // The available list gets its compound adapter but keeps whatever item animator it
                // already had.
                CompoundAdapter availableAdapter = fragment.getAvailableCompoundsAdapter();
                binding.rvAvailableProperties.setAdapter(availableAdapter);

                // Load compound data only once
                // At 0 it becomes 1 and both compound lists load; later switches only reattach the
                // already-filled adapters.
                if (fragment.compoundsLoaded < 1) {
                    fragment.compoundsLoaded++;
                    fragment.loadFeaturedCompounds();
                    fragment.loadAvailableCompounds();
                }
                return;
            }
        }
    }
}
