/*
 * Wraps the add-unit screen's view tree. inflate builds the tree from the fragment_add_unit layout
 * and hands it to bind. bind looks up each required child by id and, only once every lookup has
 * succeeded, packs the interactive views into the final fields of a new instance. The first id
 * that resolves to null stops the lookups and becomes a NullPointerException naming that id's
 * resource. Many labels, containers and the divider are checked for presence but not kept, so the
 * layout must still contain them even though no field exposes them.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevio.buytoinvestment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import utils.ToastUtils;

/**
 * Instances are fixed holders: every field is assigned once in the constructor, and each is
 * NonNull because bind constructs only after all of its lookups have returned a view.
 */
public final class FragmentAddUnitBinding {
  /**
   * The root is the same NestedScrollView that bind receives; getRoot returns it so a fragment can
   * hand it back as its content view.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView btnAddImage;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText inputFloorNumber;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputUnitTitle;

  @NonNull
  public final EditText inputUnitDescription;

  @NonNull
  public final EditText inputUnitAddress;

  @NonNull
  public final EditText inputUnitPrice;

  @NonNull
  public final EditText inputAmenities;

  @NonNull
  public final EditText inputNumberRooms;

  @NonNull
  public final EditText inputPhoneNumber;

  /**
   * bind also requires the matching layout_*_menu containers around these menus but does not store
   * them.
   */
  @NonNull
  public final AutoCompleteTextView menuCompound;

  @NonNull
  public final AutoCompleteTextView menuLocation;

  /**
   * This field is filled from the view with id menu_property_typd, so the field name and the
   * layout id differ; renaming either side means changing the lookup in bind as well.
   */
  @NonNull
  public final AutoCompleteTextView menuPropertyType;

  /**
   * Unlike the other three menus, this one is typed as a MultiAutoCompleteTextView, so the layout
   * must declare that exact class or the cast in bind fails.
   */
  @NonNull
  public final MultiAutoCompleteTextView menuSaleOrRent;

