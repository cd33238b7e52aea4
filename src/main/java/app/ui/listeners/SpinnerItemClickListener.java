/*
 * Records the item a user picks from a dropdown list into a field of one of three fragments, with
 * type choosing the fragment and the field. The click position indexes straight into the stored
 * list, so the list must hold the same items in the same order as the adapter that shows them.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.solvevio.buytoinvestment.base.BaseFragment;
import com.solvevio.buytoinvestment.data.remote.dto.home.filter.PropertyType;
import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.ShippingFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.filter.FilterFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutFragment;

import java.util.ArrayList;
import java.util.List;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final BaseFragment fragment;
    /**
     * Must be an ArrayList for every type except 2, or the cast throws ClassCastException; the
     * same happens when the fragment is not the class that the type expects.
     */
    public final List items;

    public SpinnerItemClickListener(BaseFragment fragment, List items, int type) {
        this.type = type;
        this.fragment = fragment;
        this.items = items;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int type = this.type;
        List items = this.items;
        BaseFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                ShippingFragment shippingFragment = (ShippingFragment) fragment;
                ArrayList districtList = (ArrayList) items;
                // Only the field is written; nothing here refreshes the screen or starts any other
                // work.
                shippingFragment.selectedDistrict = (String) districtList.get(position);
                return;
            }
            case 1: {
                FilterFragment filterFragment = (FilterFragment) fragment;
                ArrayList roomList = (ArrayList) items;
                // For example, items [1, 2, 3] with position 2 set selectedRooms to 3.
                filterFragment.selectedRooms = (Integer) roomList.get(position);
                return;
            }
            case 2: {
                FilterFragment filterFragment = (FilterFragment) fragment;
                // Stores the picked PropertyType's id rather than the object itself, and any List
                // works here since no ArrayList cast is made.
                filterFragment.selectedPropertyTypeId = ((PropertyType) items.get(position)).getId();
                return;
            }
            // Any type other than 0 to 2 writes the checkout fragment's district.
            default: {
                ReservationCheckoutFragment checkoutFragment = (ReservationCheckoutFragment) fragment;
                ArrayList districtList = (ArrayList) items;
                checkoutFragment.selectedDistrict = (String) districtList.get(position);
                return;
            }
        }
    }
}
