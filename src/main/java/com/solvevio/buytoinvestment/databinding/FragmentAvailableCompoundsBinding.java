/*
 * Binds the available-compounds screen. inflate builds fragment_available_compounds with no
 * parent, and bind checks four children in a fixed order. It keeps only the back button and the
 * compound list, alongside the ConstraintLayout root. A missing child ends the checks and raises a
 * NullPointerException naming its resource.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class FragmentAvailableCompoundsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView rvAvailableCompounds;

  public FragmentAvailableCompoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull RecyclerView rvAvailableCompounds) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvAvailableCompounds = rvAvailableCompounds;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableCompoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params are not applied, and the caller must attach
    // getRoot itself.
    return bind(inflater.inflate(R.layout.fragment_available_compounds, null, false));
  }

  @NonNull
  public static FragmentAvailableCompoundsBinding bind(@NonNull View rootView) {
    int id;
    // The available_compounds title and top_bar are required but not stored. A miss leaves id at
    // that view; for example, a layout without top_bar fails only after the list has already been
    // found.
    missingId: {
      id = R.id.available_compounds;
      TextView availableCompounds = (TextView) ToastUtils.findChildViewById(R.id.available_compounds, rootView);
      if (availableCompounds == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_available_compounds;
      RecyclerView rvAvailableCompounds = (RecyclerView) ToastUtils.findChildViewById(R.id.rv_available_compounds, rootView);
      if (rvAvailableCompounds == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(R.id.top_bar, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The root cast requires fragment_available_compounds to have a ConstraintLayout as its
      // root, or a ClassCastException is thrown.
      return new FragmentAvailableCompoundsBinding((ConstraintLayout) rootView, btnBack,
          rvAvailableCompounds);
    }
    // Runs only after a break; id then names the first absent view, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
