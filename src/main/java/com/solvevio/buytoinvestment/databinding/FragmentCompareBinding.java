/*
 * Holds references to the compare screen's views so callers can reach them without repeated
 * lookups. inflate builds R.layout.fragment_compare with no parent and passes its root to bind.
 * bind looks up each required child id in a fixed order. It either builds the binding from the
 * views it found or throws, naming the first id it could not find. Every field is assigned once in
 * the constructor, and getRoot returns the outer scroll view.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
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
 * An instance is a fixed snapshot of the views found at bind time. If a layout change removes or
 * renames any looked-up id, bind throws instead of returning a partial binding.
 */
public final class FragmentCompareBinding {
  /**
   * This is the outermost view of the layout. bind casts the supplied root to NestedScrollView, so
   * a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The back control is found and cast as a plain TextView, so callers attach click handling
   * through the View API.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnCompounds;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnProperties;

  /**
   * Of the text input wrappers bind looks up, only the two unit menu wrappers are stored as
   * fields.
   */
  @NonNull
  public final TextInputLayout layoutFirstUnitMenu;

  @NonNull
  public final TextInputLayout layoutSecondUnitMenu;

  /**
   * This is the first side's compound dropdown; the location and unit fields that follow, and the
   * second-side trio, follow the same pattern.
   */
  @NonNull
  public final AutoCompleteTextView menuFirstCompound;

  @NonNull
  public final AutoCompleteTextView menuFirstLocation;

  @NonNull
  public final AutoCompleteTextView menuFirstUnit;

  @NonNull
  public final AutoCompleteTextView menuSecondCompound;

  @NonNull
  public final AutoCompleteTextView menuSecondLocation;

  @NonNull
  public final AutoCompleteTextView menuSecondUnit;

  @NonNull
  public final TextView textFirstCompound;

  @NonNull
  public final TextView textSecondCompound;

