/*
 * Declares the data-binding contract for the booking screen. The abstract class holds the views
 * that callers or binding expressions touch, plus the unitRentDetails variable. Its static
 * factories delegate inflation and binding to ViewDataBinding with the fragment_booking layout.
 * The concrete subclass supplies setUnitRentDetails, which stores the value and schedules the
 * views to be refreshed.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentBookingBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, which matches the 0 passed to super in the constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final ConstraintLayout btnCheckIn;

  @NonNull
  public final ConstraintLayout btnCheckOut;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final TextView unitDistrict;

  @NonNull
  public final ImageView unitImage;

  @NonNull
  public final TextView unitName;

  /**
   * The variable is read back by getUnitRentDetails and by executeBindings in the subclass; it is
   * assigned through setUnitRentDetails and may be null.
   */
  public UnitRentDetails mUnitRentDetails;

  public FragmentBookingBinding(Object _bindingComponent, View _root,
      TextView btnBack, MaterialButton btnBook, ConstraintLayout btnCheckIn,
      ConstraintLayout btnCheckOut, TextView checkInDate, TextView checkOutDate,
      TextView unitDistrict, ImageView unitImage, TextView unitName) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnBook = btnBook;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.unitDistrict = unitDistrict;
    this.unitImage = unitImage;
    this.unitName = unitName;
  }

  public abstract void setUnitRentDetails(@Nullable UnitRentDetails unitRentDetails);

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is cast because inflateInternal returns the binding for whatever layout it
    // inflated; fragment_booking must map to this type.
    return (FragmentBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, null, false, null);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View view) {
    // No binding component is passed; the view must belong to a fragment_booking tree for the cast
    // to hold.
    return (FragmentBookingBinding) ViewDataBinding.bind(null, view, R.layout.fragment_booking);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the one-argument overload, this one lets the caller supply a parent for layout params
    // and choose whether to attach to it at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, null);
  }

  @Nullable
  public UnitRentDetails getUnitRentDetails() {
    return mUnitRentDetails;
  }
}
