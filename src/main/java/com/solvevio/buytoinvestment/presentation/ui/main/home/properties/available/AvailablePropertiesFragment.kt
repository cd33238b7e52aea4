/*
 * Shows a paged list of available property units and sends item taps to image zoom, the dialer,
 * WhatsApp or the unit details screen. onCreateView sets up the list and a scroll listener that
 * receives this fragment, then calls loadProperties. loadProperties asks the view model for the
 * current page and then either replaces or extends the adapter's items. The page, loading and
 * lastPage fields are the pagination state that this fragment shares with the listener.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.properties.available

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
import com.solvevio.buytoinvestment.databinding.FragmentAvailablePropertiesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.animation.FlaggedItemAnimator

class AvailablePropertiesFragment : BaseFragment(), HomeItemClickListener {

    /**
     * Set only between onCreateView and onDestroyView, so any binding!! after the view is
     * destroyed throws.
     */
    private var binding: FragmentAvailablePropertiesBinding? = null

    private val viewModel: AvailablePropertiesViewModel by viewModel()

    companion object{ 
        const val INITIAL_STATE = 0
    }

    /**
     * Created lazily with this fragment as its click listener. As a fragment field it outlives
     * each view, which lets onCreateView skip reloading.
     */
    val adapter by lazy { PropertyAdapter(this) }

    // Pagination
    var page = INITIAL_STATE + 1
    var loading = false
    /**
     * Paging starts at page 1, one past INITIAL_STATE. lastPage keeps that value until the first
     * page's response replaces it.
     */
    var lastPage = INITIAL_STATE + 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = layoutInflater.inflate(R.layout.fragment_available_properties , container, false).run {
            FragmentAvailablePropertiesBinding.bind(this)
        }
        binding?.run {
            handleError(viewModel)

            // Back
            btnBack.setOnClickListener { requireActivity().onBackPressed() }

            // RecyclerView
            val manager = LinearLayoutManager(requireContext())
            rvAvailableProperties.layoutManager = manager
            rvAvailableProperties.adapter = adapter
            rvAvailableProperties.itemAnimator = FlaggedItemAnimator(0).apply { addDuration = 500L }

            rvAvailableProperties.addOnScrollListener(AvailablePropertiesScrollListener(
                mLayoutManager = manager ,
                fragment = this@AvailablePropertiesFragment ,
            ))

            // Load Properties, unless the kept adapter already holds them (back from a unit)
            if (adapter.itemCount == 0) loadProperties()

        }
        return binding!!.root
    }

    fun loadProperties(){
        // Each call observes a new result tied to viewLifecycleOwner, so the observer stops when
        // the view is destroyed. A response whose data or unitData is null throws at the !! below.
        viewModel.getAvailableProperties(page).observe(viewLifecycleOwner) { response: BaseResponse<PropertiesData> -> response.run {
                // Page 1 replaces the whole list and records lastPage. A later page, for example
                // page 2, is added after the items already shown.
                if ( 1 < page ) adapter.addItems( data?.unitData!! ) else {
                    adapter.updateItems( data?.unitData!! )
                    lastPage = data!!.lastPage!!
                }
                // loading is cleared only after a response arrives, and then the adapter's loading
                // row is hidden.
                loading = false
                adapter.hideLoading()
            }}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onImageClicked(url: String) = ImageZoomDialog.showImageZoomDialog(requireContext(), url)
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    override fun onCallClicked(phone: String) = startActivity( Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")) )
    override fun onWhatsAppClicked(url: String) = startActivity( Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$url")) )

    /**
     * Passes the unit id under the key selectedUnitId, and a null id throws before navigation.
     */
    override fun onUnitClicked(data: UnitData) = Unit.run {
        findNavController().navigate(
            R.id.action_availablePropertiesFragment_to_DetailsFragment ,
            bundleOf("selectedUnitId" to data.id!!) ,
            null ,
        )
    }

    override fun onRentUnitClicked(rent: UnitRent): Unit = TODO()
    override fun onFilterSelected(status: String, code: Int): Unit = TODO()

}
