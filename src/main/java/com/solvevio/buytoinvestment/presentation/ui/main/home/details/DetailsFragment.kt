/*
 * Builds the detail screen for one unit and a form for requesting a meeting. It reads the unit id
 * from the navigation arguments and asks the view model for that unit. Each non-null response is
 * bound to the layout, fed to the image pager, diffed into the facilities and payment-plan
 * adapters, and passed to the map. The map can become ready before or after the data arrives, so
 * both the observer and onMapReady call updateMap, which returns early until the map exists. The
 * time, date and location dropdowns each store the current choice in a public field.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DiffUtil
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.details.UnitDetails
import com.solvevio.buytoinvestment.databinding.FragmentDetailsBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pager.ZoomOutPageTransformer
import app.ui.slider.ImageSliderAdapter
import app.ui.slider.ImageZoomDialog
import app.ui.slider.ListDiffCallback
import unitdetails.NameTextWatcher
import unitdetails.DetailsFocusListener
import unitdetails.DetailsFragmentArgs
import unitdetails.FacilitiesAdapter
import unitdetails.PhoneTextWatcher
import unitdetails.PaymentPlanAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates

class DetailsFragment : BaseFragment() , OnMapReadyCallback{

    val viewModel: DetailsFragmentViewModel by viewModel()

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws from the !!.
     */
    private var _binding: FragmentDetailsBinding? = null
    val binding get() = _binding!!

    lateinit var facilitiesAdapter: FacilitiesAdapter
    lateinit var paymentPlanAdapter: PaymentPlanAdapter
    lateinit var mapView: MapView
    lateinit var googleMap: GoogleMap

    @JvmField
    var unitDetails: UnitDetails? = null

    /**
     * Assigned once from the arguments in onCreateView; reading it before that throws
     * IllegalStateException.
     */
    var unitId: Int by Delegates.notNull()

    /**
     * Copied from each response; while either is null, updateMap shows the fallback view instead
     * of a marker.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * Exposed as plain fields without accessors. The date, time and location fields start at their
     * list's first entry and are overwritten by the dropdown listeners below.
     */
    @JvmField var selectedName: String? = null
    @JvmField var selectedPhone: String? = null
    @JvmField var selectedDate: String? = null
    @JvmField var selectedTime: String? = null
    @JvmField var selectedLocation: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailsBinding.inflate(layoutInflater,container,false)
         mapView = binding.mapView
        // The MapView only follows the fragment when lifecycle events are forwarded: onCreate
        // here, and onResume, onPause, onLowMemory and onDestroy in the matching callbacks below.
        // getMapAsync later calls onMapReady on this fragment.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        handleError(viewModel)
        handleProgress(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        unitId = DetailsFragmentArgs.fromBundle(requireArguments()).selectedUnitId

        // Click listeners for the unit's action views.
        binding.btnBack.setOnClickListener(DetailsClickListener(this, 0))
        binding.btnCall.setOnClickListener(DetailsClickListener(this, 1))
        binding.btnWhatsapp.setOnClickListener(DetailsClickListener(this, 2))
        binding.btnRequestMeeting.setOnClickListener(DetailsClickListener(this, 3))

        // Each emission refreshes the whole screen. A null response or null data is ignored.
        // Otherwise the gallery, each image's media, the facilities and the payment plans must all
        // be non-null, or the !! throws.
        viewModel.getUnitDetails(unitId)
            .observe(viewLifecycleOwner) { response ->
                val data = response?.data ?: return@observe
                binding.unitDetails = data

                this.unitDetails = data

                with(data) {
                    latitude = projectDetails?.lat
                    longitude = projectDetails?.long
                }

                // Use the gallery images to setup the image pager.

                data
                    .galleryImages!!
                    .map { it.media!! }
                    .let {
                        // The click lambda hands whatever value the slider passes it straight to
                        // the zoom dialog.
                        val slidesAdapter = ImageSliderAdapter(it) {
                            ImageZoomDialog.showImageZoomDialog(requireContext(),it)

                        }
                        binding.imgPager.adapter = slidesAdapter
                        binding.imgPager.setPageTransformer(ZoomOutPageTransformer())
                        val pager = binding.imgPager
                        val indicator = binding.imageDots
                        indicator.attachTo(pager)
                    }

                // Update the facilities list.
                val newFacilities = data.facilities!!

                // DiffUtil compares the adapter's current list with the new one. The new list is
                // swapped in before dispatchUpdatesTo, so the adapter already reports the new
                // items when the change notifications arrive.
                facilitiesAdapter
                    .facilities
                    .let { ListDiffCallback(it, newFacilities) }
                    .let(DiffUtil::calculateDiff)
                    .apply {
                        facilitiesAdapter.facilities = newFacilities
                        dispatchUpdatesTo(facilitiesAdapter)
                    }

                val newPaymentPlan = data.paymentPlans!!

                // Uses the same diff, swap, then dispatch order as the facilities list.
                paymentPlanAdapter
                    .paymentPlans
                    .let { ListDiffCallback(it, newPaymentPlan) }
                    .let(DiffUtil::calculateDiff)
                    .apply {
                        paymentPlanAdapter.paymentPlans = newPaymentPlan
                        dispatchUpdatesTo(paymentPlanAdapter)
                    }

                // The map may not be ready yet. In that case this call returns at once, and
                // onMapReady draws the stored coordinates later.
                updateMap()
            }

        // Setup the facilities list.
        facilitiesAdapter = FacilitiesAdapter()
        binding.rvAmenities.let { recyclerView ->
            // Layout manager.
            FlexboxLayoutManager(context)
                .apply {
                    // Lays the amenity items out in rows, packed against the start edge.
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                .let(recyclerView::setLayoutManager)
            // Adapter.
            recyclerView.adapter = facilitiesAdapter
        }

        // Setup the payment plan list.
        paymentPlanAdapter = PaymentPlanAdapter()
        binding.rvPaymentPlan.let { recyclerView ->
            recyclerView.adapter = paymentPlanAdapter

        }

        // Setup the user info.
        binding.let { binding ->
            binding.nameEt.apply {
                onFocusChangeListener = DetailsFocusListener(this@DetailsFragment, 1)
                addTextChangedListener(NameTextWatcher(this@DetailsFragment))
            }
            binding.phoneEt.apply {
                onFocusChangeListener = DetailsFocusListener(this@DetailsFragment, 0)
                addTextChangedListener(PhoneTextWatcher(this@DetailsFragment))
            }
        }

        val items = mutableListOf<String>()

        // Builds thirteen hourly labels, 10 AM through 10 PM. Hours above 12 have 12 subtracted,
        // and 12 itself counts as PM, so 12 gives "12 PM", 13 gives "1 PM" and 22 gives "10 PM".
        for (hour in 10..22) {
            val formattedHour = if (hour > 12) hour - 12 else hour
            val label = "$formattedHour ${if (hour < 12) "AM" else "PM"}"
            items.add(label)
        }
        val timeAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, items)
        binding.menuSelectTime.setAdapter(timeAdapter)
        // setText with filtering off shows the first entry without narrowing the dropdown list. It
        // does not fire the item click listener, so the matching field is set by hand on the next
        // line.
        binding.menuSelectTime.setText(items[0], false)
        selectedTime = items[0]

        binding.menuSelectTime.setOnItemClickListener { _, _, position, _ ->
            selectedTime = items[position]
        }

        // Create a Calendar object and set it to the current date
        val calendar = Calendar.getInstance()

// Create a SimpleDateFormat object to format the date
        val sdf = SimpleDateFormat("EEE d MMM", Locale.US)

// Generate a list of dates for the next week
        val dates = mutableListOf<String>()
        // Seven labels, starting today. Calendar.add rolls over the month and year ends, and the
        // text is in Locale.US, in which DetailsClickListener reads it back.
        for (i in 0 until 7) {
            // Each label is a short weekday, the day number and a short month name.
            val date = sdf.format(calendar.time)
            dates.add(date)
            calendar.add(Calendar.DATE, 1) // Move to the next day
        }

// Create an adapter for the dropdown
        val dateAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, dates)
        binding.menuSelectDate.setAdapter(dateAdapter)
        binding.menuSelectDate.setText(dates[0], false)
        selectedDate = dates[0]

