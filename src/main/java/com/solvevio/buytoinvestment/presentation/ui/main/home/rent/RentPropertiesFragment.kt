/*
 * Shows a paged list of rental units: pages come from the view model as LiveData and are fed into
 * an adapter that the fragment keeps. Clicks on a unit, phone number, WhatsApp link or image come
 * back through the listener callbacks and lead to navigation, the dialer, a view intent or a zoom
 * dialog. The binding exists only between onCreateView and onDestroyView, so any code that uses
 * binding!! must run inside that window.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.animation.FlaggedItemAnimator
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent
import com.solvevio.buytoinvestment.databinding.FragmentRentPropertiesBinding
import app.home.listeners.HomeItemClickListener
import app.home.listeners.RentPropertiesAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.slider.ImageZoomDialog

class RentPropertiesFragment : BaseFragment(), HomeItemClickListener {

    var binding : FragmentRentPropertiesBinding? = null
    private val viewModel : RentPropertiesViewModel by viewModel()

    /**
     * Held by the fragment rather than the view, so it keeps its items after onDestroyView and is
     * attached again to the new RecyclerView in onCreateView.
     */
    private val rentPropertiesAdapter : RentPropertiesAdapter by lazy { RentPropertiesAdapter( this@RentPropertiesFragment) }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the container to the fragment framework.
        binding = FragmentRentPropertiesBinding.bind(layoutInflater.inflate(R.layout.fragment_rent_properties , container , false))

        handleError(viewModel)

        binding!!.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Back from a unit, the kept adapter already holds the loaded pages.
        if (rentPropertiesAdapter.itemCount == 0) loadRentProperties()

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding!!.rvRentProperties.setLayoutManager(linearLayoutManager)
        binding!!.rvRentProperties.setAdapter(rentPropertiesAdapter)

        // New items animate in over 500 ms.
        binding!!.rvRentProperties.setItemAnimator(FlaggedItemAnimator(0).apply {
            addDuration = 500
        })

        binding!!.rvRentProperties.addOnScrollListener(PaginationScrollListener(
            linearLayoutManager = linearLayoutManager,
            homeItemClickListener = this@RentPropertiesFragment
        ))

        return binding!!.root
    }

    var isLoading = false
    var currentPage = 1
    var lastPage = 1

    companion object {
        const val INITIAL_VALUE = 0
    }

    fun loadRentProperties(){
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed. For
        // example, with currentPage 1 the list is replaced, scrolled to the top and lastPage is
        // read from meta. With currentPage 3 the items are appended and lastPage keeps its old
        // value. A null unitRent or meta.lastPage throws.
        viewModel.getAllRentProperties(currentPage).observe(viewLifecycleOwner) { rentProperties ->
            // later pages are appended, the first page replaces the list
            if (currentPage > 1) {
                rentPropertiesAdapter.addItems(rentProperties.unitRent!!)
            } else {
                rentPropertiesAdapter.submitList(rentProperties.unitRent!!)
                binding!!.rvRentProperties.scrollToPosition(0)
                lastPage = rentProperties.meta?.lastPage!!

            }
            // Both flags are cleared only once a page has arrived, which allows the next load to
            // start.
            isLoading = false
            rentPropertiesAdapter.isLoading = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the fragment from holding the destroyed view. Any later
        // binding!! throws.
        binding = null
    }

    override fun onFilterSelected(filter: String, position: Int) {

    }

    override fun onWhatsAppClicked(whatsappLink: String) {
        // The value is appended to the wa.me base, and ACTION_VIEW lets the system choose the app
        // that opens it.
        val whatsappUri = Uri.parse("https://wa.me/${whatsappLink}")
        startActivity(Intent(Intent.ACTION_VIEW, whatsappUri))
    }

    override fun onCallClicked(phoneNumber: String) {
        val callUri = Uri.parse("tel:${phoneNumber}")


        // ACTION_DIAL only opens the dialer with the number filled in, so the call is never placed
        // without the user.
        startActivity(Intent(Intent.ACTION_DIAL, callUri))
    }

    override fun onUnitClicked(unit: UnitData) {

    }

    override fun onImageClicked(image: String) {
        ImageZoomDialog.showImageZoomDialog(requireContext() , image)
    }

    override fun onRentUnitClicked(rentUnit: UnitRent) {
        val navController = findNavController()
        val args = Bundle()
        // The details screen reads the unit under this key. A null id throws here.
        args.putInt("selectedUnitId", rentUnit.id!!)
        navController.navigate(
            R.id.action_rentPropertiesFragment_to_rentDetailsFragment ,
            args ,
            null
        )
    }

}
