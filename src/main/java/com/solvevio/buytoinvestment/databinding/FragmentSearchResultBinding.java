/*
 * Holds typed references to the search-result screen's views. inflate builds the tree from
 * fragment_search_result and hands it to bind, which finds each required child by id in
 * alphabetical order of id name. bind either returns a holder or throws an exception naming the
 * first missing id. The search_result text and top_bar must exist but are not kept. Only the back
 * button, filter button, list and search view are exposed, under a NestedScrollView root.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class FragmentSearchResultBinding {
  public final NestedScrollView rootView;

  public final TextView btnBack;

  public final ImageButton filter;

  public final RecyclerView rvSearchResult;

  public final SearchView searchView;

  public FragmentSearchResultBinding(NestedScrollView rootView,
      TextView btnBack, ImageButton filter,
      RecyclerView rvSearchResult, SearchView searchView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.filter = filter;
    this.rvSearchResult = rvSearchResult;
    this.searchView = searchView;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentSearchResultBinding inflate(LayoutInflater inflater) {
    // The null parent and false attach leave the root unattached and without parent layout params,
    // so the caller must place getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_search_result, null, false));
  }

  public static FragmentSearchResultBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that lookup's id, skipping the return and
    // reaching the throw. For example, if rv_search_result is absent, btn_back and filter pass,
    // and the message names rv_search_result.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageButton filter = (ImageButton) ToastUtils.findChildViewById(id, rootView);
      if (filter == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = (RecyclerView) ToastUtils.findChildViewById(id, rootView);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.search_result;
      // search_result must be present for bind to succeed, but it is not stored in the holder.
      TextView searchResult = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ToastUtils.findChildViewById(id, rootView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, and any other root type
      // throws ClassCastException.
      return new FragmentSearchResultBinding((NestedScrollView) rootView, btnBack, filter,
          rvSearchResult, searchView);
    }
    // Resolves the int id to its "package:id/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
