/*
 * Handles the two kinds of click on the shipping screen, picked by the action id given at
 * construction: 0 moves back up the navigation stack, and any other id submits the order.
 * Submitting first checks that eight of the fragment's text fields hold text. If they all do, it
 * asks the view model for a new payment and observes the returned LiveData. If any field is null
 * or empty, it shows a "Please Fill All Data" toast instead. The listener keeps no state of its
 * own and reads every value from the fragment at click time, so the order carries whatever the
 * fragment holds when the button is pressed.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart.shipping;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;


import utils.ToastUtils;

import helpers.NavHelper;

import app.listeners.ForwardingObserver;

import shipping.ShippingViewModel;

import java.util.ArrayList;

public final class ShippingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 navigates up, and every other value, not only 1, submits
     * the order.
     */
    public final int actionId;

    public final ShippingFragment fragment;

    public ShippingClickListener(ShippingFragment shippingFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = shippingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShippingFragment shippingFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                NavHelper.findNavController(shippingFragment).navigateUp();
                return;
            default:
                String districtName = shippingFragment.districtName;
                // Each check sits inside the one before, so the first null or empty field drops
                // out of every block to the toast at the bottom. Control reaches the payment
                // request only when all eight fields hold text.
                if (districtName != null && districtName.length() != 0) {
                    String cityName = shippingFragment.cityName;
                    if (cityName != null && cityName.length() != 0) {
                        String recipientName = shippingFragment.recipientName;
                        if (recipientName != null && recipientName.length() != 0) {
                            String phoneNumber = shippingFragment.phoneNumber;
                            if (phoneNumber != null && phoneNumber.length() != 0) {
                                String addressLine = shippingFragment.addressLine;
                                if (addressLine != null && addressLine.length() != 0) {
                                    String postalCode = shippingFragment.postalCode;
                                    if (postalCode != null && postalCode.length() != 0) {
                                        String email = shippingFragment.email;
                                        if (email != null && email.length() != 0) {
                                            String selectedDistrict = shippingFragment.selectedDistrict;
                                            if (selectedDistrict != null && selectedDistrict.length() != 0) {
                                                ShippingViewModel viewModel = shippingFragment.getViewModel();
                                                String orderDistrict = shippingFragment.districtName;
                                                String orderCity = shippingFragment.cityName;
                                                String orderRecipient = shippingFragment.recipientName;
                                                String orderPhone = shippingFragment.phoneNumber;
                                                String orderAddress = shippingFragment.addressLine;
                                                String orderPostalCode = shippingFragment.postalCode;
                                                String orderEmail = shippingFragment.email;
                                                String orderValue = shippingFragment.selectedValue;
                                                // The district id is looked up by the selected
                                                // district's label and must come back as a number.
                                                // If the lookup returns null, the intValue call
                                                // throws a NullPointerException.
                                                Object districtId = shippingFragment.districtIds.get(shippingFragment.selectedDistrict);
                                                int districtIdValue = ((Number) districtId).intValue();
                                                ArrayList listItemsCount = shippingFragment.cartQuantities;
                                                ArrayList listItemsId = shippingFragment.cartIds;
                                                // The shipping method is fixed to "Taxi" and the
                                                // price comes from the static
                                                // ShippingFragment.shippingPrice, which every
                                                // fragment instance shares. The cart item ids and
                                                // their quantities are passed as two separate lists
                                                // taken from the fragment.
                                                LiveData data = viewModel.newPayment(orderRecipient, orderPhone, orderAddress, orderPostalCode, orderCity, orderDistrict, orderEmail, orderValue, "Taxi", ShippingFragment.shippingPrice, listItemsId, listItemsCount, districtIdValue);
                                                LifecycleOwner owner = shippingFragment.getViewLifecycleOwner();
                                                PaymentResponseListener onOrderResult = new PaymentResponseListener(shippingFragment);
                                                // The observer is bound to the view's lifecycle
                                                // owner, so it stops receiving results once the
                                                // fragment's view is destroyed. ForwardingObserver
                                                // hands emitted values on to the
                                                // PaymentResponseListener.
                                                data.observe(owner, new ForwardingObserver(3, onOrderResult));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever any of the eight checks fails; in that case no payment request
                // is made.
                ToastUtils.showToast(shippingFragment.requireContext(), "Please Fill All Data");
                return;
        }
    }
}
