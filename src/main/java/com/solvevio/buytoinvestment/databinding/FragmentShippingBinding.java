/*
 * Holds typed references to the shipping form's inputs: name, contact, two address lines, street,
 * postal code, district menu and the payment button. inflate builds the tree from
 * fragment_shipping and passes it to bind. bind looks up twenty-one ids in alphabetical order of
 * id name and throws an exception naming the first one that returns null. Of those twenty-one ids,
 * the menu's layout, section title, label texts and top bar are only checked for presence. The
 * eleven input and button views plus the NestedScrollView root are what callers get.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.solvevio.buytoinvestment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import utils.ToastUtils;

public final class FragmentShippingBinding {
  public final NestedScrollView rootView;

  public final TextView btnBack;

  /**
   * The payment button, exposed so the owning screen can attach its click handling.
   */
  public final MaterialButton btnPayment;

  public final EditText email;

  public final EditText firstLineAddress;

  public final EditText firstName;

  public final EditText lastName;

  /**
   * The district picker, exposed so a caller can give it choices and read the selection.
   */
  public final AutoCompleteTextView menuSelectDistrict;

  public final EditText phone;

  public final EditText postalCode;

  public final EditText secondLineAddress;

  public final EditText streetName;

  public FragmentShippingBinding(NestedScrollView rootView, TextView btnBack,
      MaterialButton btnPayment, EditText email,
      EditText firstLineAddress, EditText firstName, EditText lastName,
      AutoCompleteTextView menuSelectDistrict, EditText phone,
      EditText postalCode, EditText secondLineAddress,
      EditText streetName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayment = btnPayment;
    this.email = email;
    this.firstLineAddress = firstLineAddress;
    this.firstName = firstName;
    this.lastName = lastName;
    this.menuSelectDistrict = menuSelectDistrict;
    this.phone = phone;
    this.postalCode = postalCode;
    this.secondLineAddress = secondLineAddress;
    this.streetName = streetName;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentShippingBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container. Layout params from
    // a parent are not applied here.
    return bind(inflater.inflate(R.layout.fragment_shipping, null, false));
  }

  public static FragmentShippingBinding bind(View rootView) {
    int id;
    // Each failed check breaks out with id holding the id just tried, which the code after the
    // block turns into the exception message. Because checks run in alphabetical order of id name,
    // a layout missing both phone and email reports email.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      MaterialButton btnPayment = (MaterialButton) ToastUtils.findChildViewById(id, rootView);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) ToastUtils.findChildViewById(id, rootView);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_line_address;
      EditText firstLineAddress = (EditText) ToastUtils.findChildViewById(id, rootView);
      if (firstLineAddress == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = (EditText) ToastUtils.findChildViewById(id, rootView);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = (EditText) ToastUtils.findChildViewById(id, rootView);
      if (lastName == null) {
        break missingId;
      }

      // The menu's enclosing TextInputLayout must exist, but only the AutoCompleteTextView inside
      // it is kept.
      id = R.id.layout_select_district_menu;
      TextInputLayout layoutSelectDistrictMenu = (TextInputLayout) ToastUtils.findChildViewById(id, rootView);
      if (layoutSelectDistrictMenu == null) {
        break missingId;
      }

      id = R.id.menu_select_district;
      AutoCompleteTextView menuSelectDistrict = (AutoCompleteTextView) ToastUtils.findChildViewById(id, rootView);
      if (menuSelectDistrict == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) ToastUtils.findChildViewById(id, rootView);
      if (phone == null) {
        break missingId;
      }

      id = R.id.postal_code;
      EditText postalCode = (EditText) ToastUtils.findChildViewById(id, rootView);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.second_line_address;
      EditText secondLineAddress = (EditText) ToastUtils.findChildViewById(id, rootView);
      if (secondLineAddress == null) {
        break missingId;
      }

      // The shipping_details heading is required but not stored.
      id = R.id.shipping_details;
      TextView shippingDetails = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (shippingDetails == null) {
        break missingId;
      }

      id = R.id.street_name;
      EditText streetName = (EditText) ToastUtils.findChildViewById(id, rootView);
      if (streetName == null) {
        break missingId;
      }

      // The eight text_ label views from here down to text_street_name are presence checks only.
      // Each one missing aborts bind even though none is kept.
      id = R.id.text_email;
      TextView textEmail = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_first_line_address;
      TextView textFirstLineAddress = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textFirstLineAddress == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      TextView textFirstName = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_last_name;
      TextView textLastName = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textLastName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_postal_code;
      TextView textPostalCode = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textPostalCode == null) {
        break missingId;
      }

      id = R.id.text_second_line_address;
      TextView textSecondLineAddress = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textSecondLineAddress == null) {
        break missingId;
      }

      id = R.id.text_select_district;
      TextView textSelectDistrict = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textSelectDistrict == null) {
        break missingId;
      }

      id = R.id.text_street_name;
      TextView textStreetName = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textStreetName == null) {
        break missingId;
      }

      // top_bar is the last check, so the form's own fields are reported before it when several
      // views are missing.
      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root, and the argument order must match the
      // constructor's parameter order.
      return new FragmentShippingBinding((NestedScrollView) rootView, btnBack, btnPayment, email,
          firstLineAddress, firstName, lastName, menuSelectDistrict, phone, postalCode,
          secondLineAddress, streetName);
    }
    // Turns the failing numeric id into its "package:id/name" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
