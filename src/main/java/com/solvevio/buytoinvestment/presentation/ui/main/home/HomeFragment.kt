/*
 * Home screen that inflates its layout, gives each of six buttons its own click listener, and
 * feeds a location search box with suggestions taken from the view model. Depending on filterType,
 * it observes LiveData for either property lists or compound lists and pushes each emission into
 * RecyclerView adapters. Item callbacks from the adapters come back to the HomeItemClickListener
 * overrides, which navigate to detail screens, show a zoomed image or fire dial and WhatsApp
 * intents. The binding is set in onCreateView and cleared in onDestroyView, and every access in
 * between uses a non-null assertion.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ui.animation.FlaggedItemAnimator
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.LocationFilter
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent
import com.solvevio.buytoinvestment.databinding.FragmentHomeBinding
import app.home.listeners.CompoundAdapter
import app.home.listeners.FeaturedCompoundAdapter
import app.home.listeners.FeaturedPropertyAdapter
import app.home.listeners.HomeFragmentClickListener
import app.home.listeners.HomeItemClickListener
import app.home.listeners.HomeViewModel
import app.home.listeners.LocationSuggestionsListener
import app.home.listeners.PropertyAdapter
import app.home.listeners.RentPropertiesAdapter
import app.home.listeners.SuggestionClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.SearchSuggestionsAdapter
import app.ui.slider.ImageZoomDialog

class HomeFragment : BaseFragment(), HomeItemClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView, so any access outside that window
     * throws.
     */
    @JvmField
    var binding: FragmentHomeBinding? = null
    @JvmField
    var compoundsLoaded = DEFAULT_TAB
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Lazy adapters receive this fragment as their click listener, and the same instance is reused
     * if the view is recreated.
     */
    private val featuredAdapter: FeaturedPropertyAdapter by lazy {
        FeaturedPropertyAdapter(this)
    }
    private val availableAdapter: PropertyAdapter by lazy { PropertyAdapter(this) }
    private val rentPropertiesAdapter: RentPropertiesAdapter by lazy {
        RentPropertiesAdapter(
            this
        )
    }
    val featuredCompoundsAdapter: FeaturedCompoundAdapter by lazy {
        FeaturedCompoundAdapter(this)
    }
    val availableCompoundsAdapter: CompoundAdapter by lazy { CompoundAdapter(this) }

    /**
     * Chooses which when branch onCreateView runs; a value other than "properties" or "compounds"
     * loads no list.
     */
    @JvmField
    var filterType = "properties"

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // does not attach the view to the container.
        binding = FragmentHomeBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_home,
                container,
                false
            )
        )

        handleError(viewModel)
        handleProgress(viewModel)

        // Each button gets a separate HomeFragmentClickListener told apart only by an index from 0
        // to 5.
        binding!!.filter.setOnClickListener(HomeFragmentClickListener(this, 0))
        binding!!.seeAllRent.setOnClickListener(HomeFragmentClickListener(this, 1))
        binding!!.seeAllFeatured.setOnClickListener(HomeFragmentClickListener(this, 2))
        binding!!.seeAllAvailable.setOnClickListener(HomeFragmentClickListener(this, 3))
        binding!!.btnProperties.setOnClickListener(HomeFragmentClickListener(this, 4))
        binding!!.btnCompounds.setOnClickListener(HomeFragmentClickListener(this, 5))

        // Filled later by the observer and shared by reference with the query listener, so
        // suggestions use whatever has arrived by the time the user types. Each emission is
        // appended without clearing, so a repeated emission adds duplicates.
        val locationFilterList = ArrayList<LocationFilter>()
        viewModel.getLocationFilter().observe(viewLifecycleOwner) { listLocationFilter ->
            for (filter in listLocationFilter) {
                locationFilterList.add(filter)
            }
        }


        // Paired by index for SearchSuggestionsAdapter: the column at from[0] maps to the view at
        // to[0].
        val from = arrayOf("suggest_text_1")
        val to = intArrayOf(R.id.search_item)

        var adapter = SearchSuggestionsAdapter(
            activity,
            from,
            to
        )
        binding!!.searchView.suggestionsAdapter = adapter
        binding!!.searchView.setOnQueryTextListener(
            LocationSuggestionsListener(
                adapter,
                locationFilterList
            )
        )
        binding!!.searchView.setOnSuggestionListener(SuggestionClickListener(this))

        when (filterType) {
            "properties" -> {
                // Only this branch attaches adapters to the RecyclerViews.
                setupRecyclerViews()
                viewModel.getFeaturedProperties(1).observe(viewLifecycleOwner) {
                    // The section is shown on every emission, even when data or unitData is null
                    // and the adapter keeps its old items.
                    binding!!.featuredProperties.visibility = View.VISIBLE
                    binding!!.seeAllFeatured.visibility = View.VISIBLE
                    it.data?.unitData?.let { unit ->
                        featuredAdapter.updateItems(unit)
                    }
                }

                viewModel.getRentProperties().observe(viewLifecycleOwner) {
                    binding!!.rentProperties.visibility = View.VISIBLE
                    binding!!.seeAllRent.visibility = View.VISIBLE
                    // Unlike the other two observers, a response with a null unitRent throws here
                    // instead of being skipped.
                    rentPropertiesAdapter.updateItems(it.unitRent!!)
                }

                viewModel.getAvailableProperties(0).observe(viewLifecycleOwner) {
                    binding!!.availableProperties.visibility = View.VISIBLE
                    binding!!.seeAllAvailable.visibility = View.VISIBLE
                    it.data?.unitData?.let { unit ->
                        availableAdapter.updateItems(unit)
                    }
                }
            }

        }

        when (filterType) {


            "compounds" -> {
                // Clicking programmatically runs the index-5 listener before both compound lists
                // are loaded into the same sections used for properties.
                binding!!.btnCompounds.performClick()
                loadFeaturedCompounds()
                loadAvailableCompounds()
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view reference lets the view be collected; the observers are bound to
        // viewLifecycleOwner, so they stop before this runs.
        binding = null
    }

    override fun onUnitClicked(data: UnitData) {
        val action = R.id.action_homeFragment_to_DetailsFragment
        findNavController().navigate(action, Bundle().apply {
            // A unit with a null id throws before navigation.
            putInt("selectedUnitId", data.id!!)
        })
    }

    override fun onFilterSelected(compoundName: String, compoundId: Int) {
        findNavController().navigate(
            R.id.action_homeFragment_to_compoundsDetailsFragment,
            Bundle().apply {
                putString("compoundName", compoundName)
                putInt("compoundId", compoundId)
            }
        )
    }

    override fun onRentUnitClicked(rent: UnitRent) {
        val action = R.id.action_homeFragment_to_rentDetailsFragment
        findNavController().navigate(action, Bundle().apply {
            // Goes to a different destination than onUnitClicked but uses the same
            // "selectedUnitId" key.
            putInt("selectedUnitId", rent.id!!)
        })
    }


    override fun onImageClicked(image: String) {
        ImageZoomDialog.showImageZoomDialog(
            requireContext(),
            image
        )
    }

    override fun onCallClicked(compoundPhone: String) {

        // ACTION_DIAL only opens the dialer with the number filled in, e.g. "12345" becomes
        // tel:12345; no call is placed.
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$compoundPhone"))
        startActivity(dialIntent)
    }


    override fun onWhatsAppClicked(projectWhatsApp: String) {
        val whatsAppIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$projectWhatsApp"))
        // startActivity throws ActivityNotFoundException if no app can handle the link.
        startActivity(whatsAppIntent)
    }

    fun setupRecyclerViews() {
        binding!!.rvFeaturedProperties.adapter = featuredAdapter
        val itemAnimator = FlaggedItemAnimator(1)
        // The 500 ms change animation applies only to the featured list.
        itemAnimator.changeDuration = 500L
        binding!!.rvFeaturedProperties.itemAnimator = itemAnimator
        binding!!.rvRentProperties.adapter = rentPropertiesAdapter
        binding!!.rvAvailableProperties.adapter = availableAdapter

    }

    fun loadFeaturedCompounds() {
        // Uses the same featured-properties request as the properties branch but sends its
        // unitData to the compound adapter.
        viewModel.getFeaturedProperties(1).observe(viewLifecycleOwner) {
            binding!!.featuredProperties.visibility = View.VISIBLE
            binding!!.seeAllFeatured.visibility = View.VISIBLE
            it.data?.unitData?.let { unit ->

                featuredCompoundsAdapter.updateItems(unit)
            }
        }
    }

    fun loadAvailableCompounds() {
        // Reads compoundList rather than unitData, and leaves the adapter unchanged when it is
        // null.
        viewModel.getAllCompounds(1).observe(viewLifecycleOwner) {
            binding!!.availableProperties.visibility = View.VISIBLE
            binding!!.seeAllAvailable.visibility = View.VISIBLE
            it.data?.compoundList?.let { compound ->
                availableCompoundsAdapter.updateItems(compound)
            }
        }
    }
}
