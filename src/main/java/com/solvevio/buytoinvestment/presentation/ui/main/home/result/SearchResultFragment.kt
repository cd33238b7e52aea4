/*
 * Shows the property units that match a filter passed in the navigation arguments as a paged list,
 * with a location search box above it. onCreateView binds the layout and wires click and scroll
 * listeners that receive this fragment. It requests units only when the adapter is empty, and it
 * fills a location list from the view model that the query listener reads. The load observer
 * appends items for later pages, or replaces them and records lastPage for page 1, and then clears
 * loading and hides the adapter's loading row. Item callbacks open a zoom dialog, the dialer, a
 * WhatsApp link or the details screen.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.result

import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.animation.FlaggedItemAnimator
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.LocationFilter
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent
import com.solvevio.buytoinvestment.databinding.FragmentSearchResultBinding
import com.solvevio.buytoinvestment.domain.models.home.result.FilterData
import app.home.listeners.HomeItemClickListener
import app.home.listeners.LocationSuggestionsListener
import app.home.listeners.PropertyAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import searchresult.ScrollListener
import searchresult.SearchResultClickListener
import searchresult.SearchResultViewModel
import searchresult.SuggestionClickListener
import app.ui.slider.ImageZoomDialog
import search.SearchSuggestionsAdapter

class SearchResultFragment : BaseFragment(), HomeItemClickListener {
    var binding: FragmentSearchResultBinding? = null
    val viewModel: SearchResultViewModel by viewModel()
    /**
     * Created once per fragment instance, so it outlives each view and is attached again to the
     * new RecyclerView in every onCreateView.
     */
    val adapter by lazy { PropertyAdapter(this) }

    var filterData: FilterData? = null
    /**
     * page picks the page that loadUnitsByFilter requests, and above 1 the result is appended.
     * loading is only reset to false here. lastPage comes only from a page-1 response.
     */
    var page = 1
    var loading: Boolean = false
    var lastPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchResultBinding.bind(layoutInflater.inflate(
            R.layout.fragment_search_result, container, false))
        handleError(viewModel)

       binding!!.apply {
           btnBack.setOnClickListener(SearchResultClickListener(this@SearchResultFragment, 0))

           filter.setOnClickListener(SearchResultClickListener(this@SearchResultFragment, 1))

           rvSearchResult.adapter = adapter
           val layoutManager = LinearLayoutManager(requireContext())
           rvSearchResult.layoutManager = layoutManager
           rvSearchResult.itemAnimator = FlaggedItemAnimator(0).apply {
               addDuration = 500
           }
           rvSearchResult.addOnScrollListener(ScrollListener(layoutManager, this@SearchResultFragment))
       }

        // fromBundle throws IllegalArgumentException unless the arguments hold both "filterData"
        // and "selection".
        // Back from a unit, the kept adapter already holds the loaded pages of the kept filter.
        if (adapter.itemCount == 0) {
            filterData = SearchResultFragmentArgs.fromBundle(requireArguments()).filterData
            // fromBundle rejects a null filterData, so the !! cannot fail here.
            loadUnitsByFilter(filterData!!)
        }

        val query = SearchResultFragmentArgs.fromBundle(requireArguments()).selection
        // selection may be null or empty; passing false fills the box without submitting the
        // query.
        if (!query.isNullOrEmpty())
            binding!!.searchView.setQuery(query, false)

        // Create an ArrayList<LocationFilter> to store the data outside the observer
        var locationFilterList: ArrayList<LocationFilter> = ArrayList(emptyList())
        // The same list instance is handed to LocationSuggestionsListener below, so locations that
        // arrive after setup are still visible to it; each emission appends without clearing.
        viewModel.getLocationFilter(null).observe(viewLifecycleOwner, Observer { listLocationFilter ->
            // Add the LocationFilter item to the list
            for (locationFilter in listLocationFilter) {
                locationFilterList.add(locationFilter)
            }
        })

        // Maps the suggestion cursor's SUGGEST_COLUMN_TEXT_1 column onto the R.id.search_item view
        // of each row.
        val from = arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1)
        val to = intArrayOf(R.id.search_item)
        val suggestionsAdapter = SearchSuggestionsAdapter(context, from, to)
        binding!!.searchView.suggestionsAdapter = suggestionsAdapter
        // Set up a listener to handle search queries
        binding!!.searchView.setOnQueryTextListener(LocationSuggestionsListener(suggestionsAdapter, locationFilterList))
        binding!!.searchView.setOnSuggestionListener(SuggestionClickListener(this@SearchResultFragment))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept alive; any binding!! access
        // after this throws.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onImageClicked(img: String) {
        // Zoom in Image
        ImageZoomDialog.showImageZoomDialog(requireContext(), img)
    }

    override fun onCallClicked(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val intent = Intent(
            Intent.ACTION_DIAL, Uri.parse("tel:$phone")
        )
        startActivity(intent)
    }

    override fun onWhatsAppClicked(phone: String) {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phone")
        )
        startActivity(intent)
    }

    override fun onFilterSelected(filterName: String, position: Int) {
    }

    override fun onUnitClicked(data: UnitData) {
        // A unit with a null id throws here; otherwise the id is sent to the details screen under
        // "selectedUnitId".
        findNavController().navigate(
            R.id.action_searchResultFragment_to_DetailsFragment,
            bundleOf("selectedUnitId" to data.id!!),
            null
        )
    }

    override fun onRentUnitClicked(item: UnitRent) {
    }

    fun loadUnitsByFilter(filterData: FilterData) {
        // Each call starts a new observation for the current page.
        viewModel.getUnitByFilter(
            filterData.maxPrice,
            filterData.minPrice,
            filterData.propertyTypeId,
            filterData.rooms,
            filterData.sale,
            filterData.locationId,
            filterData.type,
            page
        ).observe(viewLifecycleOwner, Observer {
            // With page 3 the new units are appended. With page 1 the list is replaced and
            // lastPage is updated.
            if (page > 1) {
                adapter.addItems(it.unitData!!)
            } else {
                adapter.updateItems(it.unitData!!)
                // A page-1 response without lastPage throws here.
                lastPage = it.lastPage!!
            }

            loading = false
            adapter.hideLoading()
        })
    }


}
