/*
 * Gives typed, direct access to every view of the two-unit comparison screen and holds the two
 * UnitDetails shown in it. Callers get an instance from inflate or bind, which hand the work to
 * ViewDataBinding; the constructor itself only stores the views it receives. The first* and
 * second* views mirror each other, one set per unit column, and btnBack is shared by both. Units
 * come in through the abstract setters, while the getters only read back the stored fields.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.remote.dto.home.details.UnitDetails;

/**
 * Data-binding base for R.layout.fragment_properties_comparison: two units side by side.
 * FragmentPropertiesComparisonBindingImpl supplies the setters and the rebinding pass.
 */
public abstract class FragmentPropertiesComparisonBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding stays tied to the
   * one view tree it was created for; a new tree needs a new binding.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView firstBathsText;

  @NonNull
  public final TextView firstProjectNameText;

  @NonNull
  public final TextView firstDeliveryPayment;

  @NonNull
  public final TextView firstDownPayment;

  @NonNull
  public final TextView firstInstallmentsYears;

  @NonNull
  public final TextView firstDistrictText;

  @NonNull
  public final TextView firstMonthlyInstallments;

  @NonNull
  public final TextView firstUnitAreaText;

  @NonNull
  public final TextView firstTypeText;

  @NonNull
  public final TextView firstRoomsText;

  @NonNull
  public final TextView firstPriceText;

  @NonNull
  public final ImageView firstPropertyImage;

  @NonNull
  public final TextView firstNameText;

  /**
   * The two amenity lists are separate RecyclerViews, so the two units' amenities can differ in
   * number without affecting each other.
   */
  @NonNull
  public final RecyclerView firstAmenitiesRecycler;

  @NonNull
  public final RecyclerView secondAmenitiesRecycler;

  @NonNull
  public final TextView secondBathsText;

  @NonNull
  public final TextView secondProjectNameText;

  @NonNull
  public final TextView secondDeliveryPayment;

  @NonNull
  public final TextView secondDownPayment;

  @NonNull
  public final TextView secondInstallmentsYears;

  @NonNull
  public final TextView secondDistrictText;

  @NonNull
  public final TextView secondMonthlyInstallments;

  @NonNull
  public final TextView secondUnitAreaText;

  @NonNull
  public final TextView secondTypeText;

  @NonNull
  public final TextView secondRoomsText;

  @NonNull
  public final TextView secondPriceText;

  @NonNull
  public final ImageView secondPropertyImage;

  @NonNull
  public final TextView secondNameText;

  /**
   * Java starts this field at null, and null stays a valid value, so whatever reads it must handle
   * a column that has no unit yet.
   */
  @Nullable
  public UnitDetails firstUnit;

  /**
   * Follows the same rules as firstUnit, for the other column.
   */
  @Nullable
  public UnitDetails secondUnit;

  /**
   * Arguments are positional and most are TextViews, so swapping two of them still compiles but
   * points a field at the wrong view. Their order must match the assignments below, which pair
   * each argument with the field of the same name.
   */
  public FragmentPropertiesComparisonBinding(Object _bindingComponent, View _root,
      TextView btnBack,
      TextView firstBathsText,
      TextView firstProjectNameText,
      TextView firstDeliveryPayment,
      TextView firstDownPayment,
      TextView firstInstallmentsYears,
      TextView firstDistrictText,
      TextView firstMonthlyInstallments,
      TextView firstUnitAreaText,
      TextView firstTypeText,
      TextView firstRoomsText,
      TextView firstPriceText,
      ImageView firstPropertyImage,
      TextView firstNameText,
      RecyclerView firstAmenitiesRecycler,
      RecyclerView secondAmenitiesRecycler,
      TextView secondBathsText,
      TextView secondProjectNameText,
      TextView secondDeliveryPayment,
      TextView secondDownPayment,
      TextView secondInstallmentsYears,
      TextView secondDistrictText,
      TextView secondMonthlyInstallments,
      TextView secondUnitAreaText,
      TextView secondTypeText,
      TextView secondRoomsText,
      TextView secondPriceText,
      ImageView secondPropertyImage,
      TextView secondNameText) {
    // The trailing zero is the number of observable local fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.firstBathsText = firstBathsText;
    this.firstProjectNameText = firstProjectNameText;
    this.firstDeliveryPayment = firstDeliveryPayment;
    this.firstDownPayment = firstDownPayment;
    this.firstInstallmentsYears = firstInstallmentsYears;
    this.firstDistrictText = firstDistrictText;
    this.firstMonthlyInstallments = firstMonthlyInstallments;
    this.firstUnitAreaText = firstUnitAreaText;
    this.firstTypeText = firstTypeText;
    this.firstRoomsText = firstRoomsText;
    this.firstPriceText = firstPriceText;
    this.firstPropertyImage = firstPropertyImage;
    this.firstNameText = firstNameText;
    this.firstAmenitiesRecycler = firstAmenitiesRecycler;
    this.secondAmenitiesRecycler = secondAmenitiesRecycler;
    this.secondBathsText = secondBathsText;
    this.secondProjectNameText = secondProjectNameText;
    this.secondDeliveryPayment = secondDeliveryPayment;
    this.secondDownPayment = secondDownPayment;
    this.secondInstallmentsYears = secondInstallmentsYears;
    this.secondDistrictText = secondDistrictText;
    this.secondMonthlyInstallments = secondMonthlyInstallments;
    this.secondUnitAreaText = secondUnitAreaText;
    this.secondTypeText = secondTypeText;
    this.secondRoomsText = secondRoomsText;
    this.secondPriceText = secondPriceText;
    this.secondPropertyImage = secondPropertyImage;
    this.secondNameText = secondNameText;
  }

  /**
   * Prefer this over assigning firstUnit directly: writing the field changes only what
   * getFirstUnit returns and runs none of the setter implementation's work.
   */
  public abstract void setFirstUnit(@Nullable UnitDetails firstUnit);

  public abstract void setSecondUnit(@Nullable UnitDetails secondUnit);

  @Nullable
  public UnitDetails getFirstUnit() {
    return firstUnit;
  }

  @Nullable
  public UnitDetails getSecondUnit() {
    return secondUnit;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only lends its
   * layout params, and a null root gives none.
   */
  @NonNull
  public static FragmentPropertiesComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_properties_comparison, root,
        attachToRoot, null);
  }

  /**
   * Expects the root view of an inflated fragment_properties_comparison; the cast relies on the
   * library returning the binding class registered for that layout id.
   */
  @NonNull
  public static FragmentPropertiesComparisonBinding bind(@NonNull View view) {
    return (FragmentPropertiesComparisonBinding) ViewDataBinding.bind(null, view,
        R.layout.fragment_properties_comparison);
  }
}