  public FragmentCompareBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnBack,
      @NonNull MaterialButton btnCompounds, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnProperties,
      @NonNull TextInputLayout layoutFirstUnitMenu,
      @NonNull TextInputLayout layoutSecondUnitMenu,
      @NonNull AutoCompleteTextView menuFirstCompound,
      @NonNull AutoCompleteTextView menuFirstLocation, @NonNull AutoCompleteTextView menuFirstUnit,
      @NonNull AutoCompleteTextView menuSecondCompound,
      @NonNull AutoCompleteTextView menuSecondLocation,
      @NonNull AutoCompleteTextView menuSecondUnit, @NonNull TextView textFirstCompound,
      @NonNull TextView textSecondCompound) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCompounds = btnCompounds;
    this.btnContinue = btnContinue;
    this.btnProperties = btnProperties;
    this.layoutFirstUnitMenu = layoutFirstUnitMenu;
    this.layoutSecondUnitMenu = layoutSecondUnitMenu;
    this.menuFirstCompound = menuFirstCompound;
    this.menuFirstLocation = menuFirstLocation;
    this.menuFirstUnit = menuFirstUnit;
    this.menuSecondCompound = menuSecondCompound;
    this.menuSecondLocation = menuSecondLocation;
    this.menuSecondUnit = menuSecondUnit;
    this.textFirstCompound = textFirstCompound;
    this.textSecondCompound = textSecondCompound;
  }

  /**
   * Returns the scroll view given at construction; this is the view a caller adds to the
   * hierarchy.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. The root's parent-dependent layout
   * attributes are therefore not applied, and the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_compare, null, false));
  }

  /**
   * id always holds the id currently being looked up. On the first null result, control breaks out
   * of the labeled block, and the code after it knows which view was absent. For example, if
   * btn_back and btn_compounds are found but btn_continue is not, id is R.id.btn_continue at the
   * break and the exception names that resource.
   */
  @NonNull
  public static FragmentCompareBinding bind(@NonNull View rootView) {
    // id is declared outside the block so its last value survives the break for the error message.
    int id;
    // The return at the end of this block is its only normal exit; every break jumps to the error
    // path below.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_compounds;
      MaterialButton btnCompounds = (MaterialButton) ToastUtils.findChildViewById(id, rootView);
      if (btnCompounds == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = (MaterialButton) ToastUtils.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_properties;
      MaterialButton btnProperties = (MaterialButton) ToastUtils.findChildViewById(id, rootView);
      if (btnProperties == null) {
        break missingId;
      }

      // The images, the compound and location wrappers and several texts are required to be
      // present. bind throws if any of them is absent, even though the constructor does not take
      // them.
      id = R.id.first_image;
      ImageView firstImage = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.layout_first_compound_menu;
      TextInputLayout layoutFirstCompoundMenu = (TextInputLayout) ToastUtils.findChildViewById(id, rootView);
      if (layoutFirstCompoundMenu == null) {
        break missingId;
      }

      id = R.id.layout_first_location_menu;
      TextInputLayout layoutFirstLocationMenu = (TextInputLayout) ToastUtils.findChildViewById(id, rootView);
      if (layoutFirstLocationMenu == null) {
        break missingId;
      }

      id = R.id.layout_first_unit_menu;
      TextInputLayout layoutFirstUnitMenu = (TextInputLayout) ToastUtils.findChildViewById(id, rootView);
      if (layoutFirstUnitMenu == null) {
        break missingId;
      }

      id = R.id.layout_second_compound_menu;
      TextInputLayout layoutSecondCompoundMenu = (TextInputLayout) ToastUtils.findChildViewById(id, rootView);
      if (layoutSecondCompoundMenu == null) {
        break missingId;
      }

      id = R.id.layout_second_location_menu;
      TextInputLayout layoutSecondLocationMenu = (TextInputLayout) ToastUtils.findChildViewById(id, rootView);
      if (layoutSecondLocationMenu == null) {
        break missingId;
      }

      id = R.id.layout_second_unit_menu;
      TextInputLayout layoutSecondUnitMenu = (TextInputLayout) ToastUtils.findChildViewById(id, rootView);
      if (layoutSecondUnitMenu == null) {
        break missingId;
      }

      id = R.id.menu_first_compound;
      AutoCompleteTextView menuFirstCompound = (AutoCompleteTextView) ToastUtils.findChildViewById(id, rootView);
      if (menuFirstCompound == null) {
        break missingId;
      }

      id = R.id.menu_first_location;
      AutoCompleteTextView menuFirstLocation = (AutoCompleteTextView) ToastUtils.findChildViewById(id, rootView);
      if (menuFirstLocation == null) {
        break missingId;
      }

      id = R.id.menu_first_unit;
      AutoCompleteTextView menuFirstUnit = (AutoCompleteTextView) ToastUtils.findChildViewById(id, rootView);
      if (menuFirstUnit == null) {
        break missingId;
      }

      id = R.id.menu_second_compound;
      AutoCompleteTextView menuSecondCompound = (AutoCompleteTextView) ToastUtils.findChildViewById(id, rootView);
      if (menuSecondCompound == null) {
        break missingId;
      }

      id = R.id.menu_second_location;
      AutoCompleteTextView menuSecondLocation = (AutoCompleteTextView) ToastUtils.findChildViewById(id, rootView);
      if (menuSecondLocation == null) {
        break missingId;
      }

      id = R.id.menu_second_unit;
      AutoCompleteTextView menuSecondUnit = (AutoCompleteTextView) ToastUtils.findChildViewById(id, rootView);
      if (menuSecondUnit == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.text_compare;
      TextView textCompare = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textCompare == null) {
        break missingId;
      }

      id = R.id.text_first_compound;
      TextView textFirstCompound = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textFirstCompound == null) {
        break missingId;
      }

      id = R.id.text_second_compound;
      TextView textSecondCompound = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textSecondCompound == null) {
        break missingId;
      }

      id = R.id.text_select_what_want_compare;
      TextView textSelectWhatWantCompare = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textSelectWhatWantCompare == null) {
        break missingId;
      }

      id = R.id.text_you_can_compare;
      TextView textYouCanCompare = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textYouCanCompare == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast assumes the layout's top
      // element is a NestedScrollView.
      return new FragmentCompareBinding((NestedScrollView) rootView, btnBack, btnCompounds,
          btnContinue, btnProperties, layoutFirstUnitMenu, layoutSecondUnitMenu,
          menuFirstCompound, menuFirstLocation, menuFirstUnit,
          menuSecondCompound, menuSecondLocation, menuSecondUnit, textFirstCompound,
          textSecondCompound);
    }
    // getResourceName turns the numeric id into its readable package:type/name form. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException carrying the resource name,
    // not later as a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
