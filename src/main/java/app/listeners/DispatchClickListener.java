/*
 * A single click handler shared by several screens, where selector picks the action and fixes what
 * first and second must hold. Selectors 0, 2, 5 and 6 forward an image path to an adapter's image
 * callback. Selectors 1 and 4 close a dialog and pop back to the home destination, and 3 goes back
 * one destination, then closes a dialog. Any other value runs a wrapped listener and then
 * dismisses a Snackbar.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.database.entities.CartEntity;
import com.solvevio.buytoinvestment.data.remote.dto.designs.ThirdDesign;
import com.solvevio.buytoinvestment.presentation.ui.cart.CartItemAdapter;
import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.ShippingFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.details.DetailsFragment;
import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitFragment;
import com.solvevio.buytoinvestment.presentation.ui.menu.unit.ImageAdapter;
import com.google.android.material.snackbar.Snackbar;

import helpers.NavHelper;

import designs.ThirdDesignsAdapter;

import app.ui.slider.ImageSliderAdapter;

public final class DispatchClickListener implements View.OnClickListener {

    public final int selector;

    /**
     * Untyped payloads whose types depend on selector; each case casts them, so a wrong pairing
     * throws ClassCastException when clicked.
     */
    public final Object first, second;

    public DispatchClickListener(Object first, int selector, Object second) {

        this.selector = selector;

        this.first = first;

        this.second = second;

    }

    @Override
    public void onClick(View view) {

        switch (this.selector) {

            case 0:

                final CartEntity cartEntity = (CartEntity) this.first;

                final CartItemAdapter cartItemAdapter = (CartItemAdapter) this.second;

                String image = cartEntity.getImage();

                // A null image path is skipped, so nothing opens for a cart entry with no image.
                if (image != null) cartItemAdapter.imageLoader.onClick.invoke(image);

                break;

            case 1:

                final AlertDialog alertDialog1 = (AlertDialog) this.first;

                // The dialog is dismissed before navigating; popBackStack with inclusive false
                // keeps the home destination and removes everything above it.
                final ShippingFragment shippingFragment1 = (ShippingFragment) this.second;

                // Close Dialog.
                alertDialog1.dismiss();

                // Navigate To Home Fragment.
                NavHelper.findNavController(shippingFragment1).popBackStack(R.id.homeFragment, false);

                break;

            case 2:

                final ThirdDesign thirdDesign = (ThirdDesign) this.first;

                final ThirdDesignsAdapter thirdDesignsAdapter = (ThirdDesignsAdapter) this.second;

                // Get Image
                String imagePath = thirdDesign.getImage();

                if (imagePath != null) thirdDesignsAdapter.imageClickListener.onClick.invoke(imagePath);

                break;

            case 3:

                final DetailsFragment detailsFragment = (DetailsFragment) this.first;

                // Here the order is reversed: navigation happens first, then the dialog is
                // dismissed.
                final AlertDialog alertDialog2 = (AlertDialog) this.second;


                // Navgiate to previous fragement in the backstack.
                NavHelper.findNavController(detailsFragment).navigateUp();

                // Dismiss Dialog.
                alertDialog2.dismiss();

                break;

            case 4:

                final AlertDialog alertDialog3 = (AlertDialog) this.first;

                final AddUnitFragment addUnitFragment3 = (AddUnitFragment) this.second;

                // Dismiss Dialog
                alertDialog3.dismiss();

                // Navigate to Home Fragment
                NavHelper.findNavController(addUnitFragment3).popBackStack(R.id.homeFragment, false);

                break;

            case 5:

                final ImageAdapter unitImageAdapter = (ImageAdapter) this.first;

                final String imageItem = (String) this.second;

                // Unlike cases 0 and 2, the path is not checked for null here or in case 6.
                unitImageAdapter.imageClickListener.onClick.invoke(imageItem);

                break;

            case 6:

                final ImageSliderAdapter imageSliderAdapter = (ImageSliderAdapter) this.first;

                final String imagePath1 = (String) this.second;

                imageSliderAdapter.clickListener.onClick.invoke(imagePath1);

                break;

            default:

                // The wrapped listener receives the same clicked view, and the snackbar is
                // dismissed only after it returns, so an exception thrown in it leaves the
                // snackbar showing.
                final Snackbar snackbar = (Snackbar) this.first;

                final View.OnClickListener listener = (View.OnClickListener) this.second;

                // Snackbar's own action click handling.
                listener.onClick(view);
                snackbar.dismiss();

        }

    }

}
