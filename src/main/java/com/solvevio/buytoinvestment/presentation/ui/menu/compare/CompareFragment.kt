/*
 * Drives a two-sided comparison picker. Districts load into both location dropdowns. A district
 * choice, or a district name already showing in a dropdown, loads that district's compounds for
 * side 1 or side 2. When source is "properties", a compound name already showing also loads that
 * compound's units. Every load registers a new observer on viewLifecycleOwner, so results stop
 * arriving once the view is destroyed.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.compare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.compare.CompareClickListener
import app.compare.CompareItemClickListener
import compare.CompareViewModel
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData
import com.solvevio.buytoinvestment.databinding.FragmentCompareBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompareFragment : BaseFragment() {
    @JvmField var firstUnitId: Int? = null
    @JvmField var secondUnitId: Int? = null

    @JvmField var firstCompound: CompoundData? = null
    @JvmField var secondCompound: CompoundData? = null

    /**
     * Only the exact value "properties" changes behaviour here: onResume then clicks the
     * properties button, and matched compounds go on to load units. Any other value, including
     * this default, stops at compounds.
     */
    @JvmField var source: String = "compounds"

    /**
     * Null before onCreateView and after onDestroyView, so calls that reach it outside the view's
     * lifetime see null.
     */
    @JvmField var binding: FragmentCompareBinding? = null

    private val compareViewModel: CompareViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCompareBinding.bind(layoutInflater.inflate(R.layout.fragment_compare, container, false))
        // Registered before any view-model request below is made.
        handleError(compareViewModel)

        binding?.apply {
            // back
            btnBack.setOnClickListener(CompareClickListener(0, this@CompareFragment))
            // compounds
            btnCompounds.setOnClickListener(CompareClickListener(1, this@CompareFragment))
            // properties
            btnProperties.setOnClickListener(CompareClickListener(2, this@CompareFragment))
            // continue
            btnContinue.setOnClickListener(CompareClickListener(3, this@CompareFragment))
            //Load all districts
            compareViewModel.getAllDistrict()
                .observe(viewLifecycleOwner) { response ->
                        // Set dropdowns data
                        val districts = response

                        // districtList keeps the order of districts, so an index into one selects
                        // the matching entry of the other.
                        val districtList = districts.map { it.name!! }

                        // A single adapter backs both location dropdowns, so both offer the same
                        // district names.
                        val adapter1 = ArrayAdapter(requireContext(), R.layout.dropdown_item, districtList)
                        binding!!.menuFirstLocation.setAdapter(adapter1)
                        // The last argument tells the listeners apart. It is 0 and 1 for the two
                        // locations, 3 and 2 for the first and second compound, and 5 and 4 for
                        // the first and second unit.
                        binding!!.menuFirstLocation.setOnItemClickListener(CompareItemClickListener(this@CompareFragment, districts, 0))

                        binding!!.menuSecondLocation.setAdapter(adapter1)
                        binding!!.menuSecondLocation.setOnItemClickListener(CompareItemClickListener(this@CompareFragment, districts, 1))

                        // Covers dropdowns that already show a district name. For example, if the
                        // first location reads the name at index 2, compounds for districts[2].id
                        // load into side 1. Both sides are checked on every item, so duplicate
                        // names trigger one load per match.
                        districtList.forEachIndexed { index, item ->
                            if (item == binding!!.menuFirstLocation.text.toString()){
                                loadCompoundsByDistrict(districts[index].id!!, 1)
                            }

                            if (item == binding!!.menuSecondLocation.text.toString()){
                                loadCompoundsByDistrict(districts[index].id!!, 2)
                            }
                        }
                    }
        }




        return binding!!.root
    }


    companion object {
        /** The compare screen opens on the compounds tab. */
        const val defaultTab = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clean view references :)
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // performClick runs the properties button's listener just as a tap would, on every resume
        // while source stays "properties".
        if (source == "properties") {
            binding!!.btnProperties.performClick()
        }
    }

    /**
     * compoundSpinner 1 fills the first compound dropdown, and any other value fills the second.
     * compoundList must be non-null, and each compound needs a nameEn.
     */
    fun loadCompoundsByDistrict(districtID: Int, compoundSpinner: Int) {
        compareViewModel.getCompoundsByDistrictID(districtID)
            .observe(viewLifecycleOwner) { response ->
                if (compoundSpinner == 1) {
                    val firstCompounds = response.compoundList!!
                    firstCompounds.let {
                        val compoundList = it.map { c -> c.nameEn!! }
                        val adapter1 = ArrayAdapter(requireContext(), R.layout.dropdown_item, compoundList)
                        binding!!.menuFirstCompound.setAdapter(adapter1)
                        binding!!.menuFirstCompound.setOnItemClickListener(CompareItemClickListener(this, firstCompounds, 3))

                        // With source "properties", the first compound whose name equals the
                        // dropdown text loads its units. return@observe then leaves only this
                        // observer callback, so later duplicate names are ignored. With any other
                        // source, the loop just runs to the end.
                        compoundList.forEachIndexed { index, item ->
                            if (item == binding!!.menuFirstCompound.text.toString()){
                                if (source == "properties") {
                                    loadUnitsByCompound(firstCompounds[index].id!!, 1)
                                    return@observe
                                }
                            }
                        }
                    }
                } else {
                    val secondCompounds = response.compoundList!!
                    secondCompounds.let {
                        val compoundList = it.map { c -> c.nameEn!! }
                        val adapter2 = ArrayAdapter(requireContext(), R.layout.dropdown_item, compoundList)
                        binding!!.menuSecondCompound.setAdapter(adapter2)
                        binding!!.menuSecondCompound.setOnItemClickListener(CompareItemClickListener(this, secondCompounds, 2))

                        compoundList.forEachIndexed { index, item ->
                            if (item == binding!!.menuSecondCompound.text.toString()){
                                if (source == "properties") {
                                    loadUnitsByCompound(secondCompounds[index].id!!, 2)
                                    return@observe
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * spinner 1 fills the first unit dropdown, and any other value fills the second. If data or
     * unitData is null, the dropdown keeps its previous adapter and listener.
     */
    fun loadUnitsByCompound(compoundID: Int, spinner: Int) {
        compareViewModel.getUnitByCompound(compoundID)
            .observe(viewLifecycleOwner) { response ->
                if (spinner == 1) {
                    val firstUnits = response.data?.unitData
                    firstUnits?.let {

                        val units = it.map { unit -> unit.nameEn!! }
                        val unitAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, units)
                        binding!!.menuFirstUnit.setAdapter(unitAdapter)
                        binding!!.menuFirstUnit.setOnItemClickListener(CompareItemClickListener(this, firstUnits, 5))
                    }
                } else {
                    val secondUnits = response.data?.unitData
                    secondUnits?.let {

                        val units = it.map { unit -> unit.nameEn!! }
                        val unitAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, units)
                        binding!!.menuSecondUnit.setAdapter(unitAdapter)
                        binding!!.menuSecondUnit.setOnItemClickListener(CompareItemClickListener(this, secondUnits, 4))
                    }
                }
            }
    }
}
