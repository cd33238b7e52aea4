/*
 * Declares the view references and bound variables for the reservation checkout screen on top of
 * the AndroidX ViewDataBinding base. The four abstract setters are supplied by a subclass that
 * pushes unit details, booking figures and the two dates into the views. The static inflate and
 * bind methods go through ViewDataBinding, which resolves the concrete binding for
 * fragment_reservation_checkout. Views are fixed at construction, while the m-prefixed fields hold
 * the last values set and are returned by the getters.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.remote.dto.home.details.booking.BookRent;
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentReservationCheckoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView btnBack;

  public final ConstraintLayout btnCashPaymentLayout;

  public final MaterialButton btnConfirmPay;

  public final ConstraintLayout btnOnlinePaymentLayout;

  public final TextView cashPayment;

  public final TextView checkInText;

  public final TextView checkOutText;

  public final EditText firstLineAddress;

  public final EditText firstName;

  public final ImageView cashPaymentImage;

  public final ImageView onlinePaymentImage;

  public final EditText inputEmailAddress;

  public final EditText inputPhoneNumber;

  public final EditText lastName;

  public final AutoCompleteTextView menuSelectDistrict;

  public final TextView onlinePayment;

  public final EditText postalCode;

  public final EditText streetName;

  public final TextView districtText;

  public final ImageView unitImage;

  public final TextView unitNameText;

  public final TextView daysCountText;

  public final TextView nightPriceText;

  public final TextView totalText;

  /**
   * Last value passed to setUnitRentDetails, or null until then. executeBindings reads its name,
   * image and district from here.
   */
  public UnitRentDetails mUnitRentDetails;

  /**
   * Last check-in string set, shown as-is in checkInText, or null if never set.
   */
  public String mCheckInDate;

  /**
   * Last booking passed to setBookRent. Its days count, night price and total feed the price
   * summary views.
   */
  public BookRent mBookRent;

  /**
   * Last check-out string set, shown as-is in checkOutText.
   */
  public String mCheckOutDate;

  /**
   * The view arguments arrive already cast from the mapped bindings array, so their order here
   * must match the order the subclass passes them in.
   */
  public FragmentReservationCheckoutBinding(Object _bindingComponent, View _root,
      TextView btnBack, ConstraintLayout btnCashPaymentLayout, MaterialButton btnConfirmPay,
      ConstraintLayout btnOnlinePaymentLayout, TextView cashPayment, TextView checkInText,
      TextView checkOutText, EditText firstLineAddress, EditText firstName,
      ImageView cashPaymentImage, ImageView onlinePaymentImage, EditText inputEmailAddress,
      EditText inputPhoneNumber, EditText lastName, AutoCompleteTextView menuSelectDistrict,
      TextView onlinePayment, EditText postalCode, EditText streetName, TextView districtText,
      ImageView unitImage, TextView unitNameText, TextView daysCountText,
      TextView nightPriceText, TextView totalText) {
    // The third argument is the count of observable local fields, and zero means no field
    // listeners are registered. This matches the subclass's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnCashPaymentLayout = btnCashPaymentLayout;
    this.btnConfirmPay = btnConfirmPay;
    this.btnOnlinePaymentLayout = btnOnlinePaymentLayout;
    this.cashPayment = cashPayment;
    this.checkInText = checkInText;
    this.checkOutText = checkOutText;
    this.firstLineAddress = firstLineAddress;
    this.firstName = firstName;
    this.cashPaymentImage = cashPaymentImage;
    this.onlinePaymentImage = onlinePaymentImage;
    this.inputEmailAddress = inputEmailAddress;
    this.inputPhoneNumber = inputPhoneNumber;
    this.lastName = lastName;
    this.menuSelectDistrict = menuSelectDistrict;
    this.onlinePayment = onlinePayment;
    this.postalCode = postalCode;
    this.streetName = streetName;
    this.districtText = districtText;
    this.unitImage = unitImage;
    this.unitNameText = unitNameText;
    this.daysCountText = daysCountText;
    this.nightPriceText = nightPriceText;
    this.totalText = totalText;
  }

  /**
   * An implementation stores the value, marks its dirty bit and requests a rebind, so the views
   * update later rather than inside the call.
   */
  public abstract void setUnitRentDetails(UnitRentDetails unitRentDetails);

  public abstract void setCheckInDate(String checkInDate);

  public abstract void setBookRent(BookRent bookRent);

  public abstract void setCheckOutDate(String checkOutDate);

  public static FragmentReservationCheckoutBinding inflate(LayoutInflater inflater) {
    // No parent, no attach and no binding component, so the root has no parent layout params until
    // the caller adds it somewhere.
    return (FragmentReservationCheckoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_reservation_checkout, null, false, null);
  }

  public static FragmentReservationCheckoutBinding bind(View view) {
    // Wraps a view that was already inflated from fragment_reservation_checkout, with no binding
    // component.
    return (FragmentReservationCheckoutBinding) ViewDataBinding.bind(null, view, R.layout.fragment_reservation_checkout);
  }

  public static FragmentReservationCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_checkout, root, attachToRoot, null);
  }

  /**
   * Each getter returns the last value set, which may be null.
   */
  public UnitRentDetails getUnitRentDetails() {
    return mUnitRentDetails;
  }

  public String getCheckInDate() {
    return mCheckInDate;
  }

  public BookRent getBookRent() {
    return mBookRent;
  }

  public String getCheckOutDate() {
    return mCheckOutDate;
  }
}
