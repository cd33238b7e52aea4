package compoundlist

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import datasource.CompoundDataSource

/** The compounds list screen's view model. */
class AvailableCompoundsViewModel(val compoundsSource: CompoundDataSource, application: Application) :
    BaseViewModel(application)
