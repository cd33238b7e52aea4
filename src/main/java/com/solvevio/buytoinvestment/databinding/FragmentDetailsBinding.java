/*
 * Declares the unit details screen as an abstract data binding: the views of
 * R.layout.fragment_details plus the nullable UnitDetails value they show. The static bind and
 * inflate methods obtain the concrete implementation from the data binding library for that
 * layout. That implementation provides setUnitDetails and performs the view updates. This class
 * only stores the view references passed to its constructor and exposes the current value. Every
 * view field is final and set once, so the set of bound views is fixed for the binding's life.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvevio.buytoinvestment.data.remote.dto.home.details.UnitDetails;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The class is abstract so the library can supply the implementation registered for the layout,
 * while callers work against this type.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {

  /**
   * Holds the value given to setUnitDetails and is null before any call. The field is public, and
   * writing it directly bypasses the setter.
   */
  @Nullable
  public UnitDetails mUnitDetails;

  @NonNull
  public final TextView unitTypeText;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final TextView priceT;

  @NonNull
  public final Button btnRequestMeeting;

  @NonNull
  public final TextView areaT;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final TextView bedroomsT;

  @NonNull
  public final ImageView mainImage;

  /**
   * nameEt and phoneEt are editable fields; their current input is read through getText.
   */
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A Google Maps MapView renders only when its host forwards lifecycle calls such as onCreate,
   * onResume and onDestroy. The binding only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The date, location and time selectors are AutoCompleteTextView instances, so their choices
   * come from whatever adapter the caller sets.
   */
  @NonNull
  public final AutoCompleteTextView menuSelectDate;

  @NonNull
  public final AutoCompleteTextView menuSelectLocation;

  @NonNull
  public final AutoCompleteTextView menuSelectTime;

  @NonNull
  public final TextView txtRooms;

  @NonNull
  public final TextView txtBaths;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtGarden;

  @NonNull
  public final TextView txtParking;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final RecyclerView rvPaymentPlan;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView detailsT;

  @NonNull
  public final TextView developerLabel;

  @NonNull
  public final TextView sectionLocation;

  @NonNull
  public final TextView sectionFinancial;

  @NonNull
  public final TextView sectionFinancialTwo;

  @NonNull
  public final TextView deliveryAndComp;

  @NonNull
  public final TextView finishingLabel;

  @NonNull
  public final TextView readyLabel;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final TextView credInfoLabel;

  @NonNull
  public final TextView ratingSubText;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView tagsT;

  /**
   * The image pager and the dot indicator are separate views. Nothing here connects them, so the
   * caller must link them itself.
   */
  @NonNull
  public final ViewPager2 imgPager;

  @NonNull
  public final WormDotsIndicator imageDots;

  /**
   * Many parameters share the TextView type, so the subclass must pass them in exactly this order;
   * a swap would compile but store the wrong view. The 0 passed to super means no observable local
   * fields are tracked.
   */
  public FragmentDetailsBinding(Object _bindingComponent, View _root,
      TextView unitTypeText, TextView btnBack, Button btnCall, TextView priceT,
      Button btnRequestMeeting, TextView areaT, MaterialButton btnWhatsapp, TextView bedroomsT,
      ImageView mainImage, EditText nameEt, EditText phoneEt, ConstraintLayout contentLayout,
      MapView mapView, AutoCompleteTextView menuSelectDate, AutoCompleteTextView menuSelectLocation,
      AutoCompleteTextView menuSelectTime, TextView txtRooms, TextView txtBaths, TextView txtSize,
      TextView txtGarden, TextView txtParking, TextView txtDelivery, TextView ownerLabel,
      RecyclerView rvAmenities, RecyclerView rvPaymentPlan, TextView label, TextView detailsT,
      TextView developerLabel, TextView sectionLocation, TextView sectionFinancial,
      TextView sectionFinancialTwo, TextView deliveryAndComp, TextView finishingLabel,
      TextView readyLabel, TextView saveLabel, TextView credInfoLabel, TextView ratingSubText,
      TextView owner, TextView tagsT, ViewPager2 imgPager, WormDotsIndicator imageDots) {
    super(_bindingComponent, _root, 0);
    this.unitTypeText = unitTypeText;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.priceT = priceT;
    this.btnRequestMeeting = btnRequestMeeting;
    this.areaT = areaT;
    this.btnWhatsapp = btnWhatsapp;
    this.bedroomsT = bedroomsT;
    this.mainImage = mainImage;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.contentLayout = contentLayout;
    this.mapView = mapView;
    this.menuSelectDate = menuSelectDate;
    this.menuSelectLocation = menuSelectLocation;
    this.menuSelectTime = menuSelectTime;
    this.txtRooms = txtRooms;
    this.txtBaths = txtBaths;
    this.txtSize = txtSize;
    this.txtGarden = txtGarden;
    this.txtParking = txtParking;
    this.txtDelivery = txtDelivery;
    this.ownerLabel = ownerLabel;
    this.rvAmenities = rvAmenities;
    this.rvPaymentPlan = rvPaymentPlan;
    this.label = label;
    this.detailsT = detailsT;
    this.developerLabel = developerLabel;
    this.sectionLocation = sectionLocation;
    this.sectionFinancial = sectionFinancial;
    this.sectionFinancialTwo = sectionFinancialTwo;
    this.deliveryAndComp = deliveryAndComp;
    this.finishingLabel = finishingLabel;
    this.readyLabel = readyLabel;
    this.saveLabel = saveLabel;
    this.credInfoLabel = credInfoLabel;
    this.ratingSubText = ratingSubText;
    this.owner = owner;
    this.tagsT = tagsT;
    this.imgPager = imgPager;
    this.imageDots = imageDots;
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View view) {
    // The library returns the implementation registered for this layout, which is cast to the
    // abstract type.
    return (FragmentDetailsBinding) ViewDataBinding.bind(null, view,
        com.solvevio.buytoinvestment.R.layout.fragment_details);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, without attaching, and with no binding component.
    return (FragmentDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        com.solvevio.buytoinvestment.R.layout.fragment_details, null, false, null);
  }

  /**
   * This is the only typed way to supply the unit. How the views change in response is defined by
   * the implementing subclass.
   */
  public abstract void setUnitDetails(@Nullable UnitDetails unitDetails);

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters. The generic
    // inflateInternal makes a cast unnecessary here.
    return ViewDataBinding.inflateInternal(inflater,
        com.solvevio.buytoinvestment.R.layout.fragment_details, root, attachToRoot, null);
  }

  /**
   * Returns the stored value, which is null until a unit has been set.
   */
  @Nullable
  public UnitDetails getUnitDetails() {
    return mUnitDetails;
  }
}
