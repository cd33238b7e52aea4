/*
 * Click handler for two cart-screen buttons, chosen by mode: mode 0 steps back one destination
 * through the fragment's navigation controller, and any other mode goes forward to the shipping
 * screen.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.presentation.ui.cart.CartFragment;

import helpers.NavHelper;

public final class CartButtonClickListener implements View.OnClickListener{

    public final int mode;

    public final CartFragment fragment;

    public CartButtonClickListener(CartFragment fragment, int mode) {

        this.mode = mode;

        this.fragment = fragment;


    }

    @Override
    public void onClick(View view) {

        switch (this.mode) {

            case 0:
                NavHelper.findNavController(fragment).navigateUp();

                break;

            default:
                // Any mode other than 0, negative values included, takes this route with an empty
                // argument bundle and null navigation options.
                NavHelper.findNavController(fragment).navigate(R.id.action_cartFragment_to_shippingFragment, new Bundle(), null);

        }

    }

}
