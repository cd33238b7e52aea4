/*
 * Binds the featured-property card, exposing its image, its name, district, price, room and
 * bathroom labels, and its apartment and sale tags. inflate creates the card without a parent and
 * sends it to bind. bind looks up nine children in a fixed order, including the sale_price label,
 * and leaves the labeled block at the first null. Only a complete set reaches the constructor with
 * the cast CardView root; otherwise a NullPointerException names the missing resource.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class FeaturedPropertyItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView bathrooms;

  @NonNull
  public final TextView btnApartment;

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

  public FeaturedPropertyItemBinding(@NonNull CardView rootView, @NonNull TextView bathrooms,
      @NonNull TextView btnApartment, @NonNull TextView btnSale, @NonNull ImageView designImage,
      @NonNull TextView district, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView rooms) {
    this.rootView = rootView;
    this.bathrooms = bathrooms;
    this.btnApartment = btnApartment;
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
  public static FeaturedPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned unattached for the caller to place.
    return bind(inflater.inflate(R.layout.featured_property_item, null, false));
  }

  @NonNull
  public static FeaturedPropertyItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view breaks out with its own id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several views are absent the message names
      // the earliest of them, starting with bathrooms.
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

      id = R.id.btn_sale;
      TextView btnSale = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnSale == null) {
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

      // sale_price is the last check and must exist for bind to succeed; reaching the return means
      // all nine views were found.
      id = R.id.sale_price;
      TextView salePrice = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (salePrice == null) {
        break missingId;
      }

      // The constructor takes the root and eight views in its declared parameter order.
      return new FeaturedPropertyItemBinding((CardView) rootView, bathrooms, btnApartment, btnSale,
          designImage, district, name, price, rooms);
    }
    // For instance, a card without price stops at the seventh lookup, and the message names price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
