/*
 * Binds the available-compound card layout to an object exposing its image, its name, developer
 * and district labels, and its apartment and villa counts. inflate creates the layout detached
 * from any parent and hands it to bind. bind looks up seven children in order and stops at the
 * first one that comes back null. Only when all seven are found is the root cast to a CardView and
 * passed, with six of the views, to the constructor.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.solvevio.buytoinvestment.R;
import com.google.android.flexbox.FlexboxLayout;

import utils.ToastUtils;

public final class AvailableCompoundItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView apartmentCount;

  @NonNull
  public final TextView btnDeveloper;

  @NonNull
  public final TextView btnDistrict;

  @NonNull
  public final ImageView designImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView villasCount;

  public AvailableCompoundItemBinding(@NonNull CardView rootView,
      @NonNull TextView apartmentCount, @NonNull TextView btnDeveloper,
      @NonNull TextView btnDistrict, @NonNull ImageView designImage, @NonNull TextView name,
      @NonNull TextView villasCount) {
    this.rootView = rootView;
    this.apartmentCount = apartmentCount;
    this.btnDeveloper = btnDeveloper;
    this.btnDistrict = btnDistrict;
    this.designImage = designImage;
    this.name = name;
    this.villasCount = villasCount;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableCompoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's own layout attributes have no parent to size against until
    // the caller attaches the view.
    return bind(inflater.inflate(R.layout.available_compound_item, null, false));
  }

  @NonNull
  public static AvailableCompoundItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.apartment_count;
      TextView apartmentCount = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (apartmentCount == null) {
        break missingId;
      }

      id = R.id.btn_developer;
      TextView btnDeveloper = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnDeveloper == null) {
        break missingId;
      }

      id = R.id.btn_district;
      TextView btnDistrict = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnDistrict == null) {
        break missingId;
      }

      id = R.id.design_image;
      ImageView designImage = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (designImage == null) {
        break missingId;
      }

      // The flexbox container is required like the others, so a layout without it fails here even
      // when every label is present; a view of another type fails the cast before the null check.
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

      id = R.id.villas_count;
      TextView villasCount = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (villasCount == null) {
        break missingId;
      }

      // This line runs only when all seven lookups were non-null; the cast throws
      // ClassCastException if the root is not a CardView.
      return new AvailableCompoundItemBinding((CardView) rootView, apartmentCount, btnDeveloper,
          btnDistrict, designImage, name, villasCount);
    }
    // id still holds the lookup that failed: a card missing only villas_count reports that name
    // after the six earlier checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
