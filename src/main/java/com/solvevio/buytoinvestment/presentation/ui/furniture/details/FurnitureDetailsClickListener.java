/*
 * Handles five click actions on the furniture detail screen, picked by the action id: 0 goes back,
 * 1 adds the shown item to the cart, 2 opens the cart, 3 raises the quantity, and any other id
 * lowers it. The quantity lives in the fragment's spanCount field, which the plus, minus and add
 * actions all share, and it is shown in the binding's quantityNumber text. Adding to the cart
 * sends the current count to the view model, and its success LiveData shows a toast through
 * CartAddedToastListener.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture.details;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.database.entities.CartEntity;


import helpers.NavHelper;

import app.input.DispatchListener;


public final class FurnitureDetailsClickListener implements View.OnClickListener {
    public final int actionId;

    public final FurnitureDetailsFragment fragment;

    public FurnitureDetailsClickListener(FurnitureDetailsFragment furnitureDetailsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = furnitureDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FurnitureDetailsFragment furnitureDetailsFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                NavHelper.findNavController(furnitureDetailsFragment).navigateUp();
                return;
            case 1:
                Integer id = furnitureDetailsFragment.furniture.getId();
                Integer price = furnitureDetailsFragment.furniture.getPrice();
                String nameEn = furnitureDetailsFragment.furniture.getNameEn();
                String sku = furnitureDetailsFragment.furniture.getSku();
                Integer quantity = furnitureDetailsFragment.spanCount;
                String image = furnitureDetailsFragment.furniture.getImage();
                // The quantity is taken from spanCount at the moment of the click, so the cart
                // gets exactly the count the label shows.
                CartEntity cartEntity = new CartEntity(id, price, nameEn, sku, quantity, image);
                FurnitureDetailsViewModel viewModel = furnitureDetailsFragment.getViewModel();
                LiveData cartSuccessLiveData = furnitureDetailsFragment.getViewModel().getAddedToCart();
                LifecycleOwner owner = furnitureDetailsFragment.getViewLifecycleOwner();
                CartAddedToastListener onCartResult = new CartAddedToastListener(furnitureDetailsFragment);
                // The observer is added before the launch: the insert may finish before launch
                // returns, and the flag is false again by then. Each click replaces the observers
                // of earlier clicks, so each success shows one toast.
                cartSuccessLiveData.removeObservers(owner);
                cartSuccessLiveData.observe(owner, new DispatchListener(3, onCartResult));
                viewModel.addFurnitureToCart(cartEntity);
                return;
            case 2:
                // Opens the cart with an empty Bundle and no navigation options.
                NavHelper.findNavController(furnitureDetailsFragment).navigate(R.id.action_furnitureDetailsFragment_to_cartFragment, new Bundle(), null);
                return;
            case 3:
                // The count has no upper bound here; each tap adds one and then redraws the label.
                furnitureDetailsFragment.spanCount++;
                furnitureDetailsFragment.binding.quantityNumber.setText(String.valueOf(furnitureDetailsFragment.spanCount));
                return;
            default:
                int currentQuantity = furnitureDetailsFragment.spanCount;
                // The minus tap stops at 1: a count of 3 becomes 2, while at 1 nothing changes and
                // the label is not redrawn.
                if (currentQuantity > 1) {
                    currentQuantity--;
                    furnitureDetailsFragment.spanCount = currentQuantity;
                    furnitureDetailsFragment.binding.quantityNumber.setText(String.valueOf(furnitureDetailsFragment.spanCount));
                }
                return;
        }
    }
}
