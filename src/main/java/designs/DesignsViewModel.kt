package designs

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import listingdata.ListingRepository

class DesignsViewModel(val designRepository: ListingRepository, application: Application) : BaseViewModel(application)
