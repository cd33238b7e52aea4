/*
 * Routes taps on the rent booking screen to one action, chosen by the clickId fixed at
 * construction. The actions are navigating up, opening one of two spinner date pickers, submitting
 * the booking, or zooming the unit image. Every action reads its state from the shared
 * BookingFragment. The booking request takes its dates from the check-in and check-out text
 * fields, and its result is observed on the fragment's view lifecycle.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking;

import android.app.DatePickerDialog;
import android.view.View;

import booking.ui.BookingViewModelFactory;
import booking.ui.DatePickerListener;

import com.solvevio.buytoinvestment.R;

import app.ui.slider.ImageZoomDialog;

import java.util.Calendar;

import app.listeners.ForwardingObserver;

import helpers.NavHelper;

/**
 * One instance is bound to each clickable view. Ids 0 to 3 have their own branches, and any other
 * id falls through to the image zoom.
 */
public final class BookingClickListener implements View.OnClickListener {
    private final int clickId;
    private final BookingFragment fragment;

    public BookingClickListener(BookingFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0: // Navigate back
                NavHelper.findNavController(fragment).navigateUp();
                break;

            case 1: // Date picker (listener mode 0)
                // The picker opens on today's date. Calendar.MONTH is zero-based, which is what
                // DatePickerDialog expects, so no adjustment is needed.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        fragment.requireContext(),
                        R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner,
                        null,
                        year, month, day
                );

                // The mode argument is the only difference from case 2, which passes 1 to the same
                // DatePickerListener.
                datePickerDialog.setOnDateSetListener(new DatePickerListener(fragment, 0));
                datePickerDialog.show();
                break;

            case 2: // Date picker (listener mode 1)
                Calendar calendar2 = Calendar.getInstance();
                int year2 = calendar2.get(Calendar.YEAR);
                int month2 = calendar2.get(Calendar.MONTH);
                int day2 = calendar2.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog2 = new DatePickerDialog(
                        fragment.requireContext(),
                        R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner,
                        null,
                        year2, month2, day2
                );

                // Mode 1 here against mode 0 in case 1; the dialog setup is otherwise identical.
                datePickerDialog2.setOnDateSetListener(new DatePickerListener(fragment, 1));
                datePickerDialog2.show();
                break;

            case 3: // Book rent
                BookingViewModelFactory viewModel = fragment.getViewModel();
                String unitId = String.valueOf(fragment.unit != null ? fragment.unit.getId() : null);
                // The dates are sent as whatever text the two fields show at tap time; nothing
                // here parses them or checks their order.
                String checkInDate = fragment.binding.checkInDate.getText().toString();
                String checkOutDate = fragment.binding.checkOutDate.getText().toString();

                // Observing with the view lifecycle owner detaches the observer when the
                // fragment's view is destroyed. The response reaches BookingResponseHandler
                // through ForwardingObserver.
                BookingViewModelBookRentKt.bookRent(viewModel, checkInDate, checkOutDate, unitId).observe(
                        fragment.getViewLifecycleOwner(),
                        new ForwardingObserver(20, new BookingResponseHandler(fragment))
                );
                break;

            default: // Show the unit image
                // Nothing happens when no unit is loaded or the unit has no image URL.
                if (fragment.unit != null) {
                    String imageUrl = fragment.unit.getImage();
                    if (imageUrl != null) {
                        ImageZoomDialog.showImageZoomDialog(fragment.requireContext(), imageUrl);
                    }
                }
                break;
        }
    }
}
