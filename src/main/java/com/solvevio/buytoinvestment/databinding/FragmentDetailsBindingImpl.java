/*
 * Binds one UnitDetails object to the views of a unit-details screen built with Android data
 * binding. The public constructor lets mapBindings collect 82 views into an array and hands the
 * typed ones to the superclass. It then clears the tags of the 27 views that executeBindings
 * writes, plus the root scroll view. setUnitDetails and invalidateAll only set bits in dirtyFlags
 * and call requestRebind. executeBindings later takes and clears those bits under the lock. It
 * then derives display strings, a floor plan value and a rent visibility from the unit, and writes
 * them all in one pass.
 */
package com.solvevio.buytoinvestment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.remote.dto.home.Company;
import com.solvevio.buytoinvestment.data.remote.dto.home.District;
import com.solvevio.buytoinvestment.data.remote.dto.home.Project;
import com.solvevio.buytoinvestment.data.remote.dto.home.details.TypeDetails;
import com.solvevio.buytoinvestment.data.remote.dto.home.details.UnitDetails;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import helpers.NavHelper;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

    /**
     * Maps view IDs to slots 28 through 81 of the 82-slot array that mapBindings fills. The static
     * block below registers all 54 entries once, before any instance is built.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Only the bits 1 and 2 of the mask 3 decide whether executeBindings() writes to views. Bit 1
     * means a new unit was set; bit 2 means the first full bind is still pending.
     */
    public long dirtyFlags = -1L;

    static {
        // The slot numbers must match the indices the private constructor reads from the array.
        // For example, top_bar lands in slot 28, which the constructor never passes on, while
        // btn_back in slot 29 becomes the superclass's second view argument.
        viewIdToIndex.put(R.id.top_bar, 28);
        viewIdToIndex.put(R.id.btn_back, 29);
        viewIdToIndex.put(R.id.imageButton, 30);
        viewIdToIndex.put(R.id.text_property_price, 31);
        viewIdToIndex.put(R.id.btn_call_now, 32);
        viewIdToIndex.put(R.id.btn_whatsapp, 33);
        viewIdToIndex.put(R.id.view_pager, 34);
        viewIdToIndex.put(R.id.worm_dots_indicator, 35);
        viewIdToIndex.put(R.id.flexbox_layout, 36);
        viewIdToIndex.put(R.id.listing_details, 37);
        viewIdToIndex.put(R.id.table_listing_details, 38);
        viewIdToIndex.put(R.id.property_type, 39);
        viewIdToIndex.put(R.id.purpose, 40);
        viewIdToIndex.put(R.id.area, 41);
        viewIdToIndex.put(R.id.rooms, 42);
        viewIdToIndex.put(R.id.baths, 43);
        viewIdToIndex.put(R.id.guest, 44);
        viewIdToIndex.put(R.id.parking, 45);
        viewIdToIndex.put(R.id.property_id, 46);
        viewIdToIndex.put(R.id.price_per_meter, 47);
        viewIdToIndex.put(R.id.location_on_map, 48);
        viewIdToIndex.put(R.id.mapView, 49);
        viewIdToIndex.put(R.id.amenities, 50);
        viewIdToIndex.put(R.id.rv_amenities, 51);
        viewIdToIndex.put(R.id.layout_buy_valuation, 52);
        viewIdToIndex.put(R.id.text_buy_valuation, 53);
        viewIdToIndex.put(R.id.btn_buy_to_meter, 54);
        viewIdToIndex.put(R.id.text_buy_meter, 55);
        viewIdToIndex.put(R.id.image_buy_to_meter, 56);
        viewIdToIndex.put(R.id.btn_average_buy_meter, 57);
        viewIdToIndex.put(R.id.text_average_price_meter, 58);
        viewIdToIndex.put(R.id.image_average_buy_meter, 59);
        viewIdToIndex.put(R.id.can_i_rent, 60);
        viewIdToIndex.put(R.id.rental_rate, 61);
        viewIdToIndex.put(R.id.btn_rental_range, 62);
        viewIdToIndex.put(R.id.layout_floor_plan, 63);
        viewIdToIndex.put(R.id.text_floor_plan, 64);
        viewIdToIndex.put(R.id.rv_payment_Plan, 65);
        viewIdToIndex.put(R.id.layout_request_meeting, 66);
        viewIdToIndex.put(R.id.request_meeting, 67);
        viewIdToIndex.put(R.id.text_name, 68);
        viewIdToIndex.put(R.id.input_name, 69);
        viewIdToIndex.put(R.id.phone_number, 70);
        viewIdToIndex.put(R.id.input_phone_number, 71);
        viewIdToIndex.put(R.id.select_date, 72);
        viewIdToIndex.put(R.id.layout_select_date_menu, 73);
        viewIdToIndex.put(R.id.menu_select_date, 74);
        viewIdToIndex.put(R.id.select_time, 75);
        viewIdToIndex.put(R.id.layout_select_time_menu, 76);
        viewIdToIndex.put(R.id.menu_select_time, 77);
        viewIdToIndex.put(R.id.select_location, 78);
        viewIdToIndex.put(R.id.layout_select_location_menu, 79);
        viewIdToIndex.put(R.id.menu_select_location, 80);
        viewIdToIndex.put(R.id.btn_request_meeting, 81);
    }

    public FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 82 is one more than the highest slot, 81, and the null argument means the layout
        // declares no include bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, null, viewIdToIndex));
    }

    private FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException. Slot 0, the root NestedScrollView, is not passed to the superclass
        // and is only used below to clear its tag, alongside the tags of the 27 views that
        // executeBindings writes.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[29], (Button) bindings[32], (TextView) bindings[4], (Button) bindings[81], (TextView) bindings[2], (MaterialButton) bindings[33], (TextView) bindings[10], (ImageView) bindings[27], (EditText) bindings[69], (EditText) bindings[71], (ConstraintLayout) bindings[24], (MapView) bindings[49], (AutoCompleteTextView) bindings[74], (AutoCompleteTextView) bindings[80], (AutoCompleteTextView) bindings[77], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[25], (TextView) bindings[26], (RecyclerView) bindings[51], (RecyclerView) bindings[65], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (ViewPager2) bindings[34], (WormDotsIndicator) bindings[35]);

        //noinspection ResourceType
        this.unitTypeText.setTag(null);
        //noinspection ResourceType
        this.priceT.setTag(null);
        //noinspection ResourceType
        this.areaT.setTag(null);
        //noinspection ResourceType
        this.bedroomsT.setTag(null);
        //noinspection ResourceType
        this.mainImage.setTag(null);
        //noinspection ResourceType
        this.contentLayout.setTag(null);
        //noinspection ResourceType
        ((NestedScrollView) bindings[0]).setTag(null);
        //noinspection ResourceType
        this.txtRooms.setTag(null);
        //noinspection ResourceType
        this.txtBaths.setTag(null);
        //noinspection ResourceType
        this.txtSize.setTag(null);
        //noinspection ResourceType
        this.txtGarden.setTag(null);
        //noinspection ResourceType
        this.txtParking.setTag(null);
        //noinspection ResourceType
        this.txtDelivery.setTag(null);
        //noinspection ResourceType
        this.ownerLabel.setTag(null);
        //noinspection ResourceType
        this.label.setTag(null);
        //noinspection ResourceType
        this.detailsT.setTag(null);
        //noinspection ResourceType
        this.developerLabel.setTag(null);
        //noinspection ResourceType
        this.sectionLocation.setTag(null);
        //noinspection ResourceType
        this.sectionFinancial.setTag(null);
        //noinspection ResourceType
        this.sectionFinancialTwo.setTag(null);
        //noinspection ResourceType
        this.deliveryAndComp.setTag(null);
        //noinspection ResourceType
        this.finishingLabel.setTag(null);
        //noinspection ResourceType
        this.readyLabel.setTag(null);
        //noinspection ResourceType
        this.saveLabel.setTag(null);
        //noinspection ResourceType
        this.credInfoLabel.setTag(null);
        //noinspection ResourceType
        this.ratingSubText.setTag(null);
        //noinspection ResourceType
        this.owner.setTag(null);
        //noinspection ResourceType
        this.tagsT.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is how
        // DataBindingUtil.getBinding(root) finds it later.
        root.setTag(R.id.dataBinding, this);
        // The lock is this instance, shared with setUnitDetails, executeBindings,
        // hasPendingBindings and invalidateAll.
        synchronized (this) {
            // Starting at 2 makes the first executeBindings() take the full path even when no unit
            // was ever set, so every bound view is filled with nulls.
            this.dirtyFlags = 2L;
        }
        // Only schedules executeBindings; the views stay unfilled until that pass runs or
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public final void setUnitDetails(UnitDetails unitDetails) {
        // A null unit is accepted and leads to a pass that reads null for every raw field.
        this.mUnitDetails = unitDetails;
        synchronized (this) {
            // ORed rather than assigned, so a bit 2 still pending from construction survives a
            // first setUnitDetails call before the first pass.
            this.dirtyFlags |= 1L;
        }
        // notifyChange tells observers of this binding that it changed; requestRebind then
        // schedules the actual view update.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setUnitDetails call that
            // arrives during this pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every value below comes from the same unit even if
        // setUnitDetails swaps the field mid-pass.
        UnitDetails unitDetails = this.mUnitDetails;
        long unitDetailsChanged = dirtyFlags & 3L;
        String onSale;
        String typeName;
        String parkingText;
        int rentVisibility;
        String propertyId;
        String guestText;
        String averagePriceText;
        boolean hasFloorPlan;
        String unitAreaSummaryText;
        String districtName;
        String unitName;
        String rentRangeText;
        String pricePerMeterText;
        String masterPriceText;
        String priceRentText;
        String priceText;
        String floorPlan;
        String description;
        String companyName;
        String unitAreaText;
        String valuationPriceText;
        String valuationRangeText;
        String bathroomText;
        String roomText;
        if (unitDetailsChanged != 0L) {
            Integer room;
            Project projectDetails;
            Integer price;
            Integer unitArea;
            Integer valuationMin;
            Integer minRange;
            Integer parking;
            Integer maxRange;
            Integer masterPrice;
            Integer valuationPrice;
            Integer bathroom;
            Integer valuationMax;
            Integer averageMeterPrice;
            Integer guest;
            Integer priceRent;
            TypeDetails type;
            // With a null unit every raw value below starts as null, so counts and names end up
            // null and isRent ends up false.
            if (unitDetails != null) {
                description = unitDetails.getDescription();
                unitName = unitDetails.getNameEn();
                floorPlan = unitDetails.getFloorPlan();
                room = unitDetails.getRoom();
                projectDetails = unitDetails.getProjectDetails();
                price = unitDetails.getPrice();
                unitArea = unitDetails.getUnitArea();
                propertyId = unitDetails.getPropertyId();
                valuationMin = unitDetails.getValuationMin();
                minRange = unitDetails.getMinRange();
                parking = unitDetails.getParking();
                maxRange = unitDetails.getMaxRange();
                masterPrice = unitDetails.getMasterPrice();
                valuationPrice = unitDetails.getValuationPrice();
                bathroom = unitDetails.getBathroom();
                valuationMax = unitDetails.getValuationMax();
                averageMeterPrice = unitDetails.getAverageMeterPrice();
                guest = unitDetails.getGuest();
                priceRent = unitDetails.getPriceRent();
                onSale = unitDetails.getOnSale();
                type = unitDetails.getType();
            } else {
                type = null;
                onSale = null;
                description = null;
                unitName = null;
                floorPlan = null;
                room = null;
                projectDetails = null;
                price = null;
                unitArea = null;
                propertyId = null;
                valuationMin = null;
                minRange = null;
                parking = null;
                maxRange = null;
                masterPrice = null;
                valuationPrice = null;
                bathroom = null;
                valuationMax = null;
                averageMeterPrice = null;
                guest = null;
                priceRent = null;
            }
            // A unit without a floor plan gives false here, which later hands the image loader an
            // empty string instead of null.
            hasFloorPlan = floorPlan != null;

            // Each formatted string takes its Resources from the view it is later written into,
            // e.g. priceText from txtBaths and valuationRangeText from sectionFinancial. The
            // Integer arguments go to the format as they are, including when null.
            priceText = this.txtBaths.getResources().getString(R.string.price, price);
            // This is the same format and argument as unitAreaText, so both views always show the
            // same string.
            unitAreaSummaryText = this.sectionFinancialTwo.getResources().getString(R.string.unit_area, unitArea);
            unitAreaText = this.label.getResources().getString(R.string.unit_area, unitArea);
            // Range strings take two arguments in order, minRange then maxRange, and either may be
            // null.
            rentRangeText = this.ownerLabel.getResources().getString(R.string.rent_range, minRange, maxRange);
            // The per-meter text is built from masterPrice, the same value masterPriceText
            // formats, but under the price_meter format instead of price.
            pricePerMeterText = this.saveLabel.getResources().getString(R.string.price_meter, masterPrice);
            masterPriceText = this.txtGarden.getResources().getString(R.string.price, masterPrice);
            valuationPriceText = this.txtParking.getResources().getString(R.string.price, valuationPrice);
            valuationRangeText = this.sectionFinancial.getResources().getString(R.string.valuation_range, valuationMin, valuationMax);
            averagePriceText = this.txtSize.getResources().getString(R.string.price, averageMeterPrice);
            priceRentText = this.txtDelivery.getResources().getString(R.string.price, priceRent);
            if (unitDetailsChanged != 0L) {
                dirtyFlags |= hasFloorPlan ? 32L : 16L;
            }
            // Counts become plain digits, e.g. a room value of 3 becomes "3", while a null count
            // stays null rather than becoming the text "null".
            roomText = room != null ? room.toString() : null;
            District district;
            Company company;
            // District and company are reached only through the project, so a unit without project
            // details leaves both names null.
            if (projectDetails != null) {
                district = projectDetails.getDistrict();
                company = projectDetails.getCompany();
            } else {
                district = null;
                company = null;
            }
            parkingText = parking != null ? parking.toString() : null;
            bathroomText = bathroom != null ? bathroom.toString() : null;
            guestText = guest != null ? guest.toString() : null;
            boolean isRent;
            // The match is exact and case-sensitive: "rent" gives true, while "Rent", "sale" or a
            // null value gives false.
            if (onSale != null) {
                isRent = onSale.equals("rent");
            } else {
                isRent = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isRent ? 8L : 4L;
            }
            if (type != null) {
                typeName = type.getNameEn();
            } else {
                typeName = null;
            }
            districtName = district != null ? district.getName() : null;
            companyName = company != null ? company.getNameEn() : null;
            // the rent section is only shown for units offered for rent
            rentVisibility = isRent ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders only satisfy definite assignment. This branch runs when bits 1
            // and 2 are clear, and then the write block below is skipped as well.
            hasFloorPlan = false;
            rentVisibility = View.VISIBLE;
            typeName = null;
            averagePriceText = null;
            masterPriceText = null;
            valuationPriceText = null;
            priceRentText = null;
            rentRangeText = null;
            unitAreaText = null;
            onSale = null;
            companyName = null;
            priceText = null;
            description = null;
            unitName = null;
            pricePerMeterText = null;
            unitAreaSummaryText = null;
            valuationRangeText = null;
            roomText = null;
            districtName = null;
            floorPlan = null;
            parkingText = null;
            bathroomText = null;
            propertyId = null;
            guestText = null;
        }
        // Same mask as unitDetailsChanged, so views are written exactly when the values above were
        // computed from the unit.
        long bindingsChanged = dirtyFlags & 3L;
        // A non-null floorPlan passes through unchanged, a missing one becomes "", and when
        // nothing is dirty the value is null but never used.
        String floorPlanImage = bindingsChanged != 0L ? (hasFloorPlan ? floorPlan : "") : null;
        if (bindingsChanged != 0L) {
            // Several values feed two views each: typeName goes to unitTypeText and ratingSubText,
            // onSale to areaT and owner, bathroomText to detailsT and deliveryAndComp, and
            // roomText to sectionLocation and tagsT.
            TextViewBindingAdapter.setText(this.unitTypeText, typeName);
            TextViewBindingAdapter.setText(this.priceT, companyName);
            TextViewBindingAdapter.setText(this.areaT, onSale);
            TextViewBindingAdapter.setText(this.bedroomsT, description);
            // Inside this block floorPlanImage is never null; it is the floor plan value or an
            // empty string.
            NavHelper.loadImage(this.mainImage, floorPlanImage);
            // A unit not offered for rent, or a null unit, sets contentLayout to GONE so it takes
            // no space in the layout.
            this.contentLayout.setVisibility(rentVisibility);
            TextViewBindingAdapter.setText(this.txtRooms, unitName);
            TextViewBindingAdapter.setText(this.txtBaths, priceText);
            TextViewBindingAdapter.setText(this.txtSize, averagePriceText);
            TextViewBindingAdapter.setText(this.txtGarden, masterPriceText);
            TextViewBindingAdapter.setText(this.txtParking, valuationPriceText);
            TextViewBindingAdapter.setText(this.txtDelivery, priceRentText);
            TextViewBindingAdapter.setText(this.ownerLabel, rentRangeText);
            TextViewBindingAdapter.setText(this.label, unitAreaText);
            TextViewBindingAdapter.setText(this.detailsT, bathroomText);
            TextViewBindingAdapter.setText(this.developerLabel, districtName);
            TextViewBindingAdapter.setText(this.sectionLocation, roomText);
            TextViewBindingAdapter.setText(this.sectionFinancial, valuationRangeText);
            TextViewBindingAdapter.setText(this.sectionFinancialTwo, unitAreaSummaryText);
            TextViewBindingAdapter.setText(this.deliveryAndComp, bathroomText);
            TextViewBindingAdapter.setText(this.finishingLabel, guestText);
            TextViewBindingAdapter.setText(this.readyLabel, parkingText);
            TextViewBindingAdapter.setText(this.saveLabel, pricePerMeterText);
            TextViewBindingAdapter.setText(this.credInfoLabel, propertyId);
            TextViewBindingAdapter.setText(this.ratingSubText, typeName);
            TextViewBindingAdapter.setText(this.owner, onSale);
            TextViewBindingAdapter.setText(this.tagsT, roomText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings pass, because the
            // constructor leaves bit 2 set.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bit 1 with bit 2. Both fall under mask 3, so the next pass
            // still rebinds every view from the current unit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set through this generic path; the unit is supplied through
        // setUnitDetails.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change inside a UnitDetails that is already set does
        // not mark the binding dirty; calling setUnitDetails again is what triggers a rebind.
        return false;
    }
}
