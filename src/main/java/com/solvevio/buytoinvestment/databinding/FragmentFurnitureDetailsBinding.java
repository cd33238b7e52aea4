/*
 * Binds the fragment_furniture_details layout to typed fields for its buttons, text views,
 * related-products list, image pager and dot indicator. inflate produces the tree without a parent
 * and hands it to bind. bind looks up twenty-six children by id in a fixed order and stops at the
 * first that returns null, throwing a NullPointerException that names it. The NestedScrollView
 * root is stored twice, as rootView and as scrollView, so bind always sets both fields to the same
 * object.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvevio.buytoinvestment.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import utils.ToastUtils;

public final class FragmentFurnitureDetailsBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The add-to-cart control is the ConstraintLayout found under btn_add_to_cart, not a Button, so
   * only ViewGroup and View methods apply to it.
   */
  @NonNull
  public final ConstraintLayout addToCartButton;

  @NonNull
  public final TextView backButton;

  /**
   * Bound from btn_cart as an ImageButton, while the decrease and increase controls below are
   * plain ImageViews.
   */
  @NonNull
  public final ImageButton cartButton;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Text view under quantity_number; it is distinct from the quantity view, which bind only checks
   * for presence.
   */
  @NonNull
  public final TextView quantityNumber;

  @NonNull
  public final RecyclerView relatedProductsList;

  /**
   * Same object as rootView whenever the binding comes from bind, which assigns both from the one
   * root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView skuValue;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Stores references without checks, so a caller using this directly could pass different objects
   * for rootView and scrollView; bind never does.
   */
  public FragmentFurnitureDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addToCartButton, @NonNull TextView backButton,
      @NonNull ImageButton cartButton, @NonNull ImageView decreaseButton,
      @NonNull ImageView increaseButton, @NonNull TextView description, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView quantityNumber,
      @NonNull RecyclerView relatedProductsList, @NonNull NestedScrollView scrollView,
      @NonNull TextView skuValue, @NonNull ViewPager2 viewPager,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.backButton = backButton;
    this.cartButton = cartButton;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.description = description;
    this.name = name;
    this.price = price;
    this.quantityNumber = quantityNumber;
    this.relatedProductsList = relatedProductsList;
    this.scrollView = scrollView;
    this.skuValue = skuValue;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFurnitureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree unattached; the caller adds getRoot()
    // to a container.
    return bind(inflater.inflate(R.layout.fragment_furniture_details, null, false));
  }

  @NonNull
  public static FragmentFurnitureDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null result decides the reported id; if name and price were both missing, the
      // exception names name because it is checked first.
      id = R.id.btn_add_to_cart;
      ConstraintLayout addToCartButton = ToastUtils.findChildViewById(id, rootView);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView backButton = ToastUtils.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      ImageButton cartButton = ToastUtils.findChildViewById(id, rootView);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.btn_decrease;
      ImageView decreaseButton = ToastUtils.findChildViewById(id, rootView);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      ImageView increaseButton = ToastUtils.findChildViewById(id, rootView);
      if (increaseButton == null) {
        break missingId;
      }

      // delivery_time and the other ids with no field, such as delivery_within, egypt, made_in,
      // on_demand, product_info and sku, are required only to be present.
      id = R.id.delivery_time;
      TextView deliveryTime = ToastUtils.findChildViewById(id, rootView);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_within;
      TextView deliveryWithin = ToastUtils.findChildViewById(id, rootView);
      if (deliveryWithin == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ToastUtils.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.egypt;
      TextView egypt = ToastUtils.findChildViewById(id, rootView);
      if (egypt == null) {
        break missingId;
      }

      id = R.id.made_in;
      TextView madeIn = ToastUtils.findChildViewById(id, rootView);
      if (madeIn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ToastUtils.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.on_demand;
      TextView onDemand = ToastUtils.findChildViewById(id, rootView);
      if (onDemand == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ToastUtils.findChildViewById(id, rootView);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_available;
      TextView productAvailable = ToastUtils.findChildViewById(id, rootView);
      if (productAvailable == null) {
        break missingId;
      }

      id = R.id.product_details;
      TextView productDetails = ToastUtils.findChildViewById(id, rootView);
      if (productDetails == null) {
        break missingId;
      }

      id = R.id.product_info;
      TextView productInfo = ToastUtils.findChildViewById(id, rootView);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ToastUtils.findChildViewById(id, rootView);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      ConstraintLayout quantityLayout = ToastUtils.findChildViewById(id, rootView);
      if (quantityLayout == null) {
        break missingId;
      }

      // The quantity_number view is kept so the shown count can be read or updated.
      id = R.id.quantity_number;
      TextView quantityNumber = ToastUtils.findChildViewById(id, rootView);
      if (quantityNumber == null) {
        break missingId;
      }

      id = R.id.related_products;
      TextView relatedProducts = ToastUtils.findChildViewById(id, rootView);
      if (relatedProducts == null) {
        break missingId;
      }

      id = R.id.rv_related_products;
      RecyclerView relatedProductsList = ToastUtils.findChildViewById(id, rootView);
      if (relatedProductsList == null) {
        break missingId;
      }

      // This cast is not a lookup and runs midway through the checks. A root that is not a
      // NestedScrollView throws ClassCastException here even when sku, sku_value, top_bar,
      // view_pager or worm_dots_indicator are also missing, so the NullPointerException path is
      // not reached.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sku;
      TextView sku = ToastUtils.findChildViewById(id, rootView);
      if (sku == null) {
        break missingId;
      }

      id = R.id.sku_value;
      TextView skuValue = ToastUtils.findChildViewById(id, rootView);
      if (skuValue == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ToastUtils.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The pager and its indicator are looked up one after the other and both are required, so
      // bind never returns one without the other.
      id = R.id.view_pager;
      ViewPager2 viewPager = ToastUtils.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = ToastUtils.findChildViewById(id, rootView);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // rootView gets the root through a second cast and scrollView through the local from the
      // earlier cast; both refer to the same view.
      return new FragmentFurnitureDetailsBinding((NestedScrollView) rootView, addToCartButton,
          backButton, cartButton, decreaseButton, increaseButton, description, name, price,
          quantityNumber, relatedProductsList, scrollView, skuValue, viewPager, wormDotsIndicator);
    }
    // Only reachable through a break, with id at the failing lookup; getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
