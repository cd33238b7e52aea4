/*
 * Binds the compound details layout: a back control, a compound name text and an
 * available-properties list. Both inflate overloads inflate R.layout.fragment_compounds_details
 * and pass the root to bind. bind requires btn_back, compound_name, rv_available_properties and
 * top_bar, in that order, then wraps the views or throws, naming the first missing id.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

/**
 * Every field is final and assigned once, so the instance keeps the views found at bind time.
 */
public final class FragmentCompoundsDetailsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView compoundName;

  @NonNull
  public final RecyclerView rvAvailableProperties;

  /**
   * The constructor stores the views as given without any checks; bind is the path that guarantees
   * they are non-null.
   */
  public FragmentCompoundsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView compoundName,
      @NonNull RecyclerView rvAvailableProperties) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.compoundName = compoundName;
    this.rvAvailableProperties = rvAvailableProperties;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompoundsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's parent-dependent layout attributes are not applied.
    return bind(inflater.inflate(R.layout.fragment_compounds_details, null, false));
  }

  @NonNull
  public static FragmentCompoundsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lets the root take its layout parameters from it. With attachToParent true, the
    // root is also added to that parent.
    return bind(inflater.inflate(R.layout.fragment_compounds_details, parent, attachToParent));
  }

  /**
   * top_bar must exist for bind to succeed, though only three children are stored. The root must
   * be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentCompoundsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.compound_name;
      TextView compoundName = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (compoundName == null) {
        break missingId;
      }

      id = R.id.rv_available_properties;
      RecyclerView rvAvailableProperties = (RecyclerView) ToastUtils.findChildViewById(id, rootView);
      if (rvAvailableProperties == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentCompoundsDetailsBinding((ConstraintLayout) rootView, btnBack,
          compoundName, rvAvailableProperties);
    }
    // This line is reached only through a break. id then holds the failed lookup, for example
    // R.id.rv_available_properties if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