  /**
   * Only the RecyclerView itself is held; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvUnitImages;

  /**
   * Parameter order differs from field order: after the phone number come the four menus and the
   * image list, and the five unit text inputs come last. bind passes its arguments in exactly this
   * order. Most parameters share a type, so a reordering that is not mirrored there would still
   * compile but wire views to the wrong fields.
   */
  public FragmentAddUnitBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnAddImage,
      @NonNull TextView btnBack, @NonNull MaterialButton btnConfirm,
      @NonNull EditText inputFloorNumber, @NonNull EditText inputName,
      @NonNull EditText inputNumberRooms, @NonNull EditText inputPhoneNumber,
      @NonNull AutoCompleteTextView menuCompound, @NonNull AutoCompleteTextView menuLocation,
      @NonNull AutoCompleteTextView menuPropertyType,
      @NonNull MultiAutoCompleteTextView menuSaleOrRent, @NonNull RecyclerView rvUnitImages,
      @NonNull EditText inputUnitTitle, @NonNull EditText inputUnitDescription,
      @NonNull EditText inputUnitAddress, @NonNull EditText inputUnitPrice,
      @NonNull EditText inputAmenities) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.inputFloorNumber = inputFloorNumber;
    this.inputName = inputName;
    this.inputNumberRooms = inputNumberRooms;
    this.inputPhoneNumber = inputPhoneNumber;
    this.menuCompound = menuCompound;
    this.menuLocation = menuLocation;
    this.menuPropertyType = menuPropertyType;
    this.menuSaleOrRent = menuSaleOrRent;
    this.rvUnitImages = rvUnitImages;
    this.inputUnitTitle = inputUnitTitle;
    this.inputUnitDescription = inputUnitDescription;
    this.inputUnitAddress = inputUnitAddress;
    this.inputUnitPrice = inputUnitPrice;
    this.inputAmenities = inputAmenities;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's XML layout params are not
   * resolved against any container, and the caller must add getRoot to its own hierarchy.
   */
  @NonNull
  public static FragmentAddUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_add_unit, null, false));
  }

  /**
   * rootView must be the root of a fragment_add_unit tree; each child cast assumes the type
   * declared in that layout.
   */
  @NonNull
  public static FragmentAddUnitBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the block, it names
    // the view that was not found.
    int id;
    // Each break missingId jumps past the return to the error path below, so reaching the return
    // means every lookup succeeded. Lookups run in a fixed order and stop at the first miss. For
    // example, if input_unit_price is absent, id is R.id.input_unit_price at the break, and
    // input_amenities and every later view are never looked up.
    missingId: {
      id = R.id.btn_add_image;
      ImageView btnAddImage = (ImageView) ToastUtils.findChildViewById(R.id.btn_add_image, rootView);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = (TextView) ToastUtils.findChildViewById(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ToastUtils.findChildViewById(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_floor_number;
      EditText inputFloorNumber = (EditText) ToastUtils.findChildViewById(R.id.input_floor_number, rootView);
      if (inputFloorNumber == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = (EditText) ToastUtils.findChildViewById(R.id.input_name, rootView);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_unit_title;
      EditText inputUnitTitle = (EditText) ToastUtils.findChildViewById(R.id.input_unit_title, rootView);
      if (inputUnitTitle == null) {
        break missingId;
      }

      id = R.id.input_unit_description;
      EditText inputUnitDescription = (EditText) ToastUtils.findChildViewById(R.id.input_unit_description, rootView);
      if (inputUnitDescription == null) {
        break missingId;
      }

      id = R.id.input_unit_address;
      EditText inputUnitAddress = (EditText) ToastUtils.findChildViewById(R.id.input_unit_address, rootView);
      if (inputUnitAddress == null) {
        break missingId;
      }

      id = R.id.input_unit_price;
      EditText inputUnitPrice = (EditText) ToastUtils.findChildViewById(R.id.input_unit_price, rootView);
      if (inputUnitPrice == null) {
        break missingId;
      }

      id = R.id.input_amenities;
      EditText inputAmenities = (EditText) ToastUtils.findChildViewById(R.id.input_amenities, rootView);
      if (inputAmenities == null) {
        break missingId;
      }

      id = R.id.input_number_rooms;
      EditText inputNumberRooms = (EditText) ToastUtils.findChildViewById(R.id.input_number_rooms, rootView);
      if (inputNumberRooms == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      EditText inputPhoneNumber = (EditText) ToastUtils.findChildViewById(R.id.input_phone_number, rootView);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      // From here on, several lookups exist only to require the view: layoutAddImage, the four
      // menu layouts, line, every text_* label and top_bar are null-checked and then dropped.
      id = R.id.layout_add_image;
      ConstraintLayout layoutAddImage = (ConstraintLayout) ToastUtils.findChildViewById(R.id.layout_add_image, rootView);
      if (layoutAddImage == null) {
        break missingId;
      }

      id = R.id.layout_compound_menu;
      TextInputLayout layoutCompoundMenu = (TextInputLayout) ToastUtils.findChildViewById(R.id.layout_compound_menu, rootView);
      if (layoutCompoundMenu == null) {
        break missingId;
      }

      id = R.id.layout_location_menu;
      TextInputLayout layoutLocationMenu = (TextInputLayout) ToastUtils.findChildViewById(R.id.layout_location_menu, rootView);
      if (layoutLocationMenu == null) {
        break missingId;
      }

      id = R.id.layout_property_typ_menu;
      TextInputLayout layoutPropertyTypMenu = (TextInputLayout) ToastUtils.findChildViewById(R.id.layout_property_typ_menu, rootView);
      if (layoutPropertyTypMenu == null) {
        break missingId;
      }

      id = R.id.layout_sale_or_rent_menu;
      TextInputLayout layoutSaleOrRentMenu = (TextInputLayout) ToastUtils.findChildViewById(R.id.layout_sale_or_rent_menu, rootView);
      if (layoutSaleOrRentMenu == null) {
        break missingId;
      }

      // line is fetched as a plain View, so a view of any type with that id satisfies the check.
      id = R.id.line;
      View line = ToastUtils.findChildViewById(R.id.line, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_compound;
      AutoCompleteTextView menuCompound = (AutoCompleteTextView) ToastUtils.findChildViewById(R.id.menu_compound, rootView);
      if (menuCompound == null) {
        break missingId;
      }

      id = R.id.menu_location;
      AutoCompleteTextView menuLocation = (AutoCompleteTextView) ToastUtils.findChildViewById(R.id.menu_location, rootView);
      if (menuLocation == null) {
        break missingId;
      }

      // The layout id is menu_property_typd, and its result is passed on to the menuPropertyType
      // field.
      id = R.id.menu_property_typd;
      AutoCompleteTextView menuPropertyTypd = (AutoCompleteTextView) ToastUtils.findChildViewById(R.id.menu_property_typd, rootView);
      if (menuPropertyTypd == null) {
        break missingId;
      }

      id = R.id.menu_sale_or_rent;
      MultiAutoCompleteTextView menuSaleOrRent = (MultiAutoCompleteTextView) ToastUtils.findChildViewById(R.id.menu_sale_or_rent, rootView);
      if (menuSaleOrRent == null) {
        break missingId;
      }

      id = R.id.rv_unit_images;
      RecyclerView rvUnitImages = (RecyclerView) ToastUtils.findChildViewById(R.id.rv_unit_images, rootView);
      if (rvUnitImages == null) {
        break missingId;
      }

      id = R.id.text_add_all_information;
      TextView textAddAllInformation = (TextView) ToastUtils.findChildViewById(R.id.text_add_all_information, rootView);
      if (textAddAllInformation == null) {
        break missingId;
      }

      id = R.id.text_add_unit;
      TextView textAddUnit = (TextView) ToastUtils.findChildViewById(R.id.text_add_unit, rootView);
      if (textAddUnit == null) {
        break missingId;
      }

      id = R.id.text_compound;
      TextView textCompound = (TextView) ToastUtils.findChildViewById(R.id.text_compound, rootView);
      if (textCompound == null) {
        break missingId;
      }

      id = R.id.text_first_please_fill;
      TextView textFirstPleaseFill = (TextView) ToastUtils.findChildViewById(R.id.text_first_please_fill, rootView);
      if (textFirstPleaseFill == null) {
        break missingId;
      }

      id = R.id.text_floor_number;
      TextView textFloorNumber = (TextView) ToastUtils.findChildViewById(R.id.text_floor_number, rootView);
      if (textFloorNumber == null) {
        break missingId;
      }

      id = R.id.text_list_property;
      TextView textListProperty = (TextView) ToastUtils.findChildViewById(R.id.text_list_property, rootView);
      if (textListProperty == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = (TextView) ToastUtils.findChildViewById(R.id.text_location, rootView);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_number_rooms;
      TextView textNumberRooms = (TextView) ToastUtils.findChildViewById(R.id.text_number_rooms, rootView);
      if (textNumberRooms == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      TextView textPhoneNumber = (TextView) ToastUtils.findChildViewById(R.id.text_phone_number, rootView);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_property_type;
      TextView textPropertyType = (TextView) ToastUtils.findChildViewById(R.id.text_property_type, rootView);
      if (textPropertyType == null) {
        break missingId;
      }

      id = R.id.text_select_images;
      TextView textSelectImages = (TextView) ToastUtils.findChildViewById(R.id.text_select_images, rootView);
      if (textSelectImages == null) {
        break missingId;
      }

      id = R.id.text_sell_property;
      TextView textSellProperty = (TextView) ToastUtils.findChildViewById(R.id.text_sell_property, rootView);
      if (textSellProperty == null) {
        break missingId;
      }

      id = R.id.text_supported_formats_image;
      TextView textSupportedFormatsImage = (TextView) ToastUtils.findChildViewById(R.id.text_supported_formats_image, rootView);
      if (textSupportedFormatsImage == null) {
        break missingId;
      }

      id = R.id.text_you_are_ready_to;
      TextView textYouAreReadyTo = (TextView) ToastUtils.findChildViewById(R.id.text_you_are_ready_to, rootView);
      if (textYouAreReadyTo == null) {
        break missingId;
      }

      id = R.id.text_your_name;
      TextView textYourName = (TextView) ToastUtils.findChildViewById(R.id.text_your_name, rootView);
      if (textYourName == null) {
        break missingId;
      }

      id = R.id.text_your_name_phone;
      TextView textYourNamePhone = (TextView) ToastUtils.findChildViewById(R.id.text_your_name_phone, rootView);
      if (textYourNamePhone == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ToastUtils.findChildViewById(R.id.top_bar, rootView);
      if (topBar == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the layout's root is not a
      // NestedScrollView; a wrongly typed child would already have failed its own cast above.
      return new FragmentAddUnitBinding((NestedScrollView) rootView, btnAddImage, btnBack,
          btnConfirm, inputFloorNumber, inputName, inputNumberRooms, inputPhoneNumber,
          menuCompound, menuLocation, menuPropertyTypd, menuSaleOrRent, rvUnitImages, inputUnitTitle,
          inputUnitDescription, inputUnitAddress, inputUnitPrice, inputAmenities);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form like
    // id/btn_confirm after the package. An id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so a caller that wants to recover
    // must catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
