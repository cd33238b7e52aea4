/*
 * Handles taps on the reservation checkout screen, chosen by the clickId fixed at construction.
 * Two ids select the payment method: they set fragment.paymentMethod and restyle both payment
 * buttons so only the chosen one looks selected. Another id checks the guest fields and, if all
 * are filled, sends a rent order built from fragment state through the view model. Its LiveData is
 * observed on the view lifecycle, and the result goes to ReservationCheckoutOrderResult. Any other
 * id zooms the unit image.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout;

import android.view.View;

import androidx.lifecycle.LiveData;


import com.solvevio.buytoinvestment.R;

import app.ui.slider.ImageZoomDialog;

import java.util.Objects;

import app.listeners.ForwardingObserver;

import helpers.NavHelper;

import utils.ToastUtils;

/**
 * Each instance serves one view. Ids 0 to 3 have their own branches, and every other id shows the
 * unit image.
 */
public final class ReservationCheckoutClickListener implements View.OnClickListener {
    private final int clickId;
    private final ReservationCheckoutFragment fragment;

    public ReservationCheckoutClickListener(ReservationCheckoutFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0: // Navigate back
                NavHelper.findNavController(fragment).navigateUp();
                break;

            case 1: // Select online payment
                // This string is what createOrderRent later receives as the payment method. The
                // six calls below style the online button as selected and the cash button as
                // unselected.
                fragment.paymentMethod = "online";
                fragment.binding.btnOnlinePaymentLayout.setBackgroundResource(R.drawable.background_button_golden);
                fragment.binding.onlinePaymentImage.setBackgroundResource(R.drawable.clicked_button_icon);
                fragment.binding.onlinePayment.setTextAppearance(R.style.text_16_sherpa_blue_bold);
                fragment.binding.btnCashPaymentLayout.setBackgroundResource(R.drawable.background_button_white);
                fragment.binding.cashPaymentImage.setBackgroundResource(R.drawable.unclicked_button_icon);
                fragment.binding.cashPayment.setTextAppearance(R.style.text_16_sherpa_regular);
                break;

            case 2: // Select cash payment
                // The mirror of case 1: the cash button is styled as selected, the online button
                // as unselected, and paymentMethod becomes "cash".
                fragment.paymentMethod = "cash";
                fragment.binding.btnCashPaymentLayout.setBackgroundResource(R.drawable.background_button_golden);
                fragment.binding.cashPaymentImage.setBackgroundResource(R.drawable.clicked_button_icon);
                fragment.binding.cashPayment.setTextAppearance(R.style.text_16_sherpa_blue_bold);
                fragment.binding.btnOnlinePaymentLayout.setBackgroundResource(R.drawable.background_button_white);
                fragment.binding.onlinePaymentImage.setBackgroundResource(R.drawable.unclicked_button_icon);
                fragment.binding.onlinePayment.setTextAppearance(R.style.text_16_sherpa_regular);
                break;

            case 3: // Create the rent order
                // The seven guest fields must be non-null and non-empty; the note, which no field of
                // the form sets, is sent as it is. Any gap shows a toast and sends no request. Check-in, check-out and the payment method
                // are not part of this check.
                if ((fragment.recipientName == null || fragment.recipientName.length() == 0) ||
                        (fragment.recipientPhone == null || fragment.recipientPhone.length() == 0) ||
                        (fragment.recipientEmail == null || fragment.recipientEmail.length() == 0) ||
                        (fragment.selectedVillage == null || fragment.selectedVillage.length() == 0) ||
                        (fragment.postalCode == null || fragment.postalCode.length() == 0) ||
                        (fragment.addressLine == null || fragment.addressLine.length() == 0) ||
                        (fragment.selectedDistrict == null || fragment.selectedDistrict.length() == 0)) {

                    // The method returns after the toast, so an incomplete form never calls the
                    // view model.
                    ToastUtils.showToast(fragment.requireContext(), "Please Fill All Data");
                } else {
                    ReservationCheckoutViewModel viewModel = fragment.getViewModel();

                    // With no rent details loaded, a null unit id is passed to the order.
                    Integer unitId = fragment.unitRentDetails != null
                            ? fragment.unitRentDetails.getId()
                            : null;

                    // The argument order matters: village comes before email, and note before
                    // address line. The last argument is always null here.
                    LiveData data = viewModel.createOrderRent(
                            unitId,
                            fragment.recipientName,
                            fragment.recipientPhone,
                            fragment.selectedVillage,
                            fragment.recipientEmail,
                            fragment.note,
                            fragment.addressLine,
                            fragment.postalCode,
                            ((Number) fragment.districtIds.get(fragment.selectedDistrict)).intValue(),
                            Objects.requireNonNull(fragment.checkInDate),
                            Objects.requireNonNull(fragment.checkOutDate),
                            Objects.requireNonNull(fragment.paymentMethod),
                            null
                    );

                    // Observe the response
                    data.observe(fragment.getViewLifecycleOwner(), new ForwardingObserver(22, new ReservationCheckoutOrderResult(fragment)));
                }
                break;

            default: // Show the unit image
                // With no rent details or no image URL, the tap does nothing.
                if (fragment.unitRentDetails != null) {
                    String imageUrl = fragment.unitRentDetails.getImage();

                    if (imageUrl != null) {
                        ImageZoomDialog.showImageZoomDialog(fragment.requireContext(), imageUrl);
                    }
                }
                break;
        }
    }
}
