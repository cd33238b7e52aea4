/*
 * Holds the cart screen's views. inflate builds fragment_cart with no parent and passes it to
 * bind, which looks up ten children in a fixed order and builds an instance only when all of them
 * are present. shoppingCart, topBar and total are required but discarded; the other seven children
 * and the NestedScrollView root become final fields. The first missing child produces a
 * NullPointerException carrying its full resource name.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;
import com.google.android.material.button.MaterialButton;

import utils.ToastUtils;

public final class FragmentCartBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final TextView cartItems;

  @NonNull
  public final ConstraintLayout checkoutLayout;

  @NonNull
  public final TextView emptyCartMessage;

  @NonNull
  public final RecyclerView rvCartItems;

  /**
   * totalPrice comes from total_price and is distinct from the total label, which bind requires
   * but does not keep.
   */
  @NonNull
  public final TextView totalPrice;

  /**
   * Parameters follow the field order, and bind passes them in this order. Four of them are
   * TextViews, so a swap would compile and silently mislabel views.
   */
  public FragmentCartBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnBack,
      @NonNull MaterialButton btnCheckout, @NonNull TextView cartItems,
      @NonNull ConstraintLayout checkoutLayout, @NonNull TextView emptyCartMessage,
      @NonNull RecyclerView rvCartItems, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheckout = btnCheckout;
    this.cartItems = cartItems;
    this.checkoutLayout = checkoutLayout;
    this.emptyCartMessage = emptyCartMessage;
    this.rvCartItems = rvCartItems;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot, and the root's XML layout params are
    // not applied.
    return bind(inflater.inflate(R.layout.fragment_cart, null, false));
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the error path can name the first absent view.
    int id;
    // A break skips the return below. For example, a layout lacking total stops here with id set
    // to R.id.total, and total_price is never looked up.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      MaterialButton btnCheckout = (MaterialButton) ToastUtils.findChildViewById(R.id.btn_checkout, rootView);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.cart_items;
      TextView cartItems = (TextView) ToastUtils.findChildViewById(R.id.cart_items, rootView);
      if (cartItems == null) {
        break missingId;
      }

      id = R.id.checkout_layout;
      ConstraintLayout checkoutLayout = (ConstraintLayout) ToastUtils.findChildViewById(R.id.checkout_layout, rootView);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.empty_cart_message;
      TextView emptyCartMessage = (TextView) ToastUtils.findChildViewById(R.id.empty_cart_message, rootView);
      if (emptyCartMessage == null) {
        break missingId;
      }

      id = R.id.rv_cart_items;
      RecyclerView rvCartItems = (RecyclerView) ToastUtils.findChildViewById(R.id.rv_cart_items, rootView);
      if (rvCartItems == null) {
        break missingId;
      }

      // shopping_cart, top_bar and total are checked only for presence; their local variables are
      // dropped.
      id = R.id.shopping_cart;
      TextView shoppingCart = (TextView) ToastUtils.findChildViewById(R.id.shopping_cart, rootView);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(R.id.top_bar, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ToastUtils.findChildViewById(R.id.total, rootView);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = (TextView) ToastUtils.findChildViewById(R.id.total_price, rootView);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast requires fragment_cart's root to be a NestedScrollView, or it throws
      // ClassCastException.
      return new FragmentCartBinding((NestedScrollView) rootView, btnBack, btnCheckout, cartItems,
          checkoutLayout, emptyCartMessage, rvCartItems, totalPrice);
    }
    // getResourceName gives the package:type/entry form for the message, and it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
