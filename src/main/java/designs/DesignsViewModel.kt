/*
 * The call inside the lambda reaches the imported helper, not this method, because it passes the
 * view model itself as an extra argument.
 */
package designs

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.presentation.ui.designs.getThirdDesigns
import listingdata.ListingRepository

class DesignsViewModel(val designRepository: ListingRepository, application: Application) : BaseViewModel(application) {
    fun getThirdDesigns(page: Int) = newHandleFlowResponse { getThirdDesigns(this, page) }
}
