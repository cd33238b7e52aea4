/*
 * Lists compounds page by page and opens a compound's details when the adapter reports a filter
 * selection. onCreateView binds the layout and wires the RecyclerView with the adapter and a
 * PaginationScrollListener given this fragment. It loads only when the adapter is empty.
 * loadCompounds requests currentPage through the view model: page 1 replaces the list and records
 * lastPage, and higher pages are appended. In this file only loadCompounds writes lastPage and
 * isLoading.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.compounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.listeners.CompoundAdapter
import app.home.listeners.HomeItemClickListener
import app.ui.slider.ImageZoomDialog
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.base.newHandleFlowResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent
import com.solvevio.buytoinvestment.databinding.FragmentAvailableCompoundsBinding
import compoundlist.AvailableCompoundsViewModel
import compoundlist.PaginationScrollListener
import helpers.NavHelper
import ui.animation.FlaggedItemAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel

class AvailableCompoundsFragment : BaseFragment(), HomeItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so each !! use holds only while the view
     * exists.
     */
    private var binding: FragmentAvailableCompoundsBinding? = null

    private val viewModel: AvailableCompoundsViewModel by viewModel()
    /**
     * Lazy and kept per fragment instance, so it outlives each view; this fragment receives its
     * clicks.
     */
    val adapter: CompoundAdapter by lazy { CompoundAdapter(this) }

    companion object {
        const val defaultPageIndex = 0
    }
    /**
     * Pages count from 1. loadCompounds treats currentPage 1 as the first page and anything higher
     * as a later one.
     */
    var currentPage: Int = defaultPageIndex + 1
    /**
     * Updated only from a first-page response.
     */
    var lastPage: Int = defaultPageIndex + 1
    var isLoading : Boolean = false

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentAvailableCompoundsBinding.bind(
            layoutInflater.inflate(R.layout.fragment_available_compounds, group, false)
        )
        handleError(viewModel)
        binding!!.btnBack.setOnClickListener {
            NavHelper.findNavController(this).navigateUp()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvAvailableCompounds.layoutManager = layoutManager
        binding!!.rvAvailableCompounds.adapter = adapter
        // Add animations last 500 ms.
        binding!!.rvAvailableCompounds.itemAnimator = FlaggedItemAnimator(0).apply { addDuration = 500 }
        binding!!.rvAvailableCompounds.addOnScrollListener(
            PaginationScrollListener(
                layoutManager = layoutManager,
                loadMoreData = this
            )
        )
        // Back from a compound, the kept adapter already holds the loaded pages.
        if (adapter.itemCount == 0) loadCompounds()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun loadCompounds() {
        // Captured so the request uses the page current at call time.
        val page = currentPage
        // The wrapper runs the suspend getAllCompounds, and observing with viewLifecycleOwner ties
        // updates to the current view.
        viewModel.newHandleFlowResponse { viewModel.getAllCompounds(page) }.observe(viewLifecycleOwner) { response ->
            if (currentPage > defaultPageIndex + 1) {
                response.data?.compoundList?.let { compoundList ->
                    adapter.addItems(compoundList)
                }
            } else {
                // the first page replaces the whole list and tells how many pages exist
                response.data?.compoundList?.let { compoundList ->
                    adapter.updateItems(compoundList)
                }
                lastPage = response.data!!.lastPage!!
            }
            // Runs after every response, even one without a compound list, clearing the flag and
            // hiding the adapter's loading row.
            isLoading = false
            adapter.hideLoading()
        }
    }

    override fun onUnitClicked(data: UnitData) { }

    override fun onWhatsAppClicked(number: String) { }

    /**
     * The keys compoundName and compoundId are the names the details destination has to read.
     */
    override fun onFilterSelected(compoundName: String, compoundId: Int) {
        val bundle = Bundle()
        bundle.putString("compoundName", compoundName)
        bundle.putInt("compoundId", compoundId)
        NavHelper.findNavController(this@AvailableCompoundsFragment).navigate(
            R.id.action_availableCompoundsFragment_to_compoundsDetailsFragment,
            bundle
        )
    }

    override fun onImageClicked(imageUrl: String) {
        ImageZoomDialog.showImageZoomDialog(requireContext(), imageUrl)
    }

    override fun onRentUnitClicked(rent: UnitRent) { }

    override fun onCallClicked(value: String) { }

}
