package compare

import android.app.Application
import app.data.holder.ServiceHolder
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import com.solvevio.buytoinvestment.domain.usecases.menu.unit.GetCompoundsByDistrictIDUseCase

class CompareViewModel(
    val getAllDistrictUseCase: GetAllDistrictUseCase,
    val serviceHolder: ServiceHolder,
    val getCompoundsByDistrictIDUseCase: GetCompoundsByDistrictIDUseCase,
    application: Application
) : BaseViewModel(application)
