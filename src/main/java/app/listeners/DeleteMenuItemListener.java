/*
 * Menu-item handler for a cart row's delete popup: choosing the item whose id is R.id.delete
 * passes the cart entry to the adapter's onItemClick callback.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.data.database.entities.CartEntity;
import com.solvevio.buytoinvestment.presentation.ui.cart.CartItemAdapter;

public final class DeleteMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final CartItemAdapter adapter;

    public final CartEntity item;

    public DeleteMenuItemListener(CartItemAdapter cartItemAdapter, CartEntity cartEntity) {

        this.adapter = cartItemAdapter;

        this.item = cartEntity;

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.delete) {

            adapter.onItemClick.onClick.invoke(item);

        }

        // Returns true for every item, so each click counts as handled even when it is not the
        // delete entry.
        return true;
    }
}
