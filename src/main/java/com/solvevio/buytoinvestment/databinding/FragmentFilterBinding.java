/*
 * Ties the fragment_filter layout to typed fields so callers reach its views without their own
 * lookups. inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * nineteen required children by id in a fixed order. Only if every lookup returns non-null does it
 * wrap the root and nine of the children in a new instance. The first missing child ends binding
 * with a NullPointerException that names its resource.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.solvevio.buytoinvestment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import utils.ToastUtils;

/**
 * Holds the root and the children callers work with; the other required children are checked in
 * bind but are not kept.
 */
public final class FragmentFilterBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to this type, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final Button btnForRent;

  @NonNull
  public final Button btnForSale;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final TextView clear;

  @NonNull
  public final EditText maxPrice;

  @NonNull
  public final EditText minPrice;

  @NonNull
  public final AutoCompleteTextView numberOfRoomsMenu;

  @NonNull
  public final AutoCompleteTextView propertyTypeMenu;

  /**
   * Stores the given references as they are, with no checks of its own; bind is the path that
   * makes sure each one was found first.
   */
  public FragmentFilterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnExit,
      @NonNull Button btnForRent, @NonNull Button btnForSale, @NonNull MaterialButton btnSearch,
      @NonNull TextView clear, @NonNull EditText maxPrice, @NonNull EditText minPrice,
      @NonNull AutoCompleteTextView numberOfRoomsMenu,
      @NonNull AutoCompleteTextView propertyTypeMenu) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnForRent = btnForRent;
    this.btnForSale = btnForSale;
    this.btnSearch = btnSearch;
    this.clear = clear;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.numberOfRoomsMenu = numberOfRoomsMenu;
    this.propertyTypeMenu = propertyTypeMenu;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
    // must add getRoot() to a container itself; without a parent, the layout root's layout params
    // are not generated here.
    return bind(inflater.inflate(R.layout.fragment_filter, null, false));
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block id still names the
      // view that was not found; if btn_search and clear were both absent, the message names
      // btn_search because it is checked first.
      id = R.id.btn_exit;
      ImageView btnExit = ToastUtils.findChildViewById(id, rootView);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_for_rent;
      Button btnForRent = ToastUtils.findChildViewById(id, rootView);
      if (btnForRent == null) {
        break missingId;
      }

      id = R.id.btn_for_sale;
      Button btnForSale = ToastUtils.findChildViewById(id, rootView);
      if (btnForSale == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ToastUtils.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ToastUtils.findChildViewById(id, rootView);
      if (clear == null) {
        break missingId;
      }

      id = R.id.max_price;
      EditText maxPrice = ToastUtils.findChildViewById(id, rootView);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      EditText minPrice = ToastUtils.findChildViewById(id, rootView);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.number_of_rooms;
      // number_of_rooms, like price_range, property_menu, section and the other ids below that
      // have no field, must be present for bind to succeed but is not stored.
      TextView numberOfRooms = ToastUtils.findChildViewById(id, rootView);
      if (numberOfRooms == null) {
        break missingId;
      }

      id = R.id.number_of_rooms_menu;
      AutoCompleteTextView numberOfRoomsMenu = ToastUtils.findChildViewById(id, rootView);
      if (numberOfRoomsMenu == null) {
        break missingId;
      }

      id = R.id.price_range;
      TextView priceRange = ToastUtils.findChildViewById(id, rootView);
      if (priceRange == null) {
        break missingId;
      }

      id = R.id.property_menu;
      TextInputLayout propertyMenu = ToastUtils.findChildViewById(id, rootView);
      if (propertyMenu == null) {
        break missingId;
      }

      id = R.id.property_type;
      TextView propertyType = ToastUtils.findChildViewById(id, rootView);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.property_type_menu;
      AutoCompleteTextView propertyTypeMenu = ToastUtils.findChildViewById(id, rootView);
      if (propertyTypeMenu == null) {
        break missingId;
      }

      id = R.id.rooms_menu;
      TextInputLayout roomsMenu = ToastUtils.findChildViewById(id, rootView);
      if (roomsMenu == null) {
        break missingId;
      }

      id = R.id.search_for_properties;
      TextView searchForProperties = ToastUtils.findChildViewById(id, rootView);
      if (searchForProperties == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = ToastUtils.findChildViewById(id, rootView);
      if (section == null) {
        break missingId;
      }

      id = R.id.text_max_price;
      TextView textMaxPrice = ToastUtils.findChildViewById(id, rootView);
      if (textMaxPrice == null) {
        break missingId;
      }

      id = R.id.text_min_price;
      TextView textMinPrice = ToastUtils.findChildViewById(id, rootView);
      if (textMinPrice == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast runs last, so a missing child is
      // reported before a root of the wrong type shows up as ClassCastException.
      return new FragmentFilterBinding((NestedScrollView) rootView, btnExit, btnForRent, btnForSale,
          btnSearch, clear, maxPrice, minPrice, numberOfRoomsMenu, propertyTypeMenu);
    }
    // Only reachable through a break, with id left at the failing lookup; getResourceName expands
    // it to the package:type/entry form so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
