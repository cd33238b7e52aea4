/*
 * Handles clicks on a cart row's controls, chosen by mode: 0 adds one to the item's quantity, 1
 * subtracts one but never below 1, and 2 opens a delete popup anchored on an image view. The
 * quantity modes change the CartEntity in place, redraw the row through its view holder, then
 * report through the adapter's onQuantityChange callback. The popup hands the delete choice to
 * DeleteMenuItemListener.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.database.entities.CartEntity;
import com.solvevio.buytoinvestment.presentation.ui.cart.CartItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemClickListener implements View.OnClickListener {

    public final int mode;

    public final CartEntity item;

    public final CartItemAdapter adapter;

    /**
     * Holds a view holder for modes 0 and 1 and an ImageView for mode 2; onClick casts it by mode,
     * so a mismatched pairing throws ClassCastException on click.
     */
    public final Object view;

    public CartItemClickListener(CartEntity cartEntity, CartItemAdapter.CartItemViewHolder itemViewHolder, CartItemAdapter cartItemAdapter, int mode) {

        this.mode = mode;

        this.item = cartEntity;

        this.view = itemViewHolder;

        this.adapter = cartItemAdapter;

    }

    public CartItemClickListener(ImageView view, CartItemAdapter cartItemAdapter, CartEntity cartEntity) {

        // Mode = 2
        this.mode = 2;

        this.view = view;

        this.adapter = cartItemAdapter;

        this.item = cartEntity;

    }

    @Override
    public void onClick(View view) {

        switch (this.mode) {

            case 0:

                CartItemAdapter.CartItemViewHolder holder0 = (CartItemAdapter.CartItemViewHolder) this.view;

                // Increase Quntity By one
                Integer quantity0 = item.getQuantity();
                // Throws if the stored quantity is null, before any state is changed.
                Intrinsics.checkNotNull(quantity0);
                int newQuantity0 = quantity0 + 1;
                // Set before bind so the row redraws with the new count; the callback that follows
                // gets 1 for an increase, while case 1 passes 0.
                item.setQuantity(newQuantity0);

                // Bind Item
                holder0.bind(item);

                // Update Item Quantity
                adapter.onQuantityChange.onChange.invoke(item, 1);

                break;

            case 1:

                CartItemAdapter.CartItemViewHolder holder1 = (CartItemAdapter.CartItemViewHolder) this.view;

                // Decrease Quntity By one
                Integer quantity1 = item.getQuantity();
                Intrinsics.checkNotNull(quantity1);
                // A quantity of 1 stays at 1 with no redraw and no callback; for example 3 becomes
                // 2 and the callback gets 0.
                if (quantity1 > 1) {

                    int newQuantity1 = quantity1 - 1;

                    item.setQuantity(newQuantity1);

                    // Bind Item
                    holder1.bind(item);

                    // Update Item Quantity
                    adapter.onQuantityChange.onChange.invoke(item, 0);

                }

                break;

            default:

                ImageView imageView = (ImageView) this.view;


                // Get image View Context
                Context context = imageView.getContext();

                // Create Popup Menu
                PopupMenu popup = new PopupMenu(context, imageView);

                popup.inflate(R.menu.menu_delete);

                // The deletion is reported only if the user picks the delete entry from this
                // popup.
                popup.setOnMenuItemClickListener(new DeleteMenuItemListener(adapter, item));

                popup.show();

        }

    }
}
