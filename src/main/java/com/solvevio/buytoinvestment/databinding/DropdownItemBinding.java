/*
 * Checks that an inflated dropdown item has a TextView at its root and returns an instance that
 * holds no views.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvevio.buytoinvestment.R;

public final class DropdownItemBinding {
  public DropdownItemBinding() {
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dropdown_item, null, false));
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView, and a root that is not
    // a TextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textRoot = (TextView) rootView;
    return new DropdownItemBinding();
  }
}
