/*
 * Declares the compounds comparison screen as a data binding with two nullable CompoundData
 * values: one for the first side and one for the second. The static bind and inflate methods
 * obtain the concrete subclass from the data binding library for
 * R.layout.fragment_compounds_comparison. That subclass implements the two setters and fills the
 * views, while this class holds the view references and exposes the current values.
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
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData;

public abstract class FragmentCompoundsComparisonBinding extends ViewDataBinding {

  /**
   * This is the current first compound, null until set. Assigning the public field directly skips
   * the dirty bit and rebind that setFirstCompound requests, so the views would not refresh.
   */
  @Nullable
  public CompoundData mFirstCompound;

  @Nullable
  public CompoundData mSecondCompound;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView textFirstCompany;

  @NonNull
  public final ImageView imageFirstCompound;

  @NonNull
  public final TextView textFirstName;

  @NonNull
  public final TextView textFirstPropertyType;

  @NonNull
  public final TextView textFirstDistrict;

  @NonNull
  public final TextView textFirstUnits;

  @NonNull
  public final RecyclerView rvFirstAmenities;

  @NonNull
  public final RecyclerView rvSecondAmenities;

  @NonNull
  public final TextView textSecondCompany;

  @NonNull
  public final ImageView imageSecondCompound;

  @NonNull
  public final TextView textSecondName;

  @NonNull
  public final TextView textSecondPropertyType;

  @NonNull
  public final TextView textSecondDistrict;

  @NonNull
  public final TextView textSecondUnits;

  /**
   * Passing 0 as the local field count means no observable fields are tracked. The views are kept
   * in the order the subclass passes them.
   */
  public FragmentCompoundsComparisonBinding(Object _bindingComponent, View _root,
      TextView btnBack, TextView textFirstCompany, ImageView imageFirstCompound,
      TextView textFirstName, TextView textFirstPropertyType, TextView textFirstDistrict,
      TextView textFirstUnits, RecyclerView rvFirstAmenities, RecyclerView rvSecondAmenities,
      TextView textSecondCompany, ImageView imageSecondCompound, TextView textSecondName,
      TextView textSecondPropertyType, TextView textSecondDistrict, TextView textSecondUnits) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.textFirstCompany = textFirstCompany;
    this.imageFirstCompound = imageFirstCompound;
    this.textFirstName = textFirstName;
    this.textFirstPropertyType = textFirstPropertyType;
    this.textFirstDistrict = textFirstDistrict;
    this.textFirstUnits = textFirstUnits;
    this.rvFirstAmenities = rvFirstAmenities;
    this.rvSecondAmenities = rvSecondAmenities;
    this.textSecondCompany = textSecondCompany;
    this.imageSecondCompound = imageSecondCompound;
    this.textSecondName = textSecondName;
    this.textSecondPropertyType = textSecondPropertyType;
    this.textSecondDistrict = textSecondDistrict;
    this.textSecondUnits = textSecondUnits;
  }

  /**
   * Delegates to the data binding library with this layout id. The library returns the
   * implementation registered for that layout, which is why the result is cast.
   */
  @NonNull
  public static FragmentCompoundsComparisonBinding bind(@NonNull View view) {
    return (FragmentCompoundsComparisonBinding) ViewDataBinding.bind(null, view, R.layout.fragment_compounds_comparison);
  }

  /**
   * Inflates with no parent, without attaching, and with no binding component.
   */
  @NonNull
  public static FragmentCompoundsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentCompoundsComparisonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_compounds_comparison, null, false, null);
  }

  /**
   * The subclass implementation stores the value, raises the first side's dirty bit and schedules
   * a rebind.
   */
  public abstract void setFirstCompound(@Nullable CompoundData firstCompound);

  public abstract void setSecondCompound(@Nullable CompoundData secondCompound);

  /**
   * With attachToRoot false, the parent only supplies layout parameters. inflateInternal is
   * generic in its return type, so no cast is needed here.
   */
  @NonNull
  public static FragmentCompoundsComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compounds_comparison, root, attachToRoot, null);
  }

  /**
   * Returns the stored value, which may be null if no compound has been set.
   */
  @Nullable
  public CompoundData getFirstCompound() {
    return mFirstCompound;
  }

  @Nullable
  public CompoundData getSecondCompound() {
    return mSecondCompound;
  }
}
