/*
 * Binds the cart row layout, a ConstraintLayout holding an item image and the name, info, price
 * and quantity-number labels. inflate creates the row without a parent and passes it to bind. bind
 * requires nine children, among them the decrease, edit and increase icons and the quantity
 * container. It checks them in order and quits at the first null. When all nine exist, the root is
 * cast and the object built; otherwise a NullPointerException names the first missing id.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class CartItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantityNumber;

  public CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView info, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView quantityNumber) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.name = name;
    this.price = price;
    this.quantityNumber = quantityNumber;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.cart_item, null, false));
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view breaks out with its own id.
    int id;
    missingId: {
      // The decrease, edit and increase views are looked up as ImageView, so the layout must keep
      // them as image views or the cast throws before the null check.
      id = R.id.btn_decrease;
      ImageView btnDecrease = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      ImageView btnIncrease = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (price == null) {
        break missingId;
      }

      // The quantity container must be a ConstraintLayout; a view of another type with this id
      // throws ClassCastException here.
      id = R.id.quantity_layout;
      ConstraintLayout quantityLayout =
          (ConstraintLayout) ToastUtils.findChildViewById(id, rootView);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantity_number;
      TextView quantityNumber = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (quantityNumber == null) {
        break missingId;
      }

      // This line runs only when all nine checks passed, and the cast requires the row root itself
      // to be a ConstraintLayout.
      return new CartItemBinding((ConstraintLayout) rootView, image, info, name, price,
          quantityNumber);
    }
    // For example, a row missing only info gets past image and then breaks with id still equal to
    // R.id.info, so the message names info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
