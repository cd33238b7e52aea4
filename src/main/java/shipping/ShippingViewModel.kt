package shipping

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import holders.ReaderHolder

class ShippingViewModel(
    val cartRepository: ReaderHolder,
    val getAllDistrictUseCase: GetAllDistrictUseCase,
    application: Application
) : BaseViewModel(application)
