/*
 * Binds two UnitDetails objects side by side into a comparison screen, putting each unit's name,
 * project, district, type, rooms, baths, area, price and image into a matching first and second
 * view. Setting a unit stores it, sets its dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits, builds display strings for each pane whose bit or the full-rebind bit
 * is set, and writes only that pane's views. The two panes share only the dirty-flag field, which
 * the shown methods read and write while locked on the binding.
 */
package com.solvevio.buytoinvestment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.data.remote.dto.home.District;
import com.solvevio.buytoinvestment.data.remote.dto.home.Project;
import com.solvevio.buytoinvestment.data.remote.dto.home.details.TypeDetails;
import com.solvevio.buytoinvestment.data.remote.dto.home.details.UnitDetails;

import helpers.NavHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding whose view fields and firstUnit and secondUnit fields are all inherited from
 * the base class, which gets its views through the constructor.
 */
public class FragmentPropertiesComparisonBindingImpl extends FragmentPropertiesComparisonBinding {

    /**
     * Maps the layout ids of views that show no bound value to fixed slots 19 to 49 of the array
     * that mapBindings fills; slots 0 to 18 hold the root and the bound views, so a new entry
     * needs an unused slot and a larger count than the 50 passed below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1 marks the first unit, bit 2 the second unit, bit 4 a full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.top_bar, 19);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.btn_back, 20);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.text_properties_comparison, 21);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.text_type, 22);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.text_type_location, 23);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.compound, 24);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.location, 25);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.property_type, 26);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.text_property, 27);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.text_details, 28);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.property_space, 29);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.rooms, 30);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.baths, 31);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.text_financial, 32);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.text_details2, 33);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.total_price, 34);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.down_payment, 35);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.first_down_payment, 36);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.second_down_payment, 37);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.installment_years, 38);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.first_installment_years, 39);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.second_installment_years, 40);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.monthly_installments, 41);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.first_monthly_installments, 42);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.second_monthly_installments, 43);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.delivery, 44);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.first_delivery, 45);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.second_delivery, 46);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.amenities, 47);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.rv_first_amenities, 48);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.rv_second_amenities, 49);
    }

    public FragmentPropertiesComparisonBindingImpl(DataBindingComponent component, View view) {
        // Has the library walk the inflated view tree and collect 50 views into an array, placed
        // by binding tag or by the id table above, before the private constructor uses them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 50, null, sViewsWithIds));
    }

    private FragmentPropertiesComparisonBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Passes each collected view to the base constructor by slot, so every slot must match
        // that parameter's position; slots 1 and 3 are cast to ImageView, and the two lists come
        // from id-table slots 48 and 49.
        super(component, view, (TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[5],
                (TextView) bindings[45], (TextView) bindings[36], (TextView) bindings[39], (TextView) bindings[7],
                (TextView) bindings[42], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[13],
                (TextView) bindings[17], (ImageView) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[48], (RecyclerView) bindings[49], (TextView) bindings[16],
                (TextView) bindings[6], (TextView) bindings[46], (TextView) bindings[37], (TextView) bindings[40],
                (TextView) bindings[8], (TextView) bindings[43], (TextView) bindings[12], (TextView) bindings[10],
                (TextView) bindings[14], (TextView) bindings[18], (ImageView) bindings[3], (TextView) bindings[4]);
        // Clears the tags that mapBindings used to find each bound view, and also the tag on the
        // root NestedScrollView in slot 0.
        this.firstBathsText.setTag(null);
        this.firstProjectNameText.setTag(null);
        this.firstDistrictText.setTag(null);
        this.firstUnitAreaText.setTag(null);
        this.firstTypeText.setTag(null);
        this.firstRoomsText.setTag(null);
        this.firstPriceText.setTag(null);
        this.firstPropertyImage.setTag(null);
        this.firstNameText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.secondBathsText.setTag(null);
        this.secondProjectNameText.setTag(null);
        this.secondDistrictText.setTag(null);
        this.secondUnitAreaText.setTag(null);
        this.secondTypeText.setTag(null);
        this.secondRoomsText.setTag(null);
        this.secondPriceText.setTag(null);
        this.secondPropertyImage.setTag(null);
        this.secondNameText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the library can
        // return it for that view later.
        view.setTag(com.solvevio.buytoinvestment.R.id.dataBinding, this);
        // Starts with only the full-rebind bit, so the first executeBindings fills both panes even
        // before any unit is set.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a setter called while views are
        // being written sets new bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnitDetails firstDetails = this.firstUnit;
        UnitDetails secondDetails = this.secondUnit;
        // The first pane is recomputed when bit 1 or bit 4 is set: after setFirstUnit alone the
        // flags are 1, so 1 & 5 = 1 and 1 & 6 = 0 and only the first pane changes; after
        // invalidateAll the flags are 4, which passes both masks.
        long firstDirty = dirtyFlags & 5L;
        // Starts at 1 and is lowered only when the second unit has no image.
        int secondImagePresent = 1;
        int secondHasImage = 0;
        String firstNameEn;
        String firstImage;
        String firstUnitArea;
        String firstPrice;
        int firstHasImage;
        String firstType;
        String firstBaths;
        String firstRooms;
        String firstDistrict;
        String firstProjectName;
        if (firstDirty != 0L) {
            Integer room;
            Integer unitArea;
            TypeDetails type;
            Integer price;
            Project projectDetails;
            Integer bathroom;
            // A null unit leaves every value null, so most first-pane texts become null, while
            // area and price still go through their string resources.
            if (firstDetails != null) {
                firstNameEn = firstDetails.getNameEn();
                room = firstDetails.getRoom();
                unitArea = firstDetails.getUnitArea();
                type = firstDetails.getType();
                price = firstDetails.getPrice();
                projectDetails = firstDetails.getProjectDetails();
                firstImage = firstDetails.getImage();
                bathroom = firstDetails.getBathroom();
            } else {
                bathroom = null;
                firstNameEn = null;
                room = null;
                unitArea = null;
                type = null;
                price = null;
                projectDetails = null;
                firstImage = null;
            }
            if (room != null) {
                firstRooms = room.toString();
            } else {
                firstRooms = null;
            }
            // Area and price are formatted through string resources with the raw Integer as the
            // argument, so these texts are never null even when the unit or the value is missing.
            firstUnitArea = this.firstUnitAreaText.getResources()
                    .getString(com.solvevio.buytoinvestment.R.string.unit_area, unitArea);
            firstPrice = this.firstPriceText.getResources()
                    .getString(com.solvevio.buytoinvestment.R.string.price, price);
            // Records whether the unit has an image; the URL chosen below depends on this flag.
            if (firstImage != null) {
                firstHasImage = 1;
            } else {
                firstHasImage = 0;
            }
            if (firstDirty != 0L) {
                dirtyFlags |= firstHasImage != 0 ? 64L : 32L;
            }
            // Type, project name and district are read through nested objects, and each step falls
            // back to null when an object along the path is missing.
            firstType = type != null ? type.getNameEn() : null;
            District district;
            if (projectDetails != null) {
                district = projectDetails.getDistrict();
                firstProjectName = projectDetails.getNameEn();
            } else {
                district = null;
                firstProjectName = null;
            }
            firstBaths = bathroom != null ? bathroom.toString() : null;
            if (district != null) {
                firstDistrict = district.getName();
            } else {
                firstDistrict = null;
            }
        } else {
            // Placeholders for a pane that is not rebound; they are never written, because the
            // same mask guards the writes below.
            firstHasImage = 0;
            firstBaths = null;
            firstUnitArea = null;
            firstPrice = null;
            firstType = null;
            firstNameEn = null;
            firstImage = null;
            firstRooms = null;
            firstDistrict = null;
            firstProjectName = null;
        }
        // Same mask rule for the second pane: it is recomputed when bit 2 or the full-rebind bit 4
        // is set.
        long secondDirty = dirtyFlags & 6L;
        String secondUnitArea;
        String secondRooms;
        String secondProjectName;
        String secondImage;
        String secondBaths;
        String secondNameEn;
        String secondPrice;
        String secondType;
        String secondDistrict;
        if (secondDirty != 0L) {
            Integer bathroom;
            TypeDetails type;
            Integer price;
            Integer room;
            Project projectDetails;
            Integer unitArea;
            if (secondDetails != null) {
                bathroom = secondDetails.getBathroom();
                type = secondDetails.getType();
                price = secondDetails.getPrice();
                secondNameEn = secondDetails.getNameEn();
                room = secondDetails.getRoom();
                projectDetails = secondDetails.getProjectDetails();
                unitArea = secondDetails.getUnitArea();
                secondImage = secondDetails.getImage();
            } else {
                secondImage = null;
                bathroom = null;
                type = null;
                price = null;
                secondNameEn = null;
                room = null;
                projectDetails = null;
                unitArea = null;
            }
            if (bathroom != null) {
                secondBaths = bathroom.toString();
            } else {
                secondBaths = null;
            }
            if (type != null) {
                secondType = type.getNameEn();
            } else {
                secondType = null;
            }
            secondPrice = this.secondPriceText.getResources()
                    .getString(com.solvevio.buytoinvestment.R.string.price, price);
            secondUnitArea = this.secondUnitAreaText.getResources()
                    .getString(com.solvevio.buytoinvestment.R.string.unit_area, unitArea);
            // secondImagePresent keeps its initial 1 unless the second unit's image is null.
            if (secondImage == null) {
                secondImagePresent = 0;
            }
            if (secondDirty != 0L) {
                dirtyFlags |= secondImagePresent != 0 ? 16L : 8L;
            }
            secondRooms = room != null ? room.toString() : null;
            District district;
            if (projectDetails != null) {
                secondProjectName = projectDetails.getNameEn();
                district = projectDetails.getDistrict();
            } else {
                secondProjectName = null;
                district = null;
            }
            // Both branches copy the image flag, so the district only decides the district text.
            if (district != null) {
                secondDistrict = district.getName();
                secondHasImage = secondImagePresent;
            } else {
                secondHasImage = secondImagePresent;
                secondDistrict = null;
            }
        } else {
            secondType = null;
            secondUnitArea = null;
            secondBaths = null;
            secondRooms = null;
            secondProjectName = null;
            secondDistrict = null;
            secondImage = null;
            secondPrice = null;
            secondNameEn = null;
        }
        long secondBind = dirtyFlags & 6L;
        // A missing image is bound as an empty string.
        String secondImageUrl = secondBind != 0L ? secondHasImage == 0 ? "" : secondImage : null;
        long firstBind = dirtyFlags & 5L;
        // For example, a first unit with an image URL passes that URL, a unit without one passes
        // an empty string, and a pane outside the mask gets null, which is never used because
        // loading sits inside the same check.
        String firstImageUrl = firstBind != 0L ? firstHasImage != 0 ? firstImage : "" : null;
        // Writes all nine first-pane views together; NavHelper.loadImage receives the URL chosen
        // above, so a unit without an image passes an empty string rather than null.
        if (firstBind != 0L) {
            TextViewBindingAdapter.setText(this.firstBathsText, firstBaths);
            TextViewBindingAdapter.setText(this.firstProjectNameText, firstProjectName);
            TextViewBindingAdapter.setText(this.firstDistrictText, firstDistrict);
            TextViewBindingAdapter.setText(this.firstUnitAreaText, firstUnitArea);
            TextViewBindingAdapter.setText(this.firstTypeText, firstType);
            TextViewBindingAdapter.setText(this.firstRoomsText, firstRooms);
            TextViewBindingAdapter.setText(this.firstPriceText, firstPrice);
            NavHelper.loadImage(this.firstPropertyImage, firstImageUrl);
            TextViewBindingAdapter.setText(this.firstNameText, firstNameEn);
        }
        if (secondBind != 0L) {
            TextViewBindingAdapter.setText(this.secondBathsText, secondBaths);
            TextViewBindingAdapter.setText(this.secondProjectNameText, secondProjectName);
            TextViewBindingAdapter.setText(this.secondDistrictText, secondDistrict);
            TextViewBindingAdapter.setText(this.secondUnitAreaText, secondUnitArea);
            TextViewBindingAdapter.setText(this.secondTypeText, secondType);
            TextViewBindingAdapter.setText(this.secondRoomsText, secondRooms);
            TextViewBindingAdapter.setText(this.secondPriceText, secondPrice);
            NavHelper.loadImage(this.secondPropertyImage, secondImageUrl);
            TextViewBindingAdapter.setText(this.secondNameText, secondNameEn);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, counts as pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setFirstUnit(UnitDetails unitDetails) {
        this.firstUnit = unitDetails;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSecondUnit(UnitDetails unitDetails) {
        this.secondUnit = unitDetails;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
