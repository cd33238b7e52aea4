/*
 * Binds the related_products_item layout to a CardView root and image, name and price views. It
 * uses the same four lookups, in the same order, as the furniture item binding. inflate creates
 * the tree with no parent for bind. bind requires all four children and throws with the resource
 * name of the first one it cannot find.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class RelatedProductsItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView furnitureImage;

  @NonNull
  public final TextView furnitureName;

  @NonNull
  public final TextView furniturePrice;

  public RelatedProductsItemBinding(@NonNull CardView rootView,
      @NonNull ImageView furnitureImage, @NonNull TextView furnitureName,
      @NonNull TextView furniturePrice) {
    this.rootView = rootView;
    this.furnitureImage = furnitureImage;
    this.furnitureName = furnitureName;
    this.furniturePrice = furniturePrice;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places getRoot() into its own
    // container.
    return bind(inflater.inflate(R.layout.related_products_item, null, false));
  }

  @NonNull
  public static RelatedProductsItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block. Only the return at the end of the
    // block skips that throw.
    missingId: {
      id = R.id.btn_add_to_cart;
      // btn_add_to_cart must be a ConstraintLayout and must be present, but the binding does not
      // keep it.
      ConstraintLayout btnAddToCart = (ConstraintLayout) ToastUtils.findChildViewById(id, rootView);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.furniture_image;
      ImageView furnitureImage = (ImageView) ToastUtils.findChildViewById(id, rootView);
      if (furnitureImage == null) {
        break missingId;
      }

      id = R.id.furniture_name;
      TextView furnitureName = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (furnitureName == null) {
        break missingId;
      }

      id = R.id.furniture_price;
      TextView furniturePrice = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (furniturePrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView.
      return new RelatedProductsItemBinding((CardView) rootView, furnitureImage, furnitureName,
          furniturePrice);
    }
    // For example, with furniture_name absent, the image lookup has already succeeded, the price
    // lookup never runs, and the message names furniture_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
