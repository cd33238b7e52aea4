/*
 * Binds the rent_properties_all_item layout to a CardView root and seven child views used for a
 * property card. inflate builds the tree without a parent and passes it to bind. bind looks up
 * twelve IDs in order and throws with the resource name of the first one it cannot find. Five of
 * the required views are checked but not stored: btn_call_us, btn_sale, btn_whatsapp, night_price
 * and sale_price.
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
import com.google.android.material.button.MaterialButton;

import utils.ToastUtils;

public final class RentPropertiesAllItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView bathrooms;

  /**
   * Declared as a TextView, so the view under btn_apartment only has to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView btnApartment;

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

  /**
   * Keeps the references exactly as given. bind is the path that ensures each one was found in the
   * layout.
   */
  public RentPropertiesAllItemBinding(@NonNull CardView rootView, @NonNull TextView bathrooms,
      @NonNull TextView btnApartment, @NonNull ImageView designImage, @NonNull TextView district,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView rooms) {
    this.rootView = rootView;
    this.bathrooms = bathrooms;
    this.btnApartment = btnApartment;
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
  public static RentPropertiesAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.rent_properties_all_item, null, false));
  }

  @NonNull
  public static RentPropertiesAllItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The lookup order decides which ID is reported. If both btn_sale and district are missing,
    // btn_sale is named because it comes first.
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

      id = R.id.btn_call_us;
      // btn_call_us must be a Button or a subclass for this cast to succeed.
      Button btnCallUs = (Button) ToastUtils.findChildViewById(id, rootView);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btn_sale;
      TextView btnSale = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnSale == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      // This cast is stricter than the Button one above: the view must be a Material Components
      // MaterialButton.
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

      id = R.id.name;
      TextView name = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.night_price;
      // night_price and sale_price, checked below, are required like the stored views, so a layout
      // without them fails here.
      TextView nightPrice = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (nightPrice == null) {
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

      id = R.id.sale_price;
      TextView salePrice = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (salePrice == null) {
        break missingId;
      }

      // Only seven of the twelve found children reach the constructor, together with the root cast
      // to CardView. The cast throws ClassCastException for any other root type.
      return new RentPropertiesAllItemBinding((CardView) rootView, bathrooms, btnApartment,
          designImage, district, name, price, rooms);
    }
    // id holds the last ID tried. If name is missing, the message names name and the four lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
