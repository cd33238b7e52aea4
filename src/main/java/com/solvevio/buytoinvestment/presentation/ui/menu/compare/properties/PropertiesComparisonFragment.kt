/*
 * Shows two units side by side. It reads two unit ids from the fragment arguments, asks the view
 * model for each unit's details and binds each result into its own half of the layout. Each half
 * has its own facilities adapter and payment fields, filled from the first payment plan only. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.compare.properties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.details.UnitDetails
import com.solvevio.buytoinvestment.databinding.FragmentPropertiesComparisonBinding
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import unitdetails.FacilitiesAdapter

class PropertiesComparisonFragment : BaseFragment() {

    companion object{
        /**
         * Index of the payment plan shown for each unit, so only the first plan is displayed.
         */
        const val DEFAULT_POSITION = 0
    }

    private var firstUnitDetails : UnitDetails? = null
    private var secondUnitDetails : UnitDetails? = null
    private val viewModel: PropertiesComparisonViewModel by viewModel()
    /**
     * Nullable so the view tree is released in onDestroyView; every binding!! access assumes the
     * view currently exists.
     */
    private var binding: FragmentPropertiesComparisonBinding? = null
    private lateinit var firstAmenitiesAdapter : FacilitiesAdapter
    private lateinit var secondAmenitiesAdapter : FacilitiesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPropertiesComparisonBinding.inflate(layoutInflater, container, false)

        handleError(viewModel)
        handleProgress(viewModel)

        // Lets LiveData used in the layout's binding expressions refresh the views.
        binding!!.lifecycleOwner = this

        // The index selects which button's action the listener performs
        binding!!.btnBack.setOnClickListener { findNavController().popBackStack() }

        firstAmenitiesAdapter = FacilitiesAdapter()
        secondAmenitiesAdapter = FacilitiesAdapter()

        binding!!.firstAmenitiesRecycler.adapter = firstAmenitiesAdapter
        binding!!.secondAmenitiesRecycler.adapter = secondAmenitiesAdapter

        // Bundle.getInt returns 0 when the key is absent, so 0 is then requested as the unit id.
        var firstUnitId = requireArguments().getInt("firstUnitId")
        viewModel.getUnitDetails(firstUnitId).observe(viewLifecycleOwner){

            // A null response or one without data is skipped, leaving the first half unchanged.
            if(it?.data != null) {
                binding!!.setFirstUnit(it.data)
                firstUnitDetails = it.data
                // The !! on facilities throws if the unit has no facilities list.
                firstAmenitiesAdapter.setItems(it.data!!.facilities!!)

                var paymentPlans = it.data!!.paymentPlans
                // Guards the get below, since an empty list has no position 0.
                var isDownPaymentFound = !paymentPlans.isNullOrEmpty()
                if(isDownPaymentFound){
                    paymentPlans?.get(DEFAULT_POSITION)?.apply {
                        // Each field only overwrites its view when non-null; otherwise the
                        // layout's existing text stays.
                        downPayment?.let { binding!!.firstDownPayment.text = it }
                        // The years value goes through toInt, so it is shown as a whole number.
                        installmentsYears?.let { binding!!.firstInstallmentsYears.text = it.toInt().toString() }
                        monthlyInstallments?.let { binding!!.firstMonthlyInstallments.text = it }
                        deliveryPayment?.let { binding!!.firstDeliveryPayment.text = it }
                    }
                }
            }
        }

        var secondUnitId = requireArguments().getInt("secondUnitId")
        // Same handling as the first unit, written into the second half's views and adapter.
        viewModel.getUnitDetails(secondUnitId).observe(viewLifecycleOwner){

            if(it?.data != null) {
                binding!!.setSecondUnit(it.data)
                secondUnitDetails = it.data
                secondAmenitiesAdapter.setItems(it.data!!.facilities!!)

                var paymentPlans = it.data!!.paymentPlans
                var isDownPaymentFound = !paymentPlans.isNullOrEmpty()
                if(isDownPaymentFound){
                    paymentPlans?.get(DEFAULT_POSITION)?.apply {
                        downPayment?.let { binding!!.secondDownPayment.text = it }
                        installmentsYears?.let { binding!!.secondInstallmentsYears.text = it.toInt().toString() }
                        monthlyInstallments?.let { binding!!.secondMonthlyInstallments.text = it }
                        deliveryPayment?.let { binding!!.secondDeliveryPayment.text = it }
                    }
                }
            }
        }
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        binding = null
    }
}
