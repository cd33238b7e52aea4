/*
 * Binds the images_item layout to a CardView root and an ImageView named unitImage. inflate
 * creates the tree without a parent and hands it to bind. bind first requires a btn_delete
 * ImageView, then unit_image. If either is missing, it throws with that ID's resource name.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class ImagesItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView unitImage;

  public ImagesItemBinding(@NonNull CardView rootView, @NonNull ImageView unitImage) {
    this.rootView = rootView;
    this.unitImage = unitImage;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.images_item, null, false));
  }

  @NonNull
  public static ImagesItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // btn_delete has to exist for binding to succeed, but it is not stored, so it can only be
      // reached from the root view.
      ImageView btnDelete = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.unit_image;
      ImageView unitImage = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (unitImage == null) {
        break missingId;
      }

      // Casting rootView to CardView throws ClassCastException if the layout root is another view
      // type.
      return new ImagesItemBinding((CardView) rootView, unitImage);
    }
    // If btn_delete is missing, unit_image is never looked up and the message names btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
