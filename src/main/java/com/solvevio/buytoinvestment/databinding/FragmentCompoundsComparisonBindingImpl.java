/*
 * Fills the compounds comparison screen from two CompoundData values. Each setter stores its
 * compound, raises a dirty bit and requests a rebind. executeBindings then snapshots and clears
 * the bits under the object's lock, reads each dirty side's image, names, district, property type
 * and unit counts, and writes them into that side's views. Bit 0x1 covers the first compound, 0x2
 * the second, and 0x4 forces both, so changing one compound leaves the other side's views
 * untouched.
 */
package com.solvevio.buytoinvestment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.remote.dto.home.District;
import com.solvevio.buytoinvestment.data.remote.dto.home.Company;
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import helpers.NavHelper;

public class FragmentCompoundsComparisonBindingImpl extends FragmentCompoundsComparisonBinding  {

    /**
     * Maps ids of views with no binding expression to slots 13 through 24 of the bindings array.
     * The lower slots hold the root (slot 0) and the twelve views that the constructor re-tags and
     * the bindings write to.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1L firstCompound, 0x2L secondCompound, 0x4L full rebind
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.btn_back, 14);
        sViewsWithIds.put(R.id.text_compounds_comparison, 15);
        sViewsWithIds.put(R.id.text_type, 16);
        sViewsWithIds.put(R.id.text_type_location, 17);
        sViewsWithIds.put(R.id.company, 18);
        sViewsWithIds.put(R.id.location, 19);
        sViewsWithIds.put(R.id.units, 20);
        sViewsWithIds.put(R.id.compound_type, 21);
        sViewsWithIds.put(R.id.amenities, 22);
        sViewsWithIds.put(R.id.rv_first_amenities, 23);
        sViewsWithIds.put(R.id.rv_second_amenities, 24);
    }

    /**
     * Allocates 25 slots, indexes 0 to 24, and lets mapBindings fill them from the view tree
     * before the private constructor casts them.
     */
    public FragmentCompoundsComparisonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * The slot indexes must line up with the parent constructor's parameter order. For instance,
     * textFirstCompany comes from slot 5 and textSecondCompany from slot 6; swapping the indexes
     * would still compile but bind the wrong view.
     */
    private FragmentCompoundsComparisonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Once each view is held in a field, the constructor clears the tags it carried for
        // mapping.
        this.textFirstCompany.setTag(null);
        this.imageFirstCompound.setTag(null);
        this.textFirstName.setTag(null);
        this.textFirstPropertyType.setTag(null);
        this.textFirstDistrict.setTag(null);
        this.textFirstUnits.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.textSecondCompany.setTag(null);
        this.imageSecondCompound.setTag(null);
        this.textSecondName.setTag(null);
        this.textSecondPropertyType.setTag(null);
        this.textSecondDistrict.setTag(null);
        this.textSecondUnits.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find the
        // existing binding for this view.
        root.setTag(R.id.dataBinding, this);
        // Starting at 0x4 makes the first executeBindings fill both sides with whatever compounds
        // are set by then, even if neither setter has run.
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings clears them all at once.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the bit is raised, so the requested rebind reads the new value.
     * Passing the same compound again still rebuilds the whole first side.
     */
    @Override
    public final void setFirstCompound(@Nullable CompoundData firstCompound) {
        this.mFirstCompound = firstCompound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange notifies observers of this binding object, separately from scheduling the
        // view update.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSecondCompound(@Nullable CompoundData secondCompound) {
        this.mSecondCompound = secondCompound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs while the views
        // are being updated raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CompoundData firstCompound = mFirstCompound;
        CompoundData secondCompound = mSecondCompound;
        // Example: after only setSecondCompound, the flags are 0x2; 0x2 & 0x5 is 0, so the first
        // side is skipped. After invalidateAll, 0x4 passes both this mask and the second one.
        long firstDirtyFlags = dirtyFlags & 0x5L;
        String firstCompoundImage = null;
        String firstCompoundPropertyType = null;
        String firstCompoundDistrictName = null;
        String firstCompoundUnits = null;
        String firstCompoundCompanyNameEn = null;
        String firstCompoundNameEn = null;

        if (firstDirtyFlags != 0L) {
            District firstCompoundDistrict = null;
            Company firstCompoundCompany = null;
            Integer firstCompoundApartmentCount = null;
            Integer firstCompoundVillaCount = null;

            // With a null compound every local stays null, so its text views receive null and the
            // image loader gets a null source.
            if (firstCompound != null) {
                // read firstCompound.image
                firstCompoundImage = firstCompound.getImage();
                // read firstCompound.district
                firstCompoundDistrict = firstCompound.getDistrict();
                // read firstCompound.propertyType
                firstCompoundPropertyType = firstCompound.getPropertyType();
                // read firstCompound.company
                firstCompoundCompany = firstCompound.getCompany();
                // read firstCompound.nameEn
                firstCompoundNameEn = firstCompound.getNameEn();
                // read firstCompound.apartmentCount
                firstCompoundApartmentCount = firstCompound.getApartmentCount();
                // read firstCompound.villaCount
                firstCompoundVillaCount = firstCompound.getVillaCount();
            }

            // District and company are checked separately because either may be null even when the
            // compound is not.
            if (firstCompoundDistrict != null) {
                // read firstCompound.district.name
                firstCompoundDistrictName = firstCompoundDistrict.getName();
            }
            if (firstCompoundCompany != null) {
                // read firstCompound.company.nameEn
                firstCompoundCompanyNameEn = firstCompoundCompany.getNameEn();
            }

            // Formatted even when the compound or its counts are null; a null count shows as 0.
            firstCompoundUnits = textFirstUnits.getResources().getString(R.string.units_apartments,
                    safeUnbox(firstCompoundApartmentCount), safeUnbox(firstCompoundVillaCount));
        }

        // Mask 0x6 selects the second compound's bit or the full-rebind bit.
        long secondDirtyFlags = dirtyFlags & 0x6L;
        String secondCompoundImage = null;
        String secondCompoundUnits = null;
        String secondCompoundPropertyType = null;
        String secondCompoundCompanyNameEn = null;
        String secondCompoundNameEn = null;
        String secondCompoundDistrictName = null;

        if (secondDirtyFlags != 0L) {
            Integer secondCompoundVillaCount = null;
            Company secondCompoundCompany = null;
            District secondCompoundDistrict = null;
            Integer secondCompoundApartmentCount = null;

            if (secondCompound != null) {
                // read secondCompound.image
                secondCompoundImage = secondCompound.getImage();
                // read secondCompound.propertyType
                secondCompoundPropertyType = secondCompound.getPropertyType();
                // read secondCompound.villaCount
                secondCompoundVillaCount = secondCompound.getVillaCount();
                // read secondCompound.company
                secondCompoundCompany = secondCompound.getCompany();
                // read secondCompound.nameEn
                secondCompoundNameEn = secondCompound.getNameEn();
                // read secondCompound.district
                secondCompoundDistrict = secondCompound.getDistrict();
                // read secondCompound.apartmentCount
                secondCompoundApartmentCount = secondCompound.getApartmentCount();
            }

            if (secondCompoundCompany != null) {
                // read secondCompound.company.nameEn
                secondCompoundCompanyNameEn = secondCompoundCompany.getNameEn();
            }
            if (secondCompoundDistrict != null) {
                // read secondCompound.district.name
                secondCompoundDistrictName = secondCompoundDistrict.getName();
            }

            // The second side uses the same format. For example, apartmentCount 12 with villaCount
            // null passes 12 and 0 as the two arguments.
            secondCompoundUnits = textSecondUnits.getResources().getString(R.string.units_apartments,
                    safeUnbox(secondCompoundApartmentCount), safeUnbox(secondCompoundVillaCount));
        }

        // Views are written only after both sides' values are computed, and each side only if its
        // mask matched.
        if (firstDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.textFirstCompany, firstCompoundCompanyNameEn);
            // The image string goes to NavHelper.loadImage rather than to a text setter, and may
            // be null.
            NavHelper.loadImage(this.imageFirstCompound, firstCompoundImage);
            TextViewBindingAdapter.setText(this.textFirstName, firstCompoundNameEn);
            TextViewBindingAdapter.setText(this.textFirstPropertyType, firstCompoundPropertyType);
            TextViewBindingAdapter.setText(this.textFirstDistrict, firstCompoundDistrictName);
            TextViewBindingAdapter.setText(this.textFirstUnits, firstCompoundUnits);
        }
        if (secondDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.textSecondCompany, secondCompoundCompanyNameEn);
            NavHelper.loadImage(this.imageSecondCompound, secondCompoundImage);
            TextViewBindingAdapter.setText(this.textSecondName, secondCompoundNameEn);
            TextViewBindingAdapter.setText(this.textSecondPropertyType, secondCompoundPropertyType);
            TextViewBindingAdapter.setText(this.textSecondDistrict, secondCompoundDistrictName);
            TextViewBindingAdapter.setText(this.textSecondUnits, secondCompoundUnits);
        }
    }

    /**
     * This replaces the flags rather than ORing them. 0x4 already selects both sides, so nothing
     * pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable id, so compounds can be supplied only through the typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so this method never has a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
