/*
 * Declares the binding type for the rent details layout. It holds final references to the layout's
 * text views, buttons, amenities list, image pager with its dots indicator, and map, plus the
 * UnitRentDetails value to show. The static bind and inflate methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setUnitRentDetails
 * and writes the views.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class FragmentRentDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView areaText;
    public final TextView backButton;
    public final TextView bathroomsText;
    public final TextView bathsText;
    public final Button bookNowButton;
    public final Button callNowButton;
    public final TextView descriptionText;
    public final TextView districtText;
    public final TextView guestText;
    /**
     * Set only through the subclass's setUnitRentDetails; getUnitRentDetails returns it as is.
     */
    public UnitRentDetails mUnitRentDetails;
    public final TextView nameText;
    public final TextView onSaleText;
    public final TextView onSaleTextAlt;
    public final TextView parkingText;
    public final TextView priceText;
    public final TextView projectNameText;
    public final TextView propertyIdText;
    public final TextView propertyTypeText;
    public final RecyclerView rvAmenities;
    public final TextView typeText;
    public final TextView unitAreaText;
    public final TextView roomsText;
    public final TextView roomsTextAlt;
    public final MaterialButton whatsappButton;
    public final ViewPager2 viewPager;
    public final WormDotsIndicator wormDotsIndicator;
    public final MapView mapView;

    /**
     * Views arrive in this parameter order, which differs from the field order, so a subclass must
     * pass each view in the matching position.
     */
    public FragmentRentDetailsBinding(Object bindingComponent, View view, TextView propertyTypeText, TextView backButton, Button bookNowButton, Button callNowButton, TextView projectNameText, TextView onSaleText, MaterialButton whatsappButton, TextView descriptionText, MapView mapView, TextView nameText, TextView priceText, RecyclerView rvAmenities, TextView unitAreaText, TextView bathroomsText, TextView districtText, TextView roomsText, TextView areaText, TextView bathsText, TextView guestText, TextView parkingText, TextView propertyIdText, TextView typeText, TextView onSaleTextAlt, TextView roomsTextAlt, ViewPager2 viewPager, WormDotsIndicator wormDotsIndicator) {
        // The 0 tells the base class there are no observable local fields to track.
        super(bindingComponent, view, 0);
        this.propertyTypeText = propertyTypeText;
        this.backButton = backButton;
        this.bookNowButton = bookNowButton;
        this.callNowButton = callNowButton;
        this.projectNameText = projectNameText;
        this.onSaleText = onSaleText;
        this.whatsappButton = whatsappButton;
        this.descriptionText = descriptionText;
        this.mapView = mapView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.rvAmenities = rvAmenities;
        this.unitAreaText = unitAreaText;
        this.bathroomsText = bathroomsText;
        this.districtText = districtText;
        this.roomsText = roomsText;
        this.areaText = areaText;
        this.bathsText = bathsText;
        this.guestText = guestText;
        this.parkingText = parkingText;
        this.propertyIdText = propertyIdText;
        this.typeText = typeText;
        this.onSaleTextAlt = onSaleTextAlt;
        this.roomsTextAlt = roomsTextAlt;
        this.viewPager = viewPager;
        this.wormDotsIndicator = wormDotsIndicator;
    }

    public static FragmentRentDetailsBinding bind(View view) {
        // Binds a view that is already inflated, with no DataBindingComponent, and casts the
        // result to this type.
        return (FragmentRentDetailsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_rent_details);
    }

    public static FragmentRentDetailsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates the layout with no parent and without attaching it.
        return (FragmentRentDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rent_details, null, false, null);
    }

    public abstract void setUnitRentDetails(UnitRentDetails unitRentDetails);

    /**
     * Inflates against root so layout params apply; attachToRoot decides whether the view is also
     * added to root.
     */
    public static FragmentRentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rent_details, root, attachToRoot, null);
    }

    public UnitRentDetails getUnitRentDetails() {
        return mUnitRentDetails;
    }
}
