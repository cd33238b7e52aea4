/*
 * Holds typed references to the rent-properties screen's views. inflate builds the view tree from
 * fragment_rent_properties and hands it to bind, which looks up each required child by id. bind
 * then either returns a holder or throws an exception naming the first id it could not find. Only
 * the back button and the list are kept, while the rent_properties text and top_bar are checked
 * for presence and then dropped.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class FragmentRentPropertiesBinding {
  public final ConstraintLayout rootView;

  public final TextView btnBack;

  public final RecyclerView rvRentProperties;

  public FragmentRentPropertiesBinding(ConstraintLayout rootView,
      TextView btnBack, RecyclerView rvRentProperties) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvRentProperties = rvRentProperties;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRentPropertiesBinding inflate(LayoutInflater inflater) {
    // A null parent with attach set to false means the root is not given layout params from a
    // parent, and the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.fragment_rent_properties, null, false));
  }

  public static FragmentRentPropertiesBinding bind(View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id still holding the id that failed.
    // Lookups run in alphabetical order of id name, so the message names the alphabetically first
    // missing view.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rent_properties;
      TextView rentProperties = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (rentProperties == null) {
        break missingId;
      }

      id = R.id.rv_rent_properties;
      RecyclerView rvRentProperties = (RecyclerView) ToastUtils.findChildViewById(id, rootView);
      if (rvRentProperties == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type fails
      // here with ClassCastException.
      return new FragmentRentPropertiesBinding((ConstraintLayout) rootView, btnBack,
          rvRentProperties);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message shows a
    // readable name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
