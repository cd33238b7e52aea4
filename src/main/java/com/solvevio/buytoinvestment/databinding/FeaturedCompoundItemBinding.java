/*
 * Binds the featured-compound card, exposing its image, its name, and its developer and district
 * labels. inflate creates the card with no parent and calls bind. bind requires five children in
 * order, the flexbox container among them, and breaks out at the first null lookup. A full match
 * yields an object built from the cast root and four views; a miss throws a NullPointerException
 * naming the absent id.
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

public final class FeaturedCompoundItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnDeveloper;

  @NonNull
  public final TextView btnDistrict;

  @NonNull
  public final ImageView designImage;

  @NonNull
  public final TextView name;

  public FeaturedCompoundItemBinding(@NonNull CardView rootView,
      @NonNull TextView btnDeveloper, @NonNull TextView btnDistrict,
      @NonNull ImageView designImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnDeveloper = btnDeveloper;
    this.btnDistrict = btnDistrict;
    this.designImage = designImage;
    this.name = name;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedCompoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Because inflation is detached, the caller must attach getRoot() before the card can show.
    return bind(inflater.inflate(R.layout.featured_compound_item, null, false));
  }

  @NonNull
  public static FeaturedCompoundItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view breaks out with its own id.
    int id;
    missingId: {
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

      // The flexbox container must be present and must be a FlexboxLayout, or the cast fails
      // before the null check.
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

      // The cast requires the card root to be a CardView.
      return new FeaturedCompoundItemBinding((CardView) rootView, btnDeveloper, btnDistrict,
          designImage, name);
    }
    // btn_developer is checked first, so a card missing both it and name reports btn_developer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
