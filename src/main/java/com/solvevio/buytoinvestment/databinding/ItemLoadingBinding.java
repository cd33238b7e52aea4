/*
 * Produces an empty binding for the item_loading layout after checking only that the root is
 * non-null and is a LinearLayout.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solvevio.buytoinvestment.R;

public final class ItemLoadingBinding {
  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_loading, null, false));
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when a null view reaches this method
    // despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout. No child views are looked up.
    LinearLayout root = (LinearLayout) rootView;
    return new ItemLoadingBinding();
  }
}
