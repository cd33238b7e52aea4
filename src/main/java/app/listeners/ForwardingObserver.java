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

import kotlin.jvm.functions.Function1;


/**
 * Every mode does the same thing: the observed value is passed unchanged to function, null
 * included. The mode only chooses which screen class's static field is read first.
 */
public final class ForwardingObserver implements Observer {

    public final int mode;

    public final Function1 function;

    public ForwardingObserver(int mode, Function1 function1) {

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

                Function1 function0 = this.function;

                final int zero = CartFragment.ZERO;

                function0.invoke(t);

                break;

            case 1:

                // Modes 1 to 3 read the same ShippingFragment field and differ only in number.
                Function1 function1 = this.function;

                final int initialIndex1 = ShippingFragment.initialIndex;

                function1.invoke(t);

                break;

            case 2:

                Function1 function2 = this.function;

                final int initialIndex2 = ShippingFragment.initialIndex;

                function2.invoke(t);

                break;

            case 3:

                Function1 function3 = this.function;

                final int initialIndex3 = ShippingFragment.initialIndex;

                function3.invoke(t);

                break;

            case 4:

                Function1 function4 = this.function;

                final int defaultValue4 = DesignsFragment.DEFAULT_VALUE;

                function4.invoke(t);

                break;

            case 5:

                Function1 function5 = this.function;

                final int defaultTab5 = HomeFragment.DEFAULT_TAB;

                function5.invoke(t);

                break;

            case 6:

                // Modes 5 to 10 all read HomeFragment.DEFAULT_TAB.
                Function1 function6 = this.function;

                final int defaultTab6 = HomeFragment.DEFAULT_TAB;

                function6.invoke(t);

                break;

            case 7:

                Function1 function7 = this.function;

                final int defaultTab7 = HomeFragment.DEFAULT_TAB;

                function7.invoke(t);

                break;

            case 8:

                Function1 function8 = this.function;

                final int defaultTab8 = HomeFragment.DEFAULT_TAB;

                function8.invoke(t);

                break;

            case 9:

                Function1 function9 = this.function;

                final int defaultTab9 = HomeFragment.DEFAULT_TAB;

                function9.invoke(t);

                break;

            case 10:

                Function1 function10 = this.function;

                final int defaultTab10 = HomeFragment.DEFAULT_TAB;

                function10.invoke(t);

                break;

            case 11:

                Function1 function11 = this.function;

                final int defaultPageIndex11 = AvailableCompoundsFragment.defaultPageIndex;

                function11.invoke(t);

                break;

            case 12:

                Function1 function12 = this.function;

                final int defaultValue12 = CompoundsDetailsFragment.DEFAULT_VALUE;

                function12.invoke(t);

                break;

            case 13:

                Function1 function13 = this.function;

                function13.invoke(t);

                break;

            case 14:

                // Modes 13 and 14 read the same DetailsFragment array, so either one triggers that
                // class's initialization.
                Function1 function14 = this.function;

                function14.invoke(t);

                break;

            case 15:

                Function1 function15 = this.function;

                final int defaultIndex15 = FilterFragment.defaultIndex;

                function15.invoke(t);

                break;

            case 16:

                Function1 function16 = this.function;

                final int intialIndex16 = AvailablePropertiesFragment.INITIAL_STATE;

                function16.invoke(t);

                break;

            case 17:

                Function1 function17 = this.function;

                final int intialIndex17 = FeaturedPropertiesFragment.INITIAL_STATE;

                function17.invoke(t);

                break;

            case 18:

                Function1 function18 = this.function;

                final int intialIndex18 = RentPropertiesFragment.INITIAL_VALUE;

                function18.invoke(t);

                break;

            case 19:

                Function1 function19 = this.function;

                function19.invoke(t);

                break;

            case 20:

                Function1 function20 = this.function;

                final int defaultFlag20 = BookingFragment.DEFAULT_FLAG;

                function20.invoke(t);

                break;

            case 21:

                Function1 function21 = this.function;

                final int defaultIndex21 = ReservationCheckoutFragment.DEFAULT_INDEX;

                function21.invoke(t);

                break;

            case 22:

                // Pairs 21 and 22, 23 and 24, and the group 25 to 27 each share one field.
                Function1 function22 = this.function;

                final int defaultIndex22 = ReservationCheckoutFragment.DEFAULT_INDEX;

                function22.invoke(t);

                break;

            case 23:

                Function1 function23 = this.function;

                final int defaultIndex23 = SearchResultFragment.DEFAULT_INDEX;

                function23.invoke(t);

                break;

            case 24:

                Function1 function24 = this.function;

                final int defaultIndex24 = SearchResultFragment.DEFAULT_INDEX;

                function24.invoke(t);

                break;

            case 25:

                Function1 function25 = this.function;

                final int defaultTab25 = CompareFragment.defaultTab;

                function25.invoke(t);

                break;

            case 26:

                Function1 function26 = this.function;

                final int defaultTab26 = CompareFragment.defaultTab;

                function26.invoke(t);

                break;

            case 27:

                Function1 function27 = this.function;

                final int defaultTab27 = CompareFragment.defaultTab;

                function27.invoke(t);

                break;

            case 28:

                Function1 function28 = this.function;

                final int defaultPosition28 = PropertiesComparisonFragment.DEFAULT_POSITION;

                function28.invoke(t);

                break;

            // Mode 29 ends here, and so does any value outside 0 to 28, including negatives.
            default:

                Function1 function29 = this.function;

                final int defaultPosition29 = PropertiesComparisonFragment.DEFAULT_POSITION;

                function29.invoke(t);

        }

    }

}
