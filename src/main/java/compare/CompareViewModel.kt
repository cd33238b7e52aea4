/*
 * Drives the comparison picker in three steps: list the districts, then the compounds of the
 * chosen district, then the units of the chosen compound. Each step hands its work to a fetch
 * helper from the compare UI package and wraps it in newHandleFlowResponse.
 */
package compare

import android.app.Application
import app.data.holder.ServiceHolder
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import com.solvevio.buytoinvestment.domain.usecases.menu.unit.GetCompoundsByDistrictIDUseCase
import com.solvevio.buytoinvestment.presentation.ui.menu.compare.fetchAllDistricts
import com.solvevio.buytoinvestment.presentation.ui.menu.compare.fetchCompoundsByDistrictId
import com.solvevio.buytoinvestment.presentation.ui.menu.compare.fetchUnitByCompound

class CompareViewModel(
    val getAllDistrictUseCase: GetAllDistrictUseCase,
    val serviceHolder: ServiceHolder,
    val getCompoundsByDistrictIDUseCase: GetCompoundsByDistrictIDUseCase,
    application: Application
) : BaseViewModel(application) {
    fun getAllDistrict() = newHandleFlowResponse { fetchAllDistricts() }

    fun getCompoundsByDistrictID(districtId: Int) = newHandleFlowResponse { fetchCompoundsByDistrictId(districtId) }

    fun getUnitByCompound(compoundId: Int) = newHandleFlowResponse { fetchUnitByCompound(compoundId) }
}
