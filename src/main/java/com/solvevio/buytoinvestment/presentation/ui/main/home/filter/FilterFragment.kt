/*
 * Filter screen that gathers price bounds, sale or rent, property type and room count into public
 * fields on the fragment. onCreateView inflates the layout and attaches text watchers and click
 * listeners, each given the fragment itself. It also fills the rooms dropdown immediately and the
 * property type dropdown once the observed request delivers. Every binding!! access is valid only
 * between onCreateView and onDestroyView, which clears binding.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.listeners.ForwardingObserver
import app.ui.listeners.SpinnerItemClickListener
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.filter.PropertyType
import com.solvevio.buytoinvestment.databinding.FragmentFilterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterFragment : BaseFragment() {
    private val viewModel: FilterViewModel by viewModel()

    var binding: FragmentFilterBinding? = null

    /**
     * Exposed as plain JVM fields with no accessors, so the listener objects that receive this
     * fragment can reach them directly.
     */
    @JvmField var minPriceText: String? = null
    @JvmField var maxPriceText: String? = null
    @JvmField var selectedSale: String? = null
    @JvmField var selectedPropertyTypeId: Int? = null
    @JvmField var selectedRooms: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterBinding.bind(layoutInflater.inflate(R.layout.fragment_filter, container, false))

        binding!!.minPrice.addTextChangedListener(MinPriceTextWatcher(this))
        binding!!.maxPrice.addTextChangedListener(MaxPriceTextWatcher(this))

        //add number of rooms drop down list
        val list = (1..10).toList()
        val numberOfRoomsAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, list)
        binding!!.numberOfRoomsMenu.setAdapter(numberOfRoomsAdapter)
        // Passing false to setText shows the value without filtering the dropdown; with
        // defaultIndex 0 this shows 1, and selectedRooms matches it.
        binding!!.numberOfRoomsMenu.setText(list[defaultIndex].toString(), false)
        selectedRooms = list[defaultIndex]
        binding!!.numberOfRoomsMenu.setOnItemClickListener(SpinnerItemClickListener(this, list, 1))

        // One listener class serves all five buttons, told apart by the integer code 0 to 4.
        binding!!.btnExit.setOnClickListener(FilterClickListener(this, 0))
        binding!!.clear.setOnClickListener(FilterClickListener(this, 1))
        binding!!.btnForSale.setOnClickListener(FilterClickListener(this, 2))
        binding!!.btnForRent.setOnClickListener(FilterClickListener(this, 3))
        binding!!.btnSearch.setOnClickListener(FilterClickListener(this, 4))

        //get all property types
        val getAllPropertyTypes = viewModel.newHandleFlowResponse {
            viewModel.getAllPropertyTypesUseCase()
        }
        // Bound to viewLifecycleOwner, so delivery stops with the view, before binding is cleared.
        getAllPropertyTypes.observe(viewLifecycleOwner, ForwardingObserver(15) {propertyTypes: List<PropertyType> ->
            val propertyTypeAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, propertyTypes.map { it.nameEn!! })
            binding!!.propertyTypeMenu.setAdapter(propertyTypeAdapter)
            // An empty property type list would throw here at index 0.
            binding!!.propertyTypeMenu.setText(propertyTypes.map { it.nameEn!! }[defaultIndex], false)
            // Takes the id from the same index as the displayed name, so text and id stay paired.
            selectedPropertyTypeId = propertyTypes[defaultIndex].id
            binding!!.propertyTypeMenu.setOnItemClickListener(SpinnerItemClickListener(this, propertyTypes, 2))
        })

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val defaultIndex = 0
    }
}
