/*
 * Binds the amenities list-item layout, a card holding one text view, to a typed object. All three
 * inflate overloads end in bind. The one-argument form passes a null parent, the RecyclerView form
 * inflates against that parent without attaching, and the last form lets the caller choose whether
 * to attach. bind throws a NullPointerException naming the resource when the facility text view is
 * absent.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;
import com.google.android.material.card.MaterialCardView;

import utils.ToastUtils;

public final class AmenitiesItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView facility;

  public AmenitiesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView facility) {
    this.rootView = rootView;
    this.facility = facility;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static AmenitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // Passing the RecyclerView as parent lets its layout params apply to the card, while false
    // keeps the card detached, since a RecyclerView attaches item views itself.
    return bind(inflater.inflate(R.layout.amenities_item, parent, false));
  }

  @NonNull
  public static AmenitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(inflater.inflate(R.layout.amenities_item, parent, attachToParent));
  }

  @NonNull
  public static AmenitiesItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.facility;
      TextView facility = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (facility == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaterialCardView.
      return new AmenitiesItemBinding((MaterialCardView) rootView, facility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
