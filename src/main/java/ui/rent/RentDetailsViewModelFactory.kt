/*
 * Extends BaseViewModel and exposes one call that loads a unit's rent details by id from
 * repository.api, wrapped by newHandleFlowResponse.
 */
package ui.rent

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import repository.UnitRepository

class RentDetailsViewModelFactory(
    private val repository: UnitRepository,
    application: Application
) : BaseViewModel(application) {
    fun getUnitRentById(id: Int) = newHandleFlowResponse { repository.api.getUnitRentById(id) }
}
