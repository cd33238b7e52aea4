package app.listeners;

import androidx.lifecycle.Observer;

import com.solvevio.buytoinvestment.presentation.ui.cart.CartFragment;
import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.ShippingFragment;
import com.solvevio.buytoinvestment.presentation.ui.designs.DesignsFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.HomeFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.compounds.AvailableCompoundsFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.compounds.details.CompoundsDetailsFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.details.DetailsFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.filter.FilterFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.properties.available.AvailablePropertiesFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.properties.featured.FeaturedPropertiesFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.RentPropertiesFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.RentDetailsFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.BookingFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutFragment;
import com.solvevio.buytoinvestment.presentation.ui.main.home.result.SearchResultFragment;
import com.solvevio.buytoinvestment.presentation.ui.menu.compare.CompareFragment;
import com.solvevio.buytoinvestment.presentation.ui.menu.compare.properties.PropertiesComparisonFragment;

import e7.l_2;

import l7.g_2;

/**
 * Every mode does the same thing: the observed value is passed unchanged to function, null
 * included. The mode only chooses which screen class's static field is read first.
 */
public final class ForwardingObserver implements Observer {

    public final int mode;

    public final l_2 function;

    public ForwardingObserver(int mode, l_2 function1) {

        this.mode = mode;

        this.function = function1;

    }

    /**
     * The raw Observer type means t is not type-checked here, so function receives whatever is
     * emitted.
     */
    @Override
    public void onChanged(Object t) {

        // These reads matter beyond their values. Reading a static field that is not a
        // compile-time constant, such as the g_2 arrays, initializes its class if that has not
        // happened yet.
        switch (this.mode) {

            case 0:

                l_2 function0 = this.function;

                final int zero = CartFragment.ZERO;

                function0.j(t);

                break;

            case 1:

                // Modes 1 to 3 read the same ShippingFragment field and differ only in number.
                l_2 function1 = this.function;

                final int initialIndex1 = ShippingFragment.initialIndex;

                function1.j(t);

                break;

            case 2:

                l_2 function2 = this.function;

                final int initialIndex2 = ShippingFragment.initialIndex;

                function2.j(t);

                break;

            case 3:

                l_2 function3 = this.function;

                final int initialIndex3 = ShippingFragment.initialIndex;

                function3.j(t);

                break;

            case 4:

                l_2 function4 = this.function;

                final int defaultValue4 = DesignsFragment.DEFAULT_VALUE;

                function4.j(t);

                break;

            case 5:

                l_2 function5 = this.function;

                final int defaultTab5 = HomeFragment.DEFAULT_TAB;

                function5.j(t);

                break;

            case 6:

                // Modes 5 to 10 all read HomeFragment.DEFAULT_TAB.
                l_2 function6 = this.function;

                final int defaultTab6 = HomeFragment.DEFAULT_TAB;

                function6.j(t);

                break;

            case 7:

                l_2 function7 = this.function;

                final int defaultTab7 = HomeFragment.DEFAULT_TAB;

                function7.j(t);

                break;

            case 8:

                l_2 function8 = this.function;

                final int defaultTab8 = HomeFragment.DEFAULT_TAB;

                function8.j(t);

                break;

            case 9:

                l_2 function9 = this.function;

                final int defaultTab9 = HomeFragment.DEFAULT_TAB;

                function9.j(t);

                break;

            case 10:

                l_2 function10 = this.function;

                final int defaultTab10 = HomeFragment.DEFAULT_TAB;

                function10.j(t);

                break;

            case 11:

                l_2 function11 = this.function;

                final int defaultPageIndex11 = AvailableCompoundsFragment.defaultPageIndex;

                function11.j(t);

                break;

            case 12:

                l_2 function12 = this.function;

                final int defaultValue12 = CompoundsDetailsFragment.DEFAULT_VALUE;

                function12.j(t);

                break;

            case 13:

                l_2 function13 = this.function;

                final g_2<Object>[] propertyDelegates13 = DetailsFragment.propertyDelegates;

                function13.j(t);

                break;

            case 14:

                // Modes 13 and 14 read the same DetailsFragment array, so either one triggers that
                // class's initialization.
                l_2 function14 = this.function;

                final g_2<Object>[] propertyDelegates14 = DetailsFragment.propertyDelegates;

                function14.j(t);

                break;

            case 15:

                l_2 function15 = this.function;

                final int defaultIndex15 = FilterFragment.defaultIndex;

                function15.j(t);

                break;

            case 16:

                l_2 function16 = this.function;

                final int intialIndex16 = AvailablePropertiesFragment.INITIAL_STATE;

                function16.j(t);

                break;

            case 17:

                l_2 function17 = this.function;

                final int intialIndex17 = FeaturedPropertiesFragment.INITIAL_STATE;

                function17.j(t);

                break;

            case 18:

                l_2 function18 = this.function;

                final int intialIndex18 = RentPropertiesFragment.INITIAL_VALUE;

                function18.j(t);

                break;

            case 19:

                l_2 function19 = this.function;

                final g_2<Object>[] unitIdProperties19 = RentDetailsFragment.unitIdProperties;

                function19.j(t);

                break;

            case 20:

                l_2 function20 = this.function;

                final int defaultFlag20 = BookingFragment.DEFAULT_FLAG;

                function20.j(t);

                break;

            case 21:

                l_2 function21 = this.function;

                final int defaultIndex21 = ReservationCheckoutFragment.DEFAULT_INDEX;

                function21.j(t);

                break;

            case 22:

                // Pairs 21 and 22, 23 and 24, and the group 25 to 27 each share one field.
                l_2 function22 = this.function;

                final int defaultIndex22 = ReservationCheckoutFragment.DEFAULT_INDEX;

                function22.j(t);

                break;

            case 23:

                l_2 function23 = this.function;

                final int defaultIndex23 = SearchResultFragment.DEFAULT_INDEX;

                function23.j(t);

                break;

            case 24:

                l_2 function24 = this.function;

                final int defaultIndex24 = SearchResultFragment.DEFAULT_INDEX;

                function24.j(t);

                break;

            case 25:

                l_2 function25 = this.function;

                final int defaultTab25 = CompareFragment.defaultTab;

                function25.j(t);

                break;

            case 26:

                l_2 function26 = this.function;

                final int defaultTab26 = CompareFragment.defaultTab;

                function26.j(t);

                break;

            case 27:

                l_2 function27 = this.function;

                final int defaultTab27 = CompareFragment.defaultTab;

                function27.j(t);

                break;

            case 28:

                l_2 function28 = this.function;

                final int defaultPosition28 = PropertiesComparisonFragment.DEFAULT_POSITION;

                function28.j(t);

                break;

            // Mode 29 ends here, and so does any value outside 0 to 28, including negatives.
            default:

                l_2 function29 = this.function;

                final int defaultPosition29 = PropertiesComparisonFragment.DEFAULT_POSITION;

                function29.j(t);

        }

    }

}
