/*
 * Concrete binding for the checkout layout. The view tree is scanned once into an indexed array,
 * and the needed slots are passed to the abstract parent. Changes to the four variables are
 * tracked as bits in mDirtyFlags: each setter stores its value, sets one bit and requests a
 * rebind. executeBindings then snapshots and clears the flags and rewrites only the views whose
 * inputs changed. The "all" bit, set by the constructor and by invalidateAll, makes every bound
 * view refresh. Every read and write of mDirtyFlags is synchronized on the instance.
 */
package com.solvevio.buytoinvestment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevio.buytoinvestment.R;

public class FragmentReservationCheckoutBindingImpl extends FragmentReservationCheckoutBinding {

    /**
     * Maps a view id to its slot in the bindings array, using slots 9 to 50. Slots 0 to 8 are
     * absent here: they are the root scroll view and the eight views whose tags are cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.reservation_checkout, 11);
        sViewsWithIds.put(R.id.layout_unit_details, 12);
        sViewsWithIds.put(R.id.check_in, 13);
        sViewsWithIds.put(R.id.check_out, 14);
        sViewsWithIds.put(R.id.line_total_length_value, 15);
        sViewsWithIds.put(R.id.price_summary, 16);
        sViewsWithIds.put(R.id.days_count, 17);
        sViewsWithIds.put(R.id.night_price, 18);
        sViewsWithIds.put(R.id.line_night_price, 19);
        sViewsWithIds.put(R.id.total, 20);
        sViewsWithIds.put(R.id.layout_guest_details, 21);
        sViewsWithIds.put(R.id.guest_details, 22);
        sViewsWithIds.put(R.id.please_fill_your_information, 23);
        sViewsWithIds.put(R.id.text_first_name, 24);
        sViewsWithIds.put(R.id.first_name, 25);
        sViewsWithIds.put(R.id.text_last_name, 26);
        sViewsWithIds.put(R.id.last_name, 27);
        sViewsWithIds.put(R.id.email_address, 28);
        sViewsWithIds.put(R.id.input_email_address, 29);
        sViewsWithIds.put(R.id.phone_number, 30);
        sViewsWithIds.put(R.id.input_phone_number, 31);
        sViewsWithIds.put(R.id.text_first_line_address, 32);
        sViewsWithIds.put(R.id.first_line_address, 33);
        sViewsWithIds.put(R.id.text_street_name, 34);
        sViewsWithIds.put(R.id.street_name, 35);
        sViewsWithIds.put(R.id.text_postal_code, 36);
        sViewsWithIds.put(R.id.postal_code, 37);
        sViewsWithIds.put(R.id.text_select_district, 38);
        sViewsWithIds.put(R.id.layout_select_district_menu, 39);
        sViewsWithIds.put(R.id.menu_select_district, 40);
        sViewsWithIds.put(R.id.line_districtr, 41);
        sViewsWithIds.put(R.id.choose_payment_method, 42);
        sViewsWithIds.put(R.id.btn_online_payment, 43);
        sViewsWithIds.put(R.id.online_payment, 44);
        sViewsWithIds.put(R.id.image_online_payment, 45);
        sViewsWithIds.put(R.id.btn_cash_payment, 46);
        sViewsWithIds.put(R.id.cash_payment, 47);
        sViewsWithIds.put(R.id.image_cash_payment, 48);
        sViewsWithIds.put(R.id.line_btn_cash_payment, 49);
        sViewsWithIds.put(R.id.btn_confirm_pay, 50);
    }

    public FragmentReservationCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 51 slots, one more than the highest index (50) in
        // sViewsWithIds. Adding a slot means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the parent's parameter in order. For example, slot 10 is btn_back, so
     * it becomes btnBack, and slot 46 is btn_cash_payment, so it becomes btnCashPaymentLayout.
     * Renumbering the map requires changing these indices as well.
     */
    private FragmentReservationCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the expression-bound views, which held the markers mapBindings used
        // to locate slots 0 to 8.
        this.checkInText.setTag(null);
        this.checkOutText.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.districtText.setTag(null);
        this.unitImage.setTag(null);
        this.unitNameText.setTag(null);
        this.daysCountText.setTag(null);
        this.nightPriceText.setTag(null);
        this.totalText.setTag(null);
        // Tagging the root with this binding lets later lookups from the root view return this
        // same instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the all bit (0x10) is set. Every mask tested in executeBindings (0x11,
                // 0x12, 0x14, 0x18) includes it, so the first pass refreshes every bound view.
                // This overwrites the field initializer's all-ones value, because field
                // initializers run before the constructor body.
                mDirtyFlags = 0x10L;
        }
        // Schedules the first pass instead of running it now, so views are filled on the next
        // rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setUnitRentDetails(com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails UnitRentDetails) {
        // The field is written before its bit (0x1) is set, so a pass that sees the bit also sees
        // the new value.
        this.mUnitRentDetails = UnitRentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange alerts observers of this binding itself. The rebind request then queues the
        // view update.
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setCheckInDate(java.lang.String checkInDate) {
        // Same pattern with bit 0x2, which gates only checkInText.
        this.mCheckInDate = checkInDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setBookRent(com.solvevio.buytoinvestment.data.remote.dto.home.details.booking.BookRent BookRent) {
        // Bit 0x4 gates the days count, night price and total views.
        this.mBookRent = BookRent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setCheckOutDate(java.lang.String checkOutDate) {
        // Bit 0x8 gates only checkOutText.
        this.mCheckOutDate = checkOutDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that lands after this sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass uses the same values
        // even if a setter runs meanwhile.
        final com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails unitRentDetails = mUnitRentDetails;
        final java.lang.String checkInDate = mCheckInDate;
        final com.solvevio.buytoinvestment.data.remote.dto.home.details.booking.BookRent bookRent = mBookRent;
        final java.lang.String checkOutDate = mCheckOutDate;
        java.lang.String unitRentDetailsImage = null;
        java.lang.String unitRentDetailsDistrict = null;
        java.lang.String bookRentNightPricePrice = null;
        java.lang.String bookRentDaysCountString = null;
        java.lang.Integer bookRentDaysCount = null;
        java.lang.String bookRentTotalPriceBookRentTotal = null;
        java.lang.Integer bookRentNightPrice = null;
        java.lang.String unitRentDetailsName = null;
        java.lang.Integer bookRentTotal = null;
        boolean unitRentDetailsImageGetClassAny = false;

        // 0x11 means unit details changed or the all bit is set. A null unitRentDetails leaves
        // name, image and district null, so those views are given null text.
        if ((dirtyFlags & 0x11L) != 0) {



                if (unitRentDetails != null) {
                    // read unitRentDetails.name
                    unitRentDetailsName = unitRentDetails.getName();
                    // read unitRentDetails.image
                    unitRentDetailsImage = unitRentDetails.getImage();
                    // read unitRentDetails.district
                    unitRentDetailsDistrict = unitRentDetails.getDistrict();
                }


                // read unitRentDetails.image != null
                unitRentDetailsImageGetClassAny = (unitRentDetailsImage) != null;
            // This records only in the local copy which image case was taken (0x40 non-null, 0x20
            // null). The value is never written back to mDirtyFlags.
            if((dirtyFlags & 0x11L) != 0) {
                if(unitRentDetailsImageGetClassAny) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x14 means the booking changed or the all bit is set. With a null bookRent, all three
        // Integers stay null, so daysCountText gets null text and the price string is formatted
        // with a null argument. With daysCount 3, the days text becomes "3".
        if ((dirtyFlags & 0x14L) != 0) {



                if (bookRent != null) {
                    // read bookRent.daysCount
                    bookRentDaysCount = bookRent.getDaysCount();
                    // read bookRent.nightPrice
                    bookRentNightPrice = bookRent.getNightPrice();
                    // read bookRent.total
                    bookRentTotal = bookRent.getTotal();
                }


                // read (bookRent.daysCount).toString()
                bookRentDaysCountString = bookRentDaysCount != null ? (bookRentDaysCount).toString() : null;


                // read @string/price
                bookRentNightPricePrice = nightPriceText.getResources().getString(R.string.price, bookRentNightPrice);
                // read @string/price
                bookRentTotalPriceBookRentTotal = totalText.getResources().getString(R.string.price, bookRentTotal);
        }
        // A null image is replaced by "", so loadImage always gets a non-null string. For example,
        // a unit whose image is null yields "".
        java.lang.String unitRentDetailsImageOrEmpty = null;
        if ((dirtyFlags & 0x11L) != 0) {
            unitRentDetailsImageOrEmpty = unitRentDetailsImageGetClassAny ? unitRentDetailsImage : "";
        }
        // 0x12 is the check-in bit or the all bit. The string is shown unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInText, checkInDate);
        }
        // 0x18 is the check-out bit or the all bit.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkOutText, checkOutDate);
        }
        // District, image and name are always rewritten together whenever unit details are dirty,
        // even if only one of them changed.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtText, unitRentDetailsDistrict);
            helpers.NavHelper.loadImage(this.unitImage, unitRentDetailsImageOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitNameText, unitRentDetailsName);
        }
        // All three booking views are rewritten together from the values computed above.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysCountText, bookRentDaysCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nightPriceText, bookRentNightPricePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, bookRentTotalPriceBookRentTotal);
        }
    }
    /**
     * Starts with every bit set, but the constructor replaces it with 0x10 before any pass runs.
     * Bits 0x20 and 0x40 are only ever set on the local copy.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitRentDetails
        flag 1 (0x2L): checkInDate
        flag 2 (0x4L): bookRent
        flag 3 (0x8L): checkOutDate
        flag 4 (0x10L): all
        flag 5 (0x20L): unitRentDetails.image == null
        flag 6 (0x40L): unitRentDetails.image != null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing rather than OR-ing drops any pending bits, which is harmless because the
            // all bit already covers them.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so these variables can only be set through the typed
        // setters, never by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so no field change ever marks a bit or triggers
        // a rebind.
        return false;
    }
}
