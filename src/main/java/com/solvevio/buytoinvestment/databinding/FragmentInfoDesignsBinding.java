/*
 * Binds the fragment_info_designs layout. bind accepts it only if ten ids are present, yet keeps
 * just the root and the exit button. inflate builds the tree with no parent and passes it to bind.
 * The first lookup that returns null ends binding with a NullPointerException naming that id.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class FragmentInfoDesignsBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Bound from btn_exit as an ImageButton; bind requires the view found under that id to be
   * assignable to this type.
   */
  @NonNull
  public final ImageButton exitButton;

  public FragmentInfoDesignsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton exitButton) {
    this.rootView = rootView;
    this.exitButton = exitButton;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDesignsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is left unattached; the caller adds getRoot() to its container.
    return bind(inflater.inflate(R.layout.fragment_info_designs, null, false));
  }

  @NonNull
  public static FragmentInfoDesignsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The text and image views checked here have no fields; bind fails if any is absent, and
      // about_business is reported first when several are missing.
      id = R.id.about_business;
      TextView aboutBusiness = ToastUtils.findChildViewById(id, rootView);
      if (aboutBusiness == null) {
        break missingId;
      }

      id = R.id.about_company;
      TextView aboutCompany = ToastUtils.findChildViewById(id, rootView);
      if (aboutCompany == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageButton exitButton = ToastUtils.findChildViewById(id, rootView);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.h_image;
      ImageView hImage = ToastUtils.findChildViewById(id, rootView);
      if (hImage == null) {
        break missingId;
      }

      id = R.id.h_office_image;
      ImageView hOfficeImage = ToastUtils.findChildViewById(id, rootView);
      if (hOfficeImage == null) {
        break missingId;
      }

      id = R.id.our_business;
      TextView ourBusiness = ToastUtils.findChildViewById(id, rootView);
      if (ourBusiness == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ToastUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.we_are_subs;
      TextView weAreSubs = ToastUtils.findChildViewById(id, rootView);
      if (weAreSubs == null) {
        break missingId;
      }

      id = R.id.welcome_to_h;
      TextView welcomeToH = ToastUtils.findChildViewById(id, rootView);
      if (welcomeToH == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all ten lookups, so a missing child is reported
      // before a wrong root type fails with ClassCastException.
      return new FragmentInfoDesignsBinding((NestedScrollView) rootView, exitButton);
    }
    // Reached only by a break, with id naming the failed lookup in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
