/*
 * Binds the fragment_home layout. It exposes the search and filter controls, two buttons, and
 * three property lists with their headings and see-all links. inflate builds the tree without a
 * parent and passes its root to bind. bind requires fourteen ids to be found in turn and throws a
 * NullPointerException naming the first one missing. Every looked-up child except top_bar is
 * stored in a field.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class FragmentHomeBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView availableProperties;

  @NonNull
  public final Button btnCompounds;

  @NonNull
  public final Button btnProperties;

  @NonNull
  public final TextView featuredProperties;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final TextView rentProperties;

  /**
   * The three RecyclerView fields each pair with a heading and a see-all TextView of the same
   * stem: available, featured and rent.
   */
  @NonNull
  public final RecyclerView rvAvailableProperties;

  @NonNull
  public final RecyclerView rvFeaturedProperties;

  @NonNull
  public final RecyclerView rvRentProperties;

  /**
   * This is the AppCompat SearchView from androidx, not android.widget.SearchView, so its API is
   * the androidx class's.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView seeAllAvailable;

  @NonNull
  public final TextView seeAllFeatured;

  @NonNull
  public final TextView seeAllRent;

  /**
   * Stores references unchecked; bind is the path that verifies each one was found.
   */
  public FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView availableProperties, @NonNull Button btnCompounds,
      @NonNull Button btnProperties, @NonNull TextView featuredProperties,
      @NonNull ImageButton filter, @NonNull TextView rentProperties,
      @NonNull RecyclerView rvAvailableProperties, @NonNull RecyclerView rvFeaturedProperties,
      @NonNull RecyclerView rvRentProperties, @NonNull SearchView searchView,
      @NonNull TextView seeAllAvailable, @NonNull TextView seeAllFeatured,
      @NonNull TextView seeAllRent) {
    this.rootView = rootView;
    this.availableProperties = availableProperties;
    this.btnCompounds = btnCompounds;
    this.btnProperties = btnProperties;
    this.featuredProperties = featuredProperties;
    this.filter = filter;
    this.rentProperties = rentProperties;
    this.rvAvailableProperties = rvAvailableProperties;
    this.rvFeaturedProperties = rvFeaturedProperties;
    this.rvRentProperties = rvRentProperties;
    this.searchView = searchView;
    this.seeAllAvailable = seeAllAvailable;
    this.seeAllFeatured = seeAllFeatured;
    this.seeAllRent = seeAllRent;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent and is not attached; the caller must add getRoot() to a
    // container.
    return bind(inflater.inflate(R.layout.fragment_home, null, false));
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several are missing the message names the
      // earliest; with filter and search_view both absent it reports filter.
      id = R.id.available_properties;
      TextView availableProperties = ToastUtils.findChildViewById(id, rootView);
      if (availableProperties == null) {
        break missingId;
      }

      id = R.id.btn_compounds;
      Button btnCompounds = ToastUtils.findChildViewById(id, rootView);
      if (btnCompounds == null) {
        break missingId;
      }

      id = R.id.btn_properties;
      Button btnProperties = ToastUtils.findChildViewById(id, rootView);
      if (btnProperties == null) {
        break missingId;
      }

      id = R.id.featured_properties;
      TextView featuredProperties = ToastUtils.findChildViewById(id, rootView);
      if (featuredProperties == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageButton filter = ToastUtils.findChildViewById(id, rootView);
      if (filter == null) {
        break missingId;
      }

      id = R.id.rent_properties;
      TextView rentProperties = ToastUtils.findChildViewById(id, rootView);
      if (rentProperties == null) {
        break missingId;
      }

      id = R.id.rv_available_properties;
      RecyclerView rvAvailableProperties = ToastUtils.findChildViewById(id, rootView);
      if (rvAvailableProperties == null) {
        break missingId;
      }

      id = R.id.rv_featured_properties;
      RecyclerView rvFeaturedProperties = ToastUtils.findChildViewById(id, rootView);
      if (rvFeaturedProperties == null) {
        break missingId;
      }

      id = R.id.rv_rent_properties;
      RecyclerView rvRentProperties = ToastUtils.findChildViewById(id, rootView);
      if (rvRentProperties == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // NestedScrollView throws ClassCastException before search_view and later ids are checked;
      // the local is then passed as rootView.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.search_view;
      SearchView searchView = ToastUtils.findChildViewById(id, rootView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.see_all_available;
      TextView seeAllAvailable = ToastUtils.findChildViewById(id, rootView);
      if (seeAllAvailable == null) {
        break missingId;
      }

      id = R.id.see_all_featured;
      TextView seeAllFeatured = ToastUtils.findChildViewById(id, rootView);
      if (seeAllFeatured == null) {
        break missingId;
      }

      id = R.id.see_all_rent;
      TextView seeAllRent = ToastUtils.findChildViewById(id, rootView);
      if (seeAllRent == null) {
        break missingId;
      }

      // top_bar is checked last and only for presence; no field holds it.
      id = R.id.top_bar;
      ConstraintLayout topBar = ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentHomeBinding(root, availableProperties,
          btnCompounds, btnProperties, featuredProperties, filter, rentProperties,
          rvAvailableProperties, rvFeaturedProperties, rvRentProperties, searchView,
          seeAllAvailable, seeAllFeatured, seeAllRent);
    }
    // id still holds the lookup that broke out of the block; getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
