/*
 * Runs the checkout screen for a rental reservation. onCreateView inflates the binding, copies the
 * unit, booking, check-in date and check-out date from the navigation arguments into fields and
 * the layout, and hands this fragment to every click, focus and text listener. Its public fields
 * are therefore the state that those listeners and ReservationCheckoutOrderResult share. Districts
 * loaded through the view model fill the district dropdown and districtIds. The result of the
 * activity started through checkoutLauncher goes to DispatchListener.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.checkout.AddressLine1TextWatcher
import app.input.DispatchListener
import app.checkout.EmailTextWatcher
import app.checkout.FirstNameTextWatcher
import checkout.FocusChangeListener
import app.checkout.LastNameTextWatcher
import app.checkout.PhoneTextWatcher
import app.checkout.PostalCodeTextWatcher
import app.checkout.StreetNameTextWatcher
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails
import com.solvevio.buytoinvestment.databinding.FragmentReservationCheckoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReservationCheckoutFragment : BaseFragment() {
    @JvmField var binding: FragmentReservationCheckoutBinding ?= null
    @JvmField var unitRentDetails: UnitRentDetails ?= null
    @JvmField var recipientName: String ?= null
    @JvmField var recipientPhone: String ?= null
    @JvmField var recipientEmail: String ?= null
    @JvmField var addressLine: String ?= null
    @JvmField var postalCode : String ?= null
    @JvmField var note  : String ?= null
    /**
     * Set to the first district when the dropdown is filled and replaced on each item click; it
     * stays null if no district arrives.
     */
    @JvmField var selectedDistrict: String ?= null
    @JvmField var selectedVillage: String ?= null
    @JvmField var checkInDate: String?= null
    @JvmField var checkOutDate: String?= null


    val viewModel : ReservationCheckoutViewModel by viewModel()

    /**
     * Defaults to "online"; ReservationCheckoutOrderResult acts only on "online" or "cash", so any
     * other value makes an order response do nothing.
     */
    @JvmField var paymentMethod : String ?= "online"
    @JvmField var errorUrl : String ?= null
    @JvmField var successUrl : String ? = null
    /**
     * Maps a district name to its id; if a name is repeated, the map keeps the last id but the
     * dropdown shows the name twice.
     */
    @JvmField val districtIds = HashMap<String, Int>()

    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires; the launched activity's result arrives in
     * getPaymobResponse.
     */
    val checkoutLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::getPaymobResponse
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReservationCheckoutBinding.inflate(layoutInflater, container, false)
        handleError(viewModel)
        handleProgress(viewModel)

        unitRentDetails = ReservationCheckoutFragmentArgs.fromBundle(requireArguments()).unit

        binding!!.lifecycleOwner = this
        binding!!.unitRentDetails = unitRentDetails
        binding!!.bookRent = ReservationCheckoutFragmentArgs.fromBundle(requireArguments()).bookRent

        checkInDate = ReservationCheckoutFragmentArgs.fromBundle(requireArguments()).checkInDate
        checkOutDate = ReservationCheckoutFragmentArgs.fromBundle(requireArguments()).checkOutDate

        binding!!.checkInDate = checkInDate
        binding!!.checkOutDate = checkOutDate

        // Each listener carries an index offset from DEFAULT_INDEX, from 0 to 4 for these five
        // buttons.
        binding!!.btnBack.setOnClickListener(ReservationCheckoutClickListener(this, DEFAULT_INDEX))
        binding!!.btnOnlinePaymentLayout.setOnClickListener(ReservationCheckoutClickListener(this, DEFAULT_INDEX + 1))
        binding!!.btnCashPaymentLayout.setOnClickListener(ReservationCheckoutClickListener(this, DEFAULT_INDEX + 2))
        binding!!.btnConfirmPay.setOnClickListener(ReservationCheckoutClickListener(this, DEFAULT_INDEX + 3))
        binding!!.unitImage.setOnClickListener(ReservationCheckoutClickListener(this, DEFAULT_INDEX + 4))

        // Focus indices run from 0 to 6 over the seven fields and are numbered separately from the
        // click indices, so the same index names different views in the two listener types: for
        // example, 0 is btnBack for clicks and inputPhoneNumber for focus.
        binding!!.firstName.onFocusChangeListener = FocusChangeListener(this, DEFAULT_INDEX + 2)
        binding!!.firstName.addTextChangedListener(FirstNameTextWatcher(this))
        binding!!.lastName.onFocusChangeListener = FocusChangeListener(this, DEFAULT_INDEX + 3)
        binding!!.lastName.addTextChangedListener(LastNameTextWatcher(this))
        binding!!.inputEmailAddress.onFocusChangeListener = FocusChangeListener(this, DEFAULT_INDEX + 1)
        binding!!.inputEmailAddress.addTextChangedListener(EmailTextWatcher(this))
        binding!!.inputPhoneNumber.onFocusChangeListener = FocusChangeListener(this, DEFAULT_INDEX)
        binding!!.inputPhoneNumber.addTextChangedListener(PhoneTextWatcher(this))
        binding!!.postalCode.onFocusChangeListener = FocusChangeListener(this, DEFAULT_INDEX + 5)
        binding!!.postalCode.addTextChangedListener(PostalCodeTextWatcher(this))
        binding!!.streetName.onFocusChangeListener = FocusChangeListener(this, DEFAULT_INDEX + 4)
        binding!!.streetName.addTextChangedListener(StreetNameTextWatcher(this))
        binding!!.firstLineAddress.onFocusChangeListener = FocusChangeListener(this, DEFAULT_INDEX + 6)
        binding!!.firstLineAddress.addTextChangedListener(AddressLine1TextWatcher(this))


        val districtNames = arrayListOf<String>()
        // Observed with viewLifecycleOwner, so the callback runs only while the view, and
        // therefore the binding, exists.
        viewModel.getAllDistrict().observe(viewLifecycleOwner) { districts ->
            var remaining = districts.size - 1
            // remaining starts at size - 1 and reaches 0 on the last element: with three districts
            // it reads 2, 1, 0. An empty list leaves it at -1, so the dropdown is never filled.
            for (district in districts) {
                districtIds[district.name!!] = district.id!!
                districtNames.add(district.name!!)
                // The dropdown is filled once the last district has been added
                if (remaining-- == 0) {
                    val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, districtNames)
                    binding!!.menuSelectDistrict.setAdapter(adapter)
                    // The false argument sets the text without filtering the list, and
                    // selectedDistrict gets a value even if the user never opens the menu.
                    binding!!.menuSelectDistrict.setText(districtNames[0], false)
                    selectedDistrict = districtNames[0]
                    binding!!.menuSelectDistrict.setOnItemClickListener { _, _, position, _ ->
                        selectedDistrict = districtNames[position]
                    }
                }
            }
        }

        return binding!!.root
    }

    private fun getPaymobResponse(result: ActivityResult) {
        DispatchListener(DEFAULT_INDEX, this).onActivityResult(result)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop the fragment
        // holding destroyed views.
        binding = null
    }



    companion object {
        const val DEFAULT_INDEX = 0
    }
}
