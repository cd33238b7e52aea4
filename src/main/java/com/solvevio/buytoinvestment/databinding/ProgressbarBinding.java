/*
 * Checks that a progressbar layout holds a ProgressBar progress_bar and an AppCompatTextView
 * progress_percentage. It returns an empty binding if both are found and throws with the first
 * missing ID otherwise.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class ProgressbarBinding {
  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.progressbar, null, false));
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // If progress_bar is missing, the method stops here and progress_percentage is not checked.
      ProgressBar progressBar = (ProgressBar) ToastUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      // The cast needs an AppCompatTextView or a subclass. A plain TextView under this ID fails
      // with ClassCastException.
      AppCompatTextView progressPercentage =
          (AppCompatTextView) ToastUtils.findChildViewById(id, rootView);
      if (progressPercentage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before the binding is returned.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ProgressbarBinding();
    }
    // id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
