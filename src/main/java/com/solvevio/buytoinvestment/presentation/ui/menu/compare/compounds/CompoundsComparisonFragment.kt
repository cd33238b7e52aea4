/*
 * Shows two compounds side by side, taken from this screen's navigation arguments. onCreateView
 * inflates the binding and hands both compounds to the layout's data-binding variables. It also
 * wires the back button and both image taps to navigation, and fills one facilities list per
 * compound. The binding exists only between onCreateView and onDestroyView.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.compare.compounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData
import com.solvevio.buytoinvestment.databinding.FragmentCompoundsComparisonBinding

import unitdetails.FacilitiesAdapter

class CompoundsComparisonFragment : BaseFragment() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Nullable so onDestroyView can release it; onCreateView assigns it first, so the !! uses
     * there always find it set.
     */
    private var binding: FragmentCompoundsComparisonBinding? = null

    /**
     * The image click listeners read these at tap time; both are non-null once onCreateView has
     * parsed the arguments.
     */
    private var firstCompound: CompoundData? = null
    private var secondCompound: CompoundData? = null

    private lateinit var firstAmenitiesAdapter: FacilitiesAdapter
    private lateinit var secondAmenitiesAdapter: FacilitiesAdapter



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompoundsComparisonBinding.inflate(layoutInflater, container, false)

        // fromBundle throws if either compound is missing or null, so the later !! on these fields
        // cannot fail for that reason.
        firstCompound = CompoundsComparisonFragmentArgs.fromBundle(requireArguments()).firstCompound
        secondCompound = CompoundsComparisonFragmentArgs.fromBundle(requireArguments()).secondCompound

        binding!!.lifecycleOwner = this@CompoundsComparisonFragment
        binding!!.firstCompound = firstCompound
        binding!!.secondCompound = secondCompound

        binding!!.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Opens unit details for this compound by its English name and id; a null name or id makes
        // the tap throw.
        binding!!.imageFirstCompound.setOnClickListener {
            findNavController().navigate(
                CompoundsComparisonFragmentDirections.actionCompoundsComparisonFragmentToScreenUnitDetails(firstCompound!!.nameEn!!, firstCompound!!.id!!)
            )
        }

        binding!!.imageSecondCompound.setOnClickListener {
            findNavController().navigate(
                CompoundsComparisonFragmentDirections.actionCompoundsComparisonFragmentToScreenUnitDetails(secondCompound!!.nameEn!!, secondCompound!!.id!!)
            )
        }


        firstAmenitiesAdapter = FacilitiesAdapter()
        secondAmenitiesAdapter = FacilitiesAdapter()

        binding!!.rvFirstAmenities.adapter = firstAmenitiesAdapter
        binding!!.rvSecondAmenities.adapter = secondAmenitiesAdapter

        // Each compound's facilities list must be non-null here, or view creation fails.
        firstAmenitiesAdapter.setItems(firstCompound!!.facilities!!)
        secondAmenitiesAdapter.setItems(secondCompound!!.facilities!!)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the view hierarchy, since the fragment can outlive its view.
        binding = null
    }

}
