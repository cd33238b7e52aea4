/*
 * Checks that an image_slider_item view tree has a CardView cv_images and an ImageView iv_images,
 * and throws with the resource name of the first missing ID. The returned binding holds no view
 * references, so the views cannot be reached through it.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class ImageSliderItemBinding {
  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.image_slider_item, null, false));
  }

  @NonNull
  public static ImageSliderItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_images;
      // Lookups run in the order written, so if both views are absent, only cv_images is reported.
      CardView cvImages = (CardView) ToastUtils.findChildViewById(id, rootView);
      if (cvImages == null) {
        break missingId;
      }

      id = R.id.iv_images;
      ImageView ivImages = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (ivImages == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a ConstraintLayout, so it acts as a
      // type check before the empty binding is returned.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ImageSliderItemBinding();
    }
    // id is the ID of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
