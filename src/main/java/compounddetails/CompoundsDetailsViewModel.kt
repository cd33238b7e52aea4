/*
 * Fetches a compound's units a page at a time; page defaults to 1, so the first load can leave it
 * out.
 */
package compounddetails

import android.app.Application
import app.data.holder.ServiceHolder
import com.solvevio.buytoinvestment.base.BaseViewModel

/** A compound's units, page by page. */
class CompoundsDetailsViewModel(private val serviceHolder: ServiceHolder, application: Application) :
    BaseViewModel(application) {
    fun getUnitByCompound(compoundId: Int, page: Int = 1) =
        newHandleFlowResponse { serviceHolder.service.getUnitByCompound(compoundId, page) }
}
