/*
 * Binds the available-properties screen in the same way as the compounds screen, but against the
 * fragment_available_properties layout. bind requires the available_properties title, the back
 * button, the property list and top_bar, in that order. It keeps only the back button and the
 * list, together with the ConstraintLayout root. The first absent child raises a
 * NullPointerException carrying its resource name.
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

public final class FragmentAvailablePropertiesBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView rvAvailableProperties;

  public FragmentAvailablePropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull RecyclerView rvAvailableProperties) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvAvailableProperties = rvAvailableProperties;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailablePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so getRoot must be attached by the caller.
    return bind(inflater.inflate(R.layout.fragment_available_properties, null, false));
  }

  @NonNull
  public static FragmentAvailablePropertiesBinding bind(@NonNull View rootView) {
    int id;
    // The title and top_bar lookups only prove the views exist. A break from any of the four
    // checks skips the return and falls through to the error path with id still set to that view.
    missingId: {
      id = R.id.available_properties;
      TextView availableProperties = (TextView) ToastUtils.findChildViewById(R.id.available_properties, rootView);
      if (availableProperties == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_available_properties;
      RecyclerView rvAvailableProperties = (RecyclerView) ToastUtils.findChildViewById(R.id.rv_available_properties, rootView);
      if (rvAvailableProperties == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(R.id.top_bar, rootView);
      if (topBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; another root type
      // throws ClassCastException here.
      return new FragmentAvailablePropertiesBinding((ConstraintLayout) rootView, btnBack,
          rvAvailableProperties);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
