/*
 * Shows a paged list of featured property units and sends item taps to image zoom, the dialer,
 * WhatsApp or the unit details screen. onCreateView sets up the list and a scroll listener that
 * receives this fragment, then calls loadProperties. loadProperties fetches the current page from
 * the view model and either replaces the adapter's items or adds to them. After a first page it
 * scrolls back to the top. The page, loading and lastPage fields hold the pagination state, and
 * the rent and filter callbacks do nothing.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.properties.featured

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.listeners.HomeItemClickListener
import app.home.listeners.PropertyAdapter
import app.ui.slider.ImageZoomDialog
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.PropertiesData
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent
import com.solvevio.buytoinvestment.databinding.FragmentFeaturedPropertiesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.animation.FlaggedItemAnimator

class FeaturedPropertiesFragment : BaseFragment(), HomeItemClickListener {

    /**
     * Non-null only while the view exists; onDestroyView clears it so the destroyed view is not
     * kept.
     */
    private var binding: FragmentFeaturedPropertiesBinding? = null

    private val viewModel: FeaturedPropertiesViewModel by viewModel()

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Lazily built with this fragment as listener. Because it outlives the view, items loaded
     * earlier are still there when the fragment comes back.
     */
    val adapter by lazy { PropertyAdapter(this) }

    // Pagination
    var page = INITIAL_STATE + 1
    var loading = false
    /**
     * Paging starts at page 1. lastPage stays at 1 until the first page's response sets the real
     * value.
     */
    var lastPage = INITIAL_STATE + 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = layoutInflater.inflate(R.layout.fragment_featured_properties , container, false).run {
            FragmentFeaturedPropertiesBinding.bind(this)
        }
        binding?.run {
            handleError(viewModel)

            // Back
            btnBack.setOnClickListener { requireActivity().onBackPressed() }

            // RecyclerView
            val manager = LinearLayoutManager(requireContext())
            rvFeaturedProperties.layoutManager = manager
            rvFeaturedProperties.adapter = adapter
            rvFeaturedProperties.itemAnimator = FlaggedItemAnimator(0).apply { addDuration = 500L }

            rvFeaturedProperties.addOnScrollListener(FeaturedPropertiesScrollListener(
                mLayoutManager = manager ,
                fragment = this@FeaturedPropertiesFragment ,
            ))

            // Load Properties, unless the kept adapter already holds them (back from a unit)
            if (adapter.itemCount == 0) loadProperties()
        }
        return binding!!.root
    }

    fun loadProperties(){
        // Observed through viewLifecycleOwner, so responses stop once the view is gone. A null
        // data or unitData throws at the !! calls.
        viewModel.getFeaturedProperties(page).observe(viewLifecycleOwner) { response: BaseResponse<PropertiesData> -> response.run {
                if ( 1 < page ) adapter.addItems( data?.unitData!! ) else {
                    adapter.updateItems( data?.unitData!! )
                    // This runs only when page 1 replaces the list, so a reload starts at the top
                    // instead of the old scroll offset. binding!! relies on the view still
                    // existing when the response arrives.
                    binding!!.rvFeaturedProperties.scrollToPosition(0)
                    lastPage = data!!.lastPage!!
                }
                // loading is reset only after a response, and then the adapter's loading row is
                // removed.
                loading = false
                adapter.hideLoading()
            }}
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onImageClicked(url: String) = ImageZoomDialog.showImageZoomDialog(requireContext(), url)
    override fun onCallClicked(phone: String) = startActivity( Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")) )
    /**
     * Builds the WhatsApp link by adding the given value after the wa.me address.
     */
    override fun onWhatsAppClicked(url: String) = startActivity( Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$url")) )

    override fun onUnitClicked(data: UnitData) = Unit.run {
        findNavController().navigate(
            R.id.action_featuredPropertiesFragment_to_DetailsFragment ,
            bundleOf("selectedUnitId" to data.id!!) ,
            null ,
        )
    }

    /**
     * Rent and filter events are ignored and simply return Unit.
     */
    override fun onRentUnitClicked(rent: UnitRent) = Unit
    override fun onFilterSelected(status: String, code: Int) = Unit
}
