/*
 * Shows one compound's units in a paged list that loads more pages as the user scrolls, and routes
 * item taps to unit details, image zoom, the dialer or WhatsApp. onCreateView reads the compound
 * id and name from the fragment arguments, wires the list and its pagination scroll listener, and
 * calls loadUnits for page 1 only when the adapter is empty. The scroll listener and loadUnits'
 * observer share page, lastPage and isLoading: loadMore sets isLoading and advances page before
 * requesting, and the observer clears it. Page 1 replaces the items and sets lastPage; later pages
 * append.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.compounds.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.animation.FlaggedItemAnimator
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent
import com.solvevio.buytoinvestment.databinding.FragmentCompoundsDetailsBinding
import compounddetails.CompoundsDetailsViewModel
import app.home.listeners.HomeItemClickListener
import app.home.listeners.PropertyAdapter
import app.ui.slider.ImageZoomDialog
import app.ui.slider.PaginationScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompoundsDetailsFragment : BaseFragment(), HomeItemClickListener {
    
    /**
     * Nullable so the view can be released in onDestroyView while the fragment itself stays alive.
     */
    private var binding: FragmentCompoundsDetailsBinding? = null
    private val viewModel by viewModel<CompoundsDetailsViewModel>()
    /**
     * The adapter belongs to the fragment, not the view, so loaded items survive view recreation;
     * the fragment receives its item clicks.
     */
    private val adapter by lazy {
        PropertyAdapter(this)
    }
    
    private var compoundId: Int? = null
    /**
     * The page number last requested; starting at 1 makes the first loadUnits fetch page 1.
     */
    private var page = 1
    /**
     * Stays 1 until page 1 arrives, so loadMore does nothing before then.
     */
    private var lastPage = 1
    private var isLoading = false
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCompoundsDetailsBinding.inflate(layoutInflater, container, false)
        binding?.apply {
            handleError(viewModel)
            // Initialize compoundId
            compoundId = CompoundsDetailsFragmentArgs.fromBundle(requireArguments()).compoundId
            compoundName.text = CompoundsDetailsFragmentArgs.fromBundle(requireArguments()).compoundName
            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }
            
            rvAvailableProperties.apply {
                val layoutManager = LinearLayoutManager(requireContext())
                setLayoutManager(layoutManager)
                adapter = this@CompoundsDetailsFragment.adapter
                itemAnimator = FlaggedItemAnimator(0).apply {
                    addDuration = 500
                }
                addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                    override fun loadMore() {
                        // Blocks overlapping requests and requests past the end; with lastPage 3
                        // and page 3, no request is made.
                        if (isLoading || page >= lastPage) return
                        isLoading = true
                        page++
                        this@CompoundsDetailsFragment.adapter.showLoading()
                        loadUnits()
                    }

                    override fun isLoading(): Boolean = isLoading
                    // With lastPage 3: page 2 gives false and page 3 gives true.
                    override fun isLastPage(): Boolean = lastPage == 1 || lastPage == page
                })
            }

            // Back from a unit, the kept adapter already holds the loaded pages.
            if (adapter.itemCount == 0) loadUnits()
        }
        
        return binding?.root
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    override fun onUnitClicked(data: UnitData) {
        // data.id must be non-null here.
        findNavController().navigate(R.id.action_compoundsDetailsFragment_to_DetailsFragment,
            Bundle().apply { putInt("selectedUnitId", data.id!!) }, null)
    }
    
    override fun onRentUnitClicked(data: UnitRent) {

    }
    
    override fun onImageClicked(image: String) {
        ImageZoomDialog.showImageZoomDialog(requireContext(), image)
    }
    
    override fun onFilterSelected(type: String, data: Int) {

    }
    
    override fun onCallClicked(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun onWhatsAppClicked(phone: String) {
        // The phone string goes into the wa.me link exactly as received.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phone")))
    }
    
    private fun loadUnits() {
        compoundId?.let { id ->
            viewModel.getUnitByCompound(id, page).observe(viewLifecycleOwner, Observer { resource ->
                if (page > 1) {
                    adapter.addItems(resource.data?.unitData!!)
                } else {
                    adapter.updateItems(resource.data?.unitData!!)
                    // The first page also tells how many pages there are
                    lastPage = resource.data?.lastPage!!
                }
                // Clearing the flag lets the next scroll to the end trigger loadMore again.
                isLoading = false
                adapter.hideLoading()
            })
        }
    }
}