// Set an item click listener for the dropdown
        binding.menuSelectDate.setOnItemClickListener { _, _, position, _ ->
            selectedDate = dates[position]
        }

        // Setup the meeting location spinner.

        val locations = listOf("Zoom Meeting","New Cairo","6th of october")
        // Offers three fixed meeting places; the first is preselected the same way as the time and
        // date.
        val meetingAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            locations
        )
        binding.menuSelectLocation.setAdapter(meetingAdapter)
        binding.menuSelectLocation.setText(locations[0], false)

        selectedLocation = locations[0]
        binding.menuSelectLocation.setOnItemClickListener { _, _, position, _ ->
            selectedLocation = locations[position]
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroy the map when the view is destroyed.
        if (::mapView.isInitialized) {
            mapView.onDestroy() // Release resources before destroying MapView
        }
        // The fragment can outlive its view, so dropping the binding here lets the old view tree
        // be collected.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    fun updateMap() {
        // The map may not be ready yet; onMapReady calls this again once it is.
        if (!::googleMap.isInitialized) return
        // Get the current latitude & longitude.
        val latitude = latitude
        // Copying the mutable properties into locals lets the null checks below smart-cast them to
        // Double.
        val longitude = longitude

        // Fall back to a default location if either the latitude or longitude isn't available.
        if (latitude == null || longitude == null) {
            // With no coordinates, the camera moves to a fixed point at zoom 6 and no marker is
            // placed.
            LatLng(26.8206, 30.8025).let { location ->
                CameraUpdateFactory.newLatLngZoom(location, 6f).let(googleMap::moveCamera)
            }
            return
        }
        // Mark the specified location & center the map on it.
        LatLng(latitude, longitude).let { location ->
            val marker = MarkerOptions().apply {
                position(location)  }

            googleMap.apply {
                // With coordinates, a marker is placed at the point and the camera centres on it
                // at the closer zoom of 12.
                addMarker(marker)
                moveCamera(CameraUpdateFactory.newLatLngZoom(location,12F))
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Storing the map stops updateMap from returning early. If the data has not arrived yet,
        // this draws the fallback view, and the observer's later call replaces it.
        googleMap = map
        updateMap()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
