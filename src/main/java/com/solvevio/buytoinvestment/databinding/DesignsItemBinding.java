/*
 * Binds the designs card layout, exposing its image, its title, its apartment tag, a third-design
 * label, and the design and furniture price values. inflate creates the card detached and passes
 * it to bind. bind checks eight children in order, also requiring the design_price and
 * furniture_price labels, and stops at the first null. The six stored views and the cast root
 * reach the constructor only after every check passes.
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

public final class DesignsItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnApartment;

  @NonNull
  public final ImageView designImage;

  @NonNull
  public final TextView designTitle;

  @NonNull
  public final TextView thirdDesign;

  @NonNull
  public final TextView valueDesignPrice;

  @NonNull
  public final TextView valueFurniturePrice;

  public DesignsItemBinding(@NonNull CardView rootView, @NonNull TextView btnApartment,
      @NonNull ImageView designImage, @NonNull TextView designTitle, @NonNull TextView thirdDesign,
      @NonNull TextView valueDesignPrice, @NonNull TextView valueFurniturePrice) {
    this.rootView = rootView;
    this.btnApartment = btnApartment;
    this.designImage = designImage;
    this.designTitle = designTitle;
    this.thirdDesign = thirdDesign;
    this.valueDesignPrice = valueDesignPrice;
    this.valueFurniturePrice = valueFurniturePrice;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.designs_item, null, false));
  }

  @NonNull
  public static DesignsItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.btn_apartment;
      TextView btnApartment = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnApartment == null) {
        break missingId;
      }

      id = R.id.design_image;
      ImageView designImage = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (designImage == null) {
        break missingId;
      }

      // design_price is a different id from value_design_price, which is checked later, and the
      // layout must contain both.
      id = R.id.design_price;
      TextView designPrice = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (designPrice == null) {
        break missingId;
      }

      id = R.id.design_title;
      TextView designTitle = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (designTitle == null) {
        break missingId;
      }

      id = R.id.furniture_price;
      TextView furniturePrice = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (furniturePrice == null) {
        break missingId;
      }

      id = R.id.third_design;
      TextView thirdDesign = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (thirdDesign == null) {
        break missingId;
      }

      id = R.id.value_design_price;
      TextView valueDesignPrice = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (valueDesignPrice == null) {
        break missingId;
      }

      // This is the last required lookup; a card lacking only this id reports
      // value_furniture_price after the seven earlier checks pass.
      id = R.id.value_furniture_price;
      TextView valueFurniturePrice = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (valueFurniturePrice == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws ClassCastException.
      return new DesignsItemBinding((CardView) rootView, btnApartment, designImage, designTitle,
          thirdDesign, valueDesignPrice, valueFurniturePrice);
    }
    // id names whichever lookup broke out: if btn_apartment, design_image and design_price were
    // found, a missing design_title is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
