/*
 * Checks that an inflated dialog layout contains its button, image, text and title views, then
 * returns an instance that holds no references. inflate creates the layout with no parent and
 * calls bind. bind checks the four ids in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevio.buytoinvestment.R;
import com.google.android.material.button.MaterialButton;

import utils.ToastUtils;

public final class CustomDialogBinding {
  public CustomDialogBinding() {
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.custom_dialog, null, false));
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view breaks out with its own id.
    int id;
    missingId: {
      // button_dialog is checked first, so if several views are missing the message names this
      // one.
      id = R.id.button_dialog;
      MaterialButton buttonDialog = (MaterialButton) ToastUtils.findChildViewById(id, rootView);
      if (buttonDialog == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      ImageView imageDialog = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (titleDialog == null) {
        break missingId;
      }

      // The cast still throws ClassCastException when the dialog root is not a ConstraintLayout,
      // so the root type is enforced even though the returned object has no fields.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      return new CustomDialogBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
