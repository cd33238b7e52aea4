/*
 * Adds no state or calls beyond what BaseViewModel gives.
 */
package designs

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel

class InfoDesignsViewModel(application: Application) : BaseViewModel(application)
