/*
 * Shows the booking form for the unit passed in the navigation arguments and pre-fills check-in
 * with today and check-out with tomorrow. The view model is handed to BaseFragment's handleError
 * and handleProgress before the arguments are read. Five views share BookingClickListener, told
 * apart by an integer flag. binding exists only between onCreateView and onDestroyView, and other
 * classes reach it through the public field.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import booking.ui.BookingViewModelFactory
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails
import com.solvevio.buytoinvestment.databinding.FragmentBookingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BookingFragment : BaseFragment() {

    val viewModel: BookingViewModelFactory by viewModel()

    @JvmField var binding : FragmentBookingBinding? = null
    /**
     * Public so BookingResponseHandler can pass it on to checkout; set once per view creation from
     * the arguments.
     */
    @JvmField var unit : UnitRentDetails? = null

    companion object{
        /**
         * Base for the listener flags: back 0, check-in 1, check-out 2, book 3, image 4.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookingBinding.inflate(layoutInflater, container, false)
        handleError(viewModel)
        handleProgress(viewModel)


        // fromBundle throws if "unit" is absent or null, so the screen cannot open without a unit.
        unit = BookingFragmentArgs.fromBundle(requireArguments()).unit

        // Lets data-binding expressions observe LiveData within the fragment's lifecycle.
        binding!!.lifecycleOwner = this
        binding!!.unitRentDetails  = unit

        val c = Calendar.getInstance()

        // Gives two-digit day and month and a four-digit year, joined by dashes. The same strings
        // later go unchanged to checkout.
        val df = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val formattedDate = df.format(c.time)


        binding!!.checkInDate.setText(formattedDate)
        
        // Adds one day and rolls over the month or year, so the last day of a month yields the 1st
        // of the next.
        c.add(Calendar.DATE, 1)  // number of days to add
        val formattedDate2 = df.format(c.time)
        binding!!.checkOutDate.setText(formattedDate2)


        binding!!.btnBack             .setOnClickListener(BookingClickListener(this , DEFAULT_FLAG))
        binding!!.btnCheckIn          .setOnClickListener(BookingClickListener(this , DEFAULT_FLAG + 1))
        binding!!.btnCheckOut         .setOnClickListener(BookingClickListener(this , DEFAULT_FLAG + 2))
        binding!!.btnBook             .setOnClickListener(BookingClickListener(this , DEFAULT_FLAG + 3))
        binding!!.unitImage           .setOnClickListener(BookingClickListener(this , DEFAULT_FLAG + 4))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later binding!! access, such as a response arriving after the view is gone, throws.
        binding = null
    }
}
