/*
 * Handles taps on the add-unit form, chosen by the clickId fixed at construction. One id navigates
 * up. Another opens the image picker, first requesting read-storage permission if it is not
 * granted. Any other id checks the form fields held on AddUnitFragment and, if all are filled,
 * shows the progress dialog and submits them through AddUnitViewModel. When the resulting LiveData
 * reports a result, the fragment's unit-added dialog is shown.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.unit;

import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.core.content.ContextCompat;
import kotlin.Unit;

import helpers.NavHelper;

import ui.unit.listeners.LiveDataObserver;

import utils.ToastUtils;

public final class AddUnitClickListener implements View.OnClickListener {
    private final int clickId;
    private final AddUnitFragment fragment;

    public AddUnitClickListener(AddUnitFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0: // Navigate back
                NavHelper.findNavController(fragment).navigateUp();
                break;

            case 1: // Pick images, asking for storage permission first
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Any other value means the
                // permission launcher runs instead of the picker, so this tap does not open the
                // picker.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    fragment.getPermissionLauncher().launch("android.permission.READ_EXTERNAL_STORAGE");
                } else {
                    fragment.openImagePicker();
                }
                break;

            default: // Add the unit
                // Text fields must be non-null and non-empty, the district and compound ids must
                // be set, and there must be at least one amenity and one image.
                // selectedPropertyTypeId is not checked and is passed as it is.
                if ((fragment.unitTitle == null || fragment.unitTitle.length() == 0) ||
                        (fragment.unitDescription == null || fragment.unitDescription.length() == 0) ||
                        (fragment.unitAddress == null || fragment.unitAddress.length() == 0) ||
                        (fragment.unitPrice == null || fragment.unitPrice.length() == 0) ||
                        fragment.selectedDistrictId == null ||
                        fragment.selectedCompoundId == null ||
                        fragment.selectedAmenities.isEmpty() ||
                        fragment.imageItems.isEmpty()) {

                    ToastUtils.showToast(fragment.requireContext(), "Please Fill All Data");
                } else {
                    // The dialog is shown only if the fragment created one. Nothing in this
                    // listener dismisses it.
                    if (fragment.progressDialog != null) {
                        fragment.progressDialog.show();
                    }

                    AddUnitViewModel viewModel = fragment.getViewModel();
                    // selectedAmenities is part of the check above but is not among the arguments
                    // sent.
                    LiveData data = viewModel.addUnit(
                            fragment.unitTitle,
                            fragment.unitDescription,
                            fragment.unitAddress,
                            fragment.unitPrice,
                            fragment.imageItems, // Pass the image items
                            fragment.selectedDistrictId,
                            fragment.selectedCompoundId,
                            fragment.selectedPropertyTypeId
                    );

                    // The lambda returns Unit.INSTANCE because the observer takes a Kotlin
                    // function that returns Unit.
                    data.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(2, unitAdded -> {
                        fragment.showUnitAddedDialog();
                        return Unit.INSTANCE;
                    }));
                }
                break;
        }
    }
}
