/*
 * Menu screen view model that adds nothing to BaseViewModel.
 */
package menu

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel

class MenuViewModel(application: Application) : BaseViewModel(application)
