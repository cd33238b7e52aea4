/*
 * View model behind the shipping form: it reads the local cart, clears it, fetches the districts
 * and submits an order. The work itself is done by top-level functions imported from the shipping
 * UI package, which are given this view model and so reach its holders, use case and cartItems.
 * Reading and clearing the cart run as plain coroutines in viewModelScope, while the district and
 * order calls go through newHandleFlowResponse.
 */
package shipping

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.holder.ServiceHolder
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.createOrder
import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.deleteAllItems
import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.getAllDistrict
import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.getCart
import holders.ReaderHolder
import kotlinx.coroutines.launch

/** The shipping form's cart lines, districts and order. */
class ShippingViewModel(
    val cartRepository: ReaderHolder,
    val cartSource: ServiceHolder,
    val getAllDistrictUseCase: GetAllDistrictUseCase,
    application: Application
) : BaseViewModel(application) {

    /**
     * Cart rows for the form; nothing in this class writes it, so it is filled from outside, by
     * the imported helpers or the fragment.
     */
    val cartItems = MutableLiveData<List<CartEntity>>()

    /**
     * The labelled this passes the view model, not the launch block's CoroutineScope, to the
     * imported function of the same name.
     */
    fun getCart() = viewModelScope.launch { getCart(this@ShippingViewModel) }

    fun deleteAllItems() = viewModelScope.launch { deleteAllItems(this@ShippingViewModel) }

    fun getAllDistrict() = newHandleFlowResponse { getAllDistrict(this@ShippingViewModel) }

    fun newPayment(
        recipient: String, phone: String, address: String, postalCode: String, city: String, district: String,
        email: String, paymentNotes: String, shippingMethod: String, shippingPrice: Int, cartIDs: List<Int>,
        cartQuantities: List<Int>, districtId: Int
    ) = newHandleFlowResponse {
        // Parameter order differs from newPayment's own: districtId comes before cartIDs and
        // cartQuantities here, though it is last in the signature above.
        createOrder(this@ShippingViewModel, recipient, phone, address, postalCode, city, district, email,
            paymentNotes, shippingMethod, shippingPrice, districtId, cartIDs, cartQuantities)
    }
}
