/*
 * Shows the furniture catalog as a tab per category above a RecyclerView of items. onCreateView
 * builds the adapter with callbacks for opening details, adding to the cart and zooming an image,
 * then observes the full catalog to fill both the tabs and the list. getFurnitureById reloads the
 * list for one category through FurnitureByIdCallback, which reads adapter, so it must run only
 * after onCreateView.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import ui.animation.FlaggedItemAnimator
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails as Furniture
import com.solvevio.buytoinvestment.data.remote.dto.furniture.FurnitureData
import com.solvevio.buytoinvestment.databinding.FragmentFurnitureBinding
import app.ui.slider.ImageZoomDialog
import app.ui.slider.ListDiffCallback
import app.furniture.FurnitureActionListener
import furniture.FurnitureDetailsDirections
import app.furniture.FurnitureObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ToastUtils

class FurnitureFragment: BaseFragment() {
    companion object {
        /**
         * Id of the "All Furniture" tab; getFurnitureById maps it to a null id and passes any
         * other id unchanged, so 0 gives null and 3 gives 3.
         */
        const val DEFAULT_ID = 0
    }

    private var binding : FragmentFurnitureBinding? = null

    private val viewModel by viewModel<FurnitureViewModel>()

    /**
     * Set in onCreateView and read by FurnitureByIdCallback, so a reload before the view exists
     * fails with an uninitialized-property error.
     */
    lateinit var adapter: FurnitureAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentFurnitureBinding.bind(layoutInflater.inflate(R.layout.fragment_furniture, container, false)).apply {
        this@FurnitureFragment.binding = this
        handleError(viewModel)
        handleProgress(viewModel)

        // The details callback navigates with the id it is given; the cart callback builds a
        // CartEntity from the item, and that item's id must not be null.
        adapter = FurnitureAdapter(FurnitureAdapter.ItemClickCallback { id ->
                findNavController().navigate(FurnitureDetailsDirections(id))
            }, FurnitureActionListener(0) { furniture: Furniture ->
                val cartEntity = CartEntity(
                    furniture.id!!,
                    furniture.price,
                    furniture.nameEn,
                    furniture.sku,
                    1,
                    furniture.image
                )

                // The observer of an earlier click goes, so each success shows one toast.
                viewModel.cartAdded.removeObservers(viewLifecycleOwner)
                viewModel.cartAdded.observe(viewLifecycleOwner, FurnitureObserver(0) {
                    if (it == true) ToastUtils.showToast(
                        requireContext(), "Your item added successfully to your cart"
                    )
                })

                // Called only after the observer is attached, so the true the view model emits on
                // success reaches it; the false that follows shows nothing.
                viewModel.addFurnitureToCart(cartEntity)
            }, FurnitureActionListener(1) { imgUrl: String ->
            ImageZoomDialog.showImageZoomDialog(requireContext(), imgUrl)
        })

        rvFurniture.adapter = adapter

        // Rows inserted through diff dispatches animate over 500 ms.
        rvFurniture.itemAnimator = FlaggedItemAnimator(0).apply {
            addDuration = 500L
        }

        // Each emission adds an "All Furniture" tab with DEFAULT_ID, then one tab per category
        // using that category's id, and only then registers the tab listener; the categories and
        // their ids must not be null.
        viewModel.getAllFurniture().observe(
            viewLifecycleOwner, FurnitureObserver(1) {
                it as FurnitureData
                val furniture = it.furniture!!

                tabLayout.run {
                    newTab().run {
                        val allFurnitureTabName = "All Furniture"
                        setText(allFurnitureTabName)
                        id = DEFAULT_ID
                        addTab(this)
                    }

                    it.categories!!.forEach {
                        newTab().run {
                            setText(it.nameEn)
                            id = it.id!!
                            addTab(this)
                        }
                    }

                    addOnTabSelectedListener(FurnitureTabListener(this@FurnitureFragment))
                }
                // update recycler view
                val diffCB = ListDiffCallback(adapter.items, furniture)
                // The old list is diffed against the new one before items is replaced, and the
                // result is then dispatched so that only changed rows update.
                val diffCBRes = DiffUtil.calculateDiff(diffCB)
                adapter.items = furniture
                diffCBRes.dispatchUpdatesTo(adapter)
            }
        )
    }.root

    /** Shows one category's furniture, or all of it for the "All Furniture" tab. */
    fun getFurnitureById(id: Int) = viewModel.getAllFurniture(id.takeIf { it != DEFAULT_ID })
        .observe(viewLifecycleOwner, FurnitureObserver(2, FurnitureByIdCallback(this)))

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
