/*
 * Maps a layout id and its inflated root view to the generated binding class for that layout. The
 * root's tag must equal the layout/NAME_0 string for that same layout id; otherwise the next check
 * is tried, and null comes back when none match. Only single-root lookups are served: the
 * multi-view lookup, the tag-to-id lookup and the BR name lookup return null or 0.
 * collectDependencies adds the library's base adapters mapper to the merged set.
 */
package com.solvevio.buytoinvestment;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solvevio.buytoinvestment.databinding.FragmentBookingBindingImpl;
import com.solvevio.buytoinvestment.databinding.FragmentCompoundsComparisonBindingImpl;
import com.solvevio.buytoinvestment.databinding.FragmentDetailsBindingImpl;
import com.solvevio.buytoinvestment.databinding.FragmentPropertiesComparisonBindingImpl;
import com.solvevio.buytoinvestment.databinding.FragmentRentDetailsBindingImpl;
import com.solvevio.buytoinvestment.databinding.FragmentReservationCheckoutBindingImpl;
import java.util.ArrayList;
import java.util.List;

/** Creates the binding of each data-binding layout, whose root carries the tag "layout/NAME_0". */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Calling equals on the constant means a view without a tag fails the check instead of
    // throwing.
    if (layoutId == R.layout.fragment_booking && "layout/fragment_booking_0".equals(tag)) {
      return new FragmentBookingBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_compounds_comparison
        && "layout/fragment_compounds_comparison_0".equals(tag)) {
      return new FragmentCompoundsComparisonBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_details && "layout/fragment_details_0".equals(tag)) {
      return new FragmentDetailsBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_properties_comparison
        && "layout/fragment_properties_comparison_0".equals(tag)) {
      return new FragmentPropertiesComparisonBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_rent_details && "layout/fragment_rent_details_0".equals(tag)) {
      return new FragmentRentDetailsBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_reservation_checkout
        && "layout/fragment_reservation_checkout_0".equals(tag)) {
      return new FragmentReservationCheckoutBindingImpl(component, view);
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper never finds a layout by its tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
