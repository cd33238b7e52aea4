/*
 * A view model that holds a BookingUseCase and passes the Application on to BaseViewModel.
 */
package booking.ui

import android.app.Application
import usecase.BookingUseCase
import com.solvevio.buytoinvestment.base.BaseViewModel

class BookingViewModelFactory(
                val useCase: BookingUseCase,
                application: Application) : BaseViewModel (application){

}
