/*
 * Writes one UnitRentDetails into the rent details screen. executeBindings turns its integer
 * counts into text, formats price and area through string resources, and sets eighteen text views,
 * several of which show the same value twice. The setter marks the details dirty and asks for a
 * rebind, and invalidateAll marks a full rebind; both bits lead to the same single write pass. The
 * buttons, map, pager and amenities list are only collected here and receive no values.
 */
package com.solvevio.buytoinvestment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentRentDetailsBindingImpl extends FragmentRentDetailsBinding {

    /**
     * Ids in this table fill slots 19 to 43 of the 44-slot array; the slots below 19 hold the root
     * and the bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1 marks the rent details, bit 2 a full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.top_bar, 19);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.btn_back, 20);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.imageButton, 21);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.text_property_price, 22);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.night_price, 23);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.btn_call_now, 24);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.btn_whatsapp, 25);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.btn_book_now, 26);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.view_pager, 27);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.worm_dots_indicator, 28);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.flexbox_layout, 29);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.listing_details, 30);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.table_listing_details, 31);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.property_type, 32);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.purpose, 33);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.area, 34);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.rooms, 35);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.baths, 36);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.guest, 37);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.parking, 38);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.property_id, 39);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.location_on_map, 40);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.mapView, 41);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.amenities, 42);
        sViewsWithIds.put(com.solvevio.buytoinvestment.R.id.rv_amenities, 43);
    }

    public FragmentRentDetailsBindingImpl(DataBindingComponent component, View view) {
        // Collects 44 views, by binding tag or by the id table, before the private constructor
        // passes them on.
        this(component, view, ViewDataBinding.mapBindings(component, view, 44, null, sViewsWithIds));
    }

    private FragmentRentDetailsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast slot goes to the base constructor parameter in the same position; for example,
        // slot 20 becomes the back button and slot 41 becomes the map.
        super(component, view, (TextView) bindings[3], (TextView) bindings[20], (Button) bindings[26],
                (Button) bindings[24], (TextView) bindings[4], (TextView) bindings[2],
                (MaterialButton) bindings[25], (TextView) bindings[10], (MapView) bindings[41],
                (TextView) bindings[5], (TextView) bindings[1], (RecyclerView) bindings[43],
                (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[14], (ViewPager2) bindings[27],
                (WormDotsIndicator) bindings[28]);
        // Clears the lookup tags on all eighteen bound text views and on the root
        // NestedScrollView.
        this.propertyTypeText.setTag(null);
        this.projectNameText.setTag(null);
        this.onSaleText.setTag(null);
        this.descriptionText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.unitAreaText.setTag(null);
        this.bathroomsText.setTag(null);
        this.districtText.setTag(null);
        this.roomsText.setTag(null);
        this.areaText.setTag(null);
        this.bathsText.setTag(null);
        this.guestText.setTag(null);
        this.parkingText.setTag(null);
        this.propertyIdText.setTag(null);
        this.typeText.setTag(null);
        this.onSaleTextAlt.setTag(null);
        this.roomsTextAlt.setTag(null);
        // Registers this binding on the root view so the library can find it from that view.
        view.setTag(com.solvevio.buytoinvestment.R.id.dataBinding, this);
        // Bit 2 alone makes the first pass write every view, even before any details are set.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a setter that runs during the write
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnitRentDetails unitRentDetails = this.mUnitRentDetails;
        // Mask 3 covers both bits: setUnitRentDetails gives 1 & 3 = 1 and invalidateAll gives 2 &
        // 3 = 2, so either one leads to the full write, and there is no partial update.
        long detailsDirty = dirtyFlags & 3L;
        String name;
        String description;
        String onSale;
        String propertyId;
        String bathrooms;
        String areaString;
        String guests;
        String priceString;
        String rooms;
        String type;
        String parkingCount;
        String district;
        String unitAreaString;
        String projectName;
        if (detailsDirty != 0L) {
            Integer parking;
            Integer room;
            Integer bathroom;
            Integer guest;
            Integer price;
            Integer unitArea;
            // District, name, type, project name and the other string fields are used as they
            // come; the Integer fields are converted below.
            if (unitRentDetails != null) {
                parking = unitRentDetails.getParking();
                name = unitRentDetails.getName();
                description = unitRentDetails.getDescription();
                district = unitRentDetails.getDistrict();
                room = unitRentDetails.getRoom();
                bathroom = unitRentDetails.getBathroom();
                guest = unitRentDetails.getGuest();
                price = unitRentDetails.getPrice();
                onSale = unitRentDetails.getOnSale();
                unitArea = unitRentDetails.getUnitArea();
                type = unitRentDetails.getType();
                propertyId = unitRentDetails.getPropertyId();
                projectName = unitRentDetails.getProjectName();
            } else {
                projectName = null;
                parking = null;
                name = null;
                description = null;
                district = null;
                room = null;
                bathroom = null;
                guest = null;
                price = null;
                onSale = null;
                unitArea = null;
                type = null;
                propertyId = null;
            }
            // Each count becomes its decimal text, or null when missing; for example, parking 2
            // gives "2".
            parkingCount = parking != null ? parking.toString() : null;
            rooms = room != null ? room.toString() : null;
            if (bathroom != null) {
                bathrooms = bathroom.toString();
            } else {
                bathrooms = null;
            }
            guests = guest != null ? guest.toString() : null;
            // Price and area are formatted through string resources with the Integer as the
            // argument, so these texts are never null, even for null details.
            priceString = this.priceText.getResources()
                    .getString(com.solvevio.buytoinvestment.R.string.price, price);
            areaString = this.areaText.getResources()
                    .getString(com.solvevio.buytoinvestment.R.string.unit_area, unitArea);
            // The unit area is formatted a second time with the same resource, through this view's
            // resources, for the second view that shows it.
            unitAreaString = this.unitAreaText.getResources()
                    .getString(com.solvevio.buytoinvestment.R.string.unit_area, unitArea);
            if (propertyId == null) {
                propertyId = null;
            }
        } else {
            // Values for a pass with no bit set; the write block below is skipped in that case.
            projectName = null;
            type = null;
            priceString = null;
            name = null;
            description = null;
            unitAreaString = null;
            district = null;
            bathrooms = null;
            rooms = null;
            areaString = null;
            onSale = null;
            guests = null;
            parkingCount = null;
            propertyId = null;
        }
        // Several values go to two views: bathrooms to bathroomsText and bathsText, and rooms,
        // type and onSale each to a main and an alternate view.
        if (detailsDirty != 0L) {
            TextViewBindingAdapter.setText(this.propertyTypeText, type);
            TextViewBindingAdapter.setText(this.projectNameText, projectName);
            TextViewBindingAdapter.setText(this.onSaleText, onSale);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.unitAreaText, unitAreaString);
            TextViewBindingAdapter.setText(this.bathroomsText, bathrooms);
            TextViewBindingAdapter.setText(this.districtText, district);
            TextViewBindingAdapter.setText(this.roomsText, rooms);
            TextViewBindingAdapter.setText(this.areaText, areaString);
            TextViewBindingAdapter.setText(this.bathsText, bathrooms);
            TextViewBindingAdapter.setText(this.guestText, guests);
            TextViewBindingAdapter.setText(this.parkingText, parkingCount);
            TextViewBindingAdapter.setText(this.propertyIdText, propertyId);
            TextViewBindingAdapter.setText(this.typeText, type);
            TextViewBindingAdapter.setText(this.onSaleTextAlt, onSale);
            TextViewBindingAdapter.setText(this.roomsTextAlt, rooms);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setUnitRentDetails(UnitRentDetails unitRentDetails) {
        // Stores the details, sets bit 1, notifies observers of this binding and schedules a
        // rebind; null is accepted and empties the plain text views.
        this.mUnitRentDetails = unitRentDetails;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 2; since mask 3 treats bits 1 and 2 alike, this has the same
            // effect as setting the details again.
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
