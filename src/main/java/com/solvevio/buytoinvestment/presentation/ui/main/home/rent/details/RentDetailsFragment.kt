/*
 * Shows one rental unit: it reads the unit id from the navigation arguments, observes the view
 * model's lookup for that id, and fills the layout, image slider, amenity list and map from the
 * loaded details. The loaded details are kept in a field that the call, WhatsApp and booking
 * buttons check, showing a toast until data arrives. The map loads asynchronously, so both the
 * data observer and onMapReady call updateMapCamera, and the marker is placed by whichever of the
 * two finishes second. The fragment forwards its lifecycle callbacks to the MapView.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails
import com.solvevio.buytoinvestment.databinding.FragmentRentDetailsBinding
import app.pager.ZoomOutPageTransformer
import app.ui.slider.ImageSliderAdapter
import app.ui.slider.ImageZoomDialog
import app.ui.slider.ListDiffCallback
import com.solvevio.buytoinvestment.util.PhoneIntentManager
import ui.rent.AmenitiesAdapter
import ui.rent.RentDetailsFragmentArgs
import ui.rent.RentDetailsToBookingAction
import ui.rent.RentDetailsViewModelFactory
import utils.ToastUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.Delegates

class RentDetailsFragment : BaseFragment(), OnMapReadyCallback {

    private val viewModel: RentDetailsViewModelFactory by viewModel()
    private var binding: FragmentRentDetailsBinding? = null
    private lateinit var facilitiesAdapter: AmenitiesAdapter
    /**
     * Stays null until the first result with data arrives, and the three action buttons test it.
     */
    private var unitRentDetails: UnitRentDetails? = null

    private lateinit var mapView: MapView
    private lateinit var googleMap: GoogleMap
    /**
     * Both coordinates stay null until details load, which makes updateMapCamera use its default
     * area.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null


    /**
     * Reading this before it is assigned from the arguments throws IllegalStateException.
     */
    private var unitId by Delegates.notNull<Int>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRentDetailsBinding.inflate(layoutInflater, container, false)
        mapView = binding!!.mapView
        // MapView needs onCreate before getMapAsync; onResume, onPause, onDestroyView and
        // onLowMemory below pass on the rest of its lifecycle.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        handleError(viewModel)
        handleProgress(viewModel)

        val args = RentDetailsFragmentArgs.fromBundle(requireArguments())
        unitId = args.selectedUnitId

        binding!!.run {
            // Lets the layout's binding expressions observe LiveData against this fragment's view.
            lifecycleOwner = viewLifecycleOwner

            backButton.setOnClickListener {
                backPreviousPage()
            }

            callNowButton.setOnClickListener {
                if(unitRentDetails != null)
                    // If the developer or its phone is null, an empty string is passed on.
                    PhoneIntentManager.makePhoneCall(requireContext(), unitRentDetails?.developer?.phone  ?: "")
                else
                    ToastUtils.showToast(requireContext(), "unit details not loaded yet !")
            }
            whatsappButton.setOnClickListener {
                if(unitRentDetails != null)
                    PhoneIntentManager.openWhatsApp(requireContext(), unitRentDetails?.developer?.phone  ?: "")
                else
                    ToastUtils.showToast(requireContext(), "unit details not loaded yet !")
            }
            bookNowButton.setOnClickListener {
                unitRentDetails?.let { findNavController().navigate(RentDetailsToBookingAction(it)) }
                    ?: ToastUtils.showToast(requireContext(), "unit details not loaded yet !")
            }

            // The observer is added before facilitiesAdapter is assigned further down, but
            // LiveData only delivers to a STARTED owner, so the lambda runs after onCreateView has
            // returned.
            viewModel.getUnitRentById(unitId).observe(viewLifecycleOwner) { result ->
                result?.data?.let { unitRentDetails ->

                    binding!!.unitRentDetails = unitRentDetails
                    this@RentDetailsFragment.unitRentDetails = unitRentDetails

                    latitude = unitRentDetails.lat
                    longitude = unitRentDetails.long

                    // Throws if galleryImages is null; each gallery tap opens the zoom dialog for
                    // the tapped item.
                    viewPager.adapter = ImageSliderAdapter(unitRentDetails.galleryImages!!){
                        ImageZoomDialog.showImageZoomDialog(requireContext(),it)
                    }
                    viewPager.setPageTransformer(ZoomOutPageTransformer())
                    wormDotsIndicator.attachTo(viewPager)
                    // The diff is taken against the old list before it is replaced, so the adapter
                    // only gets change events for items that differ; a null facilities list
                    // throws.
                    val diffResult = DiffUtil.calculateDiff(ListDiffCallback(facilitiesAdapter.facilities, unitRentDetails.facilities!!))
                    facilitiesAdapter.facilities = unitRentDetails.facilities!!
                    diffResult.dispatchUpdatesTo(facilitiesAdapter)

                    updateMapCamera()
                }
            }

            facilitiesAdapter = AmenitiesAdapter()
            rvAmenities.layoutManager = com.google.android.flexbox.FlexboxLayoutManager(context).apply {
                flexDirection = com.google.android.flexbox.FlexDirection.ROW
                justifyContent = com.google.android.flexbox.JustifyContent.FLEX_START
            }

            rvAmenities.adapter = facilitiesAdapter

        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Avoids calling onDestroy on a MapView that was never assigned.
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
        // Releases the view hierarchy. Observers tied to viewLifecycleOwner have already been
        // removed at this point.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reads mapView without the isInitialized check, so it relies on onCreateView having run.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    private fun updateMapCamera() {
        // The map may not be ready yet; onMapReady calls this again once it is.
        if (!::googleMap.isInitialized) return
        if (latitude != null && longitude != null) {
            val location = LatLng(latitude!!, longitude!!)
            // Puts the marker at the unit's coordinates, then moves the camera there at zoom 12
            // with no animation.
            googleMap.addMarker(MarkerOptions().position(location))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12f))
        } else {
            // No coordinates for the unit: show a wide default area instead
            val location = LatLng(26.8206, 30.8025)
            // Zoom 6 gives a wider view than the 12 used when the unit has coordinates.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 6f))
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Stored first so the isInitialized guard in updateMapCamera passes; if data has already
        // loaded, this call places the marker.
        googleMap = map
        updateMapCamera()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
