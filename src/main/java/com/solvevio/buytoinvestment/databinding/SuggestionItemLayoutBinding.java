/*
 * Checks that a suggestion_item_layout root has a TextView search_item and is a ConstraintLayout,
 * then returns an empty binding. It throws if either condition fails.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class SuggestionItemLayoutBinding {
  @NonNull
  public static SuggestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.suggestion_item_layout, null, false));
  }

  @NonNull
  public static SuggestionItemLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if does the job that the labeled block does in the
    // other bindings.
    int id = R.id.search_item;
    TextView searchItem = (TextView) ToastUtils.findChildViewById(id, rootView);
    if (searchItem == null) {
      // The message carries the full resource name of search_item.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout, after the child lookup has
    // already succeeded.
    ConstraintLayout root = (ConstraintLayout) rootView;
    return new SuggestionItemLayoutBinding();
  }
}
