/*
 * Implements the booking binding. The constructor maps the fragment_booking tree into an array
 * indexed by the slots in sViewsWithIds, tags the bound views and schedules a full bind.
 * setUnitRentDetails and invalidateAll set dirty bits under the instance lock and request a
 * rebind. executeBindings takes and clears those bits, then copies the unit's district, name and
 * image into three views. Only the unit details drive any view.
 */
package com.solvevio.buytoinvestment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import helpers.NavHelper;

public class FragmentBookingBindingImpl extends FragmentBookingBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to 3 hold
   * unitImage, unitName and unitDistrict, which are not listed here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_bar, 4);
    sViewsWithIds.put(R.id.btn_back, 5);
    sViewsWithIds.put(R.id.booking, 6);
    sViewsWithIds.put(R.id.layout_unit_details, 7);
    sViewsWithIds.put(R.id.layout_booking_details, 8);
    sViewsWithIds.put(R.id.booking_details, 9);
    sViewsWithIds.put(R.id.when_you_want_check, 10);
    sViewsWithIds.put(R.id.check_in, 11);
    sViewsWithIds.put(R.id.btn_check_in, 12);
    sViewsWithIds.put(R.id.check_in_date, 13);
    sViewsWithIds.put(R.id.check_out, 14);
    sViewsWithIds.put(R.id.btn_check_out, 15);
    sViewsWithIds.put(R.id.check_out_date, 16);
    sViewsWithIds.put(R.id.btn_book_now, 17);
  }

  // dirty flags: 0x1 unitRentDetails changed, 0x2 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBookingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 18 is the array size, one past slot 17, which is used for btn_book_now.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragmentBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots pair up as follows: 5 btnBack, 17 btnBook, 12 and 15 the check-in and check-out
    // buttons, 13 and 16 their date labels, 3 district, 1 image and 2 name. Changing sViewsWithIds
    // means updating these casts.
    super(bindingComponent, root, (TextView) bindings[5], (MaterialButton) bindings[17],
        (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[15], (TextView) bindings[13],
        (TextView) bindings[16], (TextView) bindings[3], (ImageView) bindings[1],
        (TextView) bindings[2]);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.unitDistrict.setTag(null);
    this.unitImage.setTag(null);
    this.unitName.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be found from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starting with the full-rebind bit makes the first pass fill the views even before
      // setUnitRentDetails is called; they then get null text and an empty image url.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setter running during the bind sets fresh
    // bits for the next pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String bindingUnitImage = null;
    String unitRentDetailsName = null;
    boolean hasUnitImage = false;
    String unitImageUrl = null;
    String unitRentDetailsDistrict = null;
    UnitRentDetails unitRentDetails = mUnitRentDetails;

    // Mask 0x3 covers both the variable-changed bit and the full-rebind bit; either one refreshes
    // all three views.
    if ((dirtyFlags & 0x3L) != 0) {
        if (unitRentDetails != null) {
          // read unitRentDetails.district
          unitRentDetailsDistrict = unitRentDetails.getDistrict();
          // read unitRentDetails.name
          unitRentDetailsName = unitRentDetails.getName();
          // read unitRentDetails.image
          bindingUnitImage = unitRentDetails.getImage();
        }

        // With null details, name and district stay null and hasUnitImage is false, so the image
        // receives "" below.
        hasUnitImage = bindingUnitImage != null;
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= hasUnitImage ? 0x8L : 0x4L;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // a missing image is bound as an empty url
      unitImageUrl = hasUnitImage ? bindingUnitImage : "";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.unitDistrict, unitRentDetailsDistrict);
      NavHelper.loadImage(this.unitImage, unitImageUrl);
      TextViewBindingAdapter.setText(this.unitName, unitRentDetailsName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void setUnitRentDetails(UnitRentDetails unitRentDetails) {
    this.mUnitRentDetails = unitRentDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
