/*
 * Binds the fragment_furniture layout, keeping its list and tab views. inflate builds the tree
 * with no parent and passes its root to bind, which requires five ids to be present. If any lookup
 * returns null, bind throws a NullPointerException naming that resource. Otherwise the root, cast
 * to ConstraintLayout, becomes getRoot().
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;
import com.google.android.material.tabs.TabLayout;

import utils.ToastUtils;

public final class FragmentFurnitureBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFurniture;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentFurnitureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFurniture, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rvFurniture = rvFurniture;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFurnitureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is not attached anywhere; the caller adds getRoot() to its
    // container.
    return bind(inflater.inflate(R.layout.fragment_furniture, null, false));
  }

  @NonNull
  public static FragmentFurnitureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // categories, furniture and top_bar are checked for presence only; bind fails without them,
      // but no field holds them.
      id = R.id.categories;
      TextView categories = ToastUtils.findChildViewById(id, rootView);
      if (categories == null) {
        break missingId;
      }

      id = R.id.furniture;
      TextView furniture = ToastUtils.findChildViewById(id, rootView);
      if (furniture == null) {
        break missingId;
      }

      id = R.id.rv_furniture;
      RecyclerView rvFurniture = ToastUtils.findChildViewById(id, rootView);
      if (rvFurniture == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ToastUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a missing child is reported before a
      // non-ConstraintLayout root fails with ClassCastException.
      return new FragmentFurnitureBinding((ConstraintLayout) rootView, rvFurniture, tabLayout);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
