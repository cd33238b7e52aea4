/*
 * Shows pages of third designs in a vertical RecyclerView. onCreateView builds the adapter, layout
 * manager, animator and scroll listener, then loads page 1. loadThirdDesigns observes the view
 * model's result for the current page: page 1 replaces the list through a diff, and any later page
 * is appended. The adapter's click callback opens a zoom dialog for an image URL.
 */
package com.solvevio.buytoinvestment.presentation.ui.designs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.furniture.FurnitureActionListener
import app.ui.slider.ImageZoomDialog
import app.ui.slider.ListDiffCallback
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.remote.dto.designs.ThirdDesign
import com.solvevio.buytoinvestment.databinding.FragmentDesignsBinding
import designs.DesignsClickListener
import designs.DesignsViewModel
import designs.PaginationScrollListener
import designs.ThirdDesignsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import ui.animation.FlaggedItemAnimator

/**
 * Paged list of third designs shown in a RecyclerView with [ThirdDesignsAdapter].
 */
class DesignsFragment : BaseFragment() {

    val viewModel: DesignsViewModel by viewModel()
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no views once they
     * are gone.
     */
    var binding: FragmentDesignsBinding? = null

    var isLoading = false
    /**
     * Page 1 replaces the list and is the only page that updates lastPage from the response meta;
     * any higher page appends.
     */
    var page = 1
    var lastPage = 1
    lateinit var adapter: ThirdDesignsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDesignsBinding.bind(
            layoutInflater.inflate(R.layout.fragment_designs, container, false)
        )
        val b = binding!!

        handleError(viewModel)

        adapter = ThirdDesignsAdapter(
            furnitureActionListener = FurnitureActionListener(
                1, onClick = { url: String ->
                    ImageZoomDialog.showImageZoomDialog(requireContext(), url)
                }
            )
        )
        b.rvDesigns.adapter = adapter

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        b.rvDesigns.layoutManager = layoutManager
        b.rvDesigns.itemAnimator = FlaggedItemAnimator(0).apply { addDuration = 500 }
        b.rvDesigns.addOnScrollListener(PaginationScrollListener(layoutManager, this))

        b.btnBack.setOnClickListener(DesignsClickListener(this, 0))
        b.btnInfo.setOnClickListener(DesignsClickListener(this, 1))

        // The adapter is new, so the list starts again from the first page.
        page = 1
        loadThirdDesigns()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun loadThirdDesigns() {
        val data = viewModel.getThirdDesigns(page = page)
        // Observing with viewLifecycleOwner stops the callback once the view is destroyed, which
        // keeps binding!! below non-null.
        data.observe(viewLifecycleOwner) {
            Timber.d(page.toString())
            if (page > 1) {
                // A null response or a null list throws here.
                val thirdDesign = it?.thirdDesign!!
                val size = adapter.items.size
                adapter.items.addAll(thirdDesign)
                val size1 = thirdDesign.size
                // Example: with 20 rows shown and a page of 10 arriving, rows 20 to 29 are
                // reported as inserted.
                adapter.notifyItemRangeInserted(size, size1)
            } else {
                val thirdDesign = it?.thirdDesign!!
                // The diff compares the old list with the new one, so it must run before
                // adapter.items is swapped; it is dispatched afterwards so the adapter reports the
                // new rows.
                val diffCallBack = ListDiffCallback(adapter.items, thirdDesign)
                val diffResult = DiffUtil.calculateDiff(diffCallBack)
                // The response list itself becomes adapter.items, so later pages append into it.
                adapter.items = thirdDesign as MutableList<ThirdDesign>
                diffResult.dispatchUpdatesTo(adapter)
                binding!!.rvDesigns.scrollToPosition(0)
                lastPage = it.meta?.lastPage!!
            }
            isLoading = false
            adapter.isLoading = false
            val size = adapter.items.size
            // In either branch, this reports one row as removed at position items.size, just past
            // the last design.
            adapter.notifyItemRangeRemoved(size, 1)
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0
    }
}
