/*
 * Binds the fragment_menu layout, keeping the root, the back control and the two ConstraintLayout
 * containers found under btn_add_units and btn_compare. inflate produces the tree without a parent
 * and hands its root to bind. bind looks up fourteen ids in order and throws a
 * NullPointerException naming the first that returns null. The remaining text, image, layout and
 * divider views are required but not stored.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class FragmentMenuBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Bound from btn_add_units; its type is ConstraintLayout, so callers get the whole container
   * rather than a button widget.
   */
  @NonNull
  public final ConstraintLayout addUnitsButton;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ConstraintLayout compareButton;

  /**
   * Stores references unchecked; bind is the path that makes sure each one was found first.
   */
  public FragmentMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addUnitsButton, @NonNull TextView backButton,
      @NonNull ConstraintLayout compareButton) {
    this.rootView = rootView;
    this.addUnitsButton = addUnitsButton;
    this.backButton = backButton;
    this.compareButton = compareButton;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent and is not attached; the caller adds getRoot() to a
    // container.
    return bind(inflater.inflate(R.layout.fragment_menu, null, false));
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // add_units is checked before btn_add_units, so when both are missing the message names
      // add_units.
      id = R.id.add_units;
      TextView addUnits = ToastUtils.findChildViewById(id, rootView);
      if (addUnits == null) {
        break missingId;
      }

      id = R.id.btn_add_units;
      ConstraintLayout addUnitsButton = ToastUtils.findChildViewById(id, rootView);
      if (addUnitsButton == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView backButton = ToastUtils.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_compare;
      ConstraintLayout compareButton = ToastUtils.findChildViewById(id, rootView);
      if (compareButton == null) {
        break missingId;
      }

      id = R.id.compare;
      TextView compare = ToastUtils.findChildViewById(id, rootView);
      if (compare == null) {
        break missingId;
      }

      id = R.id.image_add_units;
      ImageView imageAddUnits = ToastUtils.findChildViewById(id, rootView);
      if (imageAddUnits == null) {
        break missingId;
      }

      id = R.id.image_compare;
      ImageView imageCompare = ToastUtils.findChildViewById(id, rootView);
      if (imageCompare == null) {
        break missingId;
      }

      // layout_manage_units, like manage_units and menu_text below, must exist for bind to succeed
      // but is not kept in a field.
      id = R.id.layout_manage_units;
      ConstraintLayout layoutManageUnits = ToastUtils.findChildViewById(id, rootView);
      if (layoutManageUnits == null) {
        break missingId;
      }

      id = R.id.line_under_compare;
      // Assigned to a plain View, so any view type found under line_under_compare satisfies this
      // check.
      View lineUnderCompare = ToastUtils.findChildViewById(id, rootView);
      if (lineUnderCompare == null) {
        break missingId;
      }

      id = R.id.manage_units;
      TextView manageUnits = ToastUtils.findChildViewById(id, rootView);
      if (manageUnits == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ToastUtils.findChildViewById(id, rootView);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.text_add_units;
      TextView textAddUnits = ToastUtils.findChildViewById(id, rootView);
      if (textAddUnits == null) {
        break missingId;
      }

      id = R.id.text_compare;
      TextView textCompare = ToastUtils.findChildViewById(id, rootView);
      if (textCompare == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs after all fourteen lookups, so a missing child is reported before a
      // non-NestedScrollView root fails with ClassCastException.
      return new FragmentMenuBinding((NestedScrollView) rootView, addUnitsButton, backButton,
          compareButton);
    }
    // Only reachable through a break; id holds the failing lookup, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
