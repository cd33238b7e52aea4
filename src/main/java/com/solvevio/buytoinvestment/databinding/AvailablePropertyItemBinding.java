/*
 * Binds the available-property card, exposing its image, its name, district, price, room and
 * bathroom labels, and its apartment, developer and sale tags. inflate makes the layout with no
 * parent and sends it to bind. bind requires thirteen children in a fixed order, including the
 * call, WhatsApp, flexbox and sale-price views, and aborts at the first null lookup. The object is
 * built only when every lookup succeeds; otherwise the thrown message names the first absent id.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.solvevio.buytoinvestment.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import utils.ToastUtils;

public final class AvailablePropertyItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView bathrooms;

  @NonNull
  public final TextView btnApartment;

  @NonNull
  public final TextView btnDeveloper;

  @NonNull
  public final TextView btnSale;

  @NonNull
  public final ImageView designImage;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rooms;

  public AvailablePropertyItemBinding(@NonNull CardView rootView, @NonNull TextView bathrooms,
      @NonNull TextView btnApartment, @NonNull TextView btnDeveloper, @NonNull TextView btnSale,
      @NonNull ImageView designImage, @NonNull TextView district, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView rooms) {
    this.rootView = rootView;
    this.bathrooms = bathrooms;
    this.btnApartment = btnApartment;
    this.btnDeveloper = btnDeveloper;
    this.btnSale = btnSale;
    this.designImage = designImage;
    this.district = district;
    this.name = name;
    this.price = price;
    this.rooms = rooms;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailablePropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, so the caller adds getRoot() to a container or list itself.
    return bind(inflater.inflate(R.layout.available_property_item, null, false));
  }

  @NonNull
  public static AvailablePropertyItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.bathrooms;
      TextView bathrooms = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (bathrooms == null) {
        break missingId;
      }

      id = R.id.btn_apartment;
      TextView btnApartment = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnApartment == null) {
        break missingId;
      }

      // The call view is cast to a plain Button, so a view with this id of an unrelated type
      // throws ClassCastException before the null check is reached.
      id = R.id.btn_call_us;
      Button btnCallUs = (Button) ToastUtils.findChildViewById(id, rootView);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btn_developer;
      TextView btnDeveloper = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnDeveloper == null) {
        break missingId;
      }

      id = R.id.btn_sale;
      TextView btnSale = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnSale == null) {
        break missingId;
      }

      // The view is cast to MaterialButton, so a layout that uses a plain Button for this id fails
      // the cast here.
      id = R.id.btn_whatsapp;
      MaterialButton btnWhatsapp = (MaterialButton) ToastUtils.findChildViewById(id, rootView);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.design_image;
      ImageView designImage = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (designImage == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (district == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = (FlexboxLayout) ToastUtils.findChildViewById(id, rootView);
      if (flexboxLayout == null) {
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

      id = R.id.rooms;
      TextView rooms = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (rooms == null) {
        break missingId;
      }

      // This is the last required check; passing it means all thirteen views were found.
      id = R.id.sale_price;
      TextView salePrice = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (salePrice == null) {
        break missingId;
      }

      // The root and nine child views go to the constructor in its declared parameter order, and
      // the root must be a CardView or the cast throws.
      return new AvailablePropertyItemBinding((CardView) rootView, bathrooms, btnApartment,
          btnDeveloper, btnSale, designImage, district, name, price, rooms);
    }
    // For example, if rooms is missing, id still holds R.id.rooms when the break lands here, so
    // the message names rooms, not sale_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
