/*
 * Wraps the inflated main-activity layout and holds typed references to its ConstraintLayout root
 * and bottom navigation bar. Callers either use inflate, which builds the layout and hands the new
 * view to bind, or call bind directly on a view that is already inflated. bind checks each
 * required child in a fixed order and creates the object only when every one of them is present.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.solvevio.buytoinvestment.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import utils.ToastUtils;

public final class ActivityMainBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or container itself.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation =
          (BottomNavigationView) ToastUtils.findChildViewById(id, rootView);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_hot_fragment;
      FragmentContainerView navHotFragment =
          (FragmentContainerView) ToastUtils.findChildViewById(id, rootView);
      if (navHotFragment == null) {
        break missingId;
      }

      // This line runs only when both lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation);
    }
    // The reported name is whichever id was set last: if bottom_navigation is found but
    // nav_hot_fragment is null, the message names nav_hot_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
