/*
 * Checks that an image_zoom_dialog view tree has an ImageButton btn_close and a PhotoView
 * photo_view, and throws with the resource name of the first missing ID. The binding that comes
 * back carries no view references.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevio.buytoinvestment.R;
import com.github.chrisbanes.photoview.PhotoView;

import utils.ToastUtils;

public final class ImageZoomDialogBinding {
  @NonNull
  public static ImageZoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.image_zoom_dialog, null, false));
  }

  @NonNull
  public static ImageZoomDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      // btn_close is looked up first, so if both views are missing, only btn_close is reported.
      ImageButton btnClose = (ImageButton) ToastUtils.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // The cast needs the view found under photo_view to be a PhotoView from the photoview
      // library. Any other class fails with ClassCastException.
      PhotoView photoView = (PhotoView) ToastUtils.findChildViewById(id, rootView);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding is made.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ImageZoomDialogBinding();
    }
    // id names the lookup that returned null, either btn_close or photo_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
