/*
 * Shows one furniture item's details: name, price, description, SKU, an image slider and a
 * related-products list, for an id taken from the navigation arguments. onCreateView binds the
 * layout, hooks up error and progress handling, builds the related-products adapter and the button
 * listeners, then calls loadFurnitureDetails. That method asks the view model for the item with
 * the current furnitureId and fills the views when the result arrives. Tapping a related product
 * swaps furnitureId, resets quantity and scroll, and reloads. Its add-to-cart callback fetches
 * that product and asks the view model to put it in the cart.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.furniture.FurnitureActionListener
import app.furnituredetails.FurnitureDetailsAdapter
import app.furnituredetails.FurnitureDetailsArgs
import app.input.DispatchListener
import app.state.ObservableState
import app.ui.slider.ImageSliderAdapter
import app.ui.slider.ImageZoomDialog
import app.ui.slider.ListDiffCallback
import app.pager.ZoomOutPageTransformer
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails
import com.solvevio.buytoinvestment.databinding.FragmentFurnitureDetailsBinding
import com.solvevio.buytoinvestment.presentation.ui.furniture.FurnitureAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class FurnitureDetailsFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and each binding!! below relies on
     * running inside that window.
     */
    @JvmField var binding: FragmentFurnitureDetailsBinding? = null
    val viewModel: FurnitureDetailsViewModel by viewModel()
    lateinit var adapter: FurnitureDetailsAdapter
    /**
     * Assigned only when a details result arrives in loadFurnitureDetails, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var furniture: FurnitureDetails
    val furnitureIdDelegate = ObservableState<Int>()
    /**
     * Reads and writes of furnitureId are stored in and served by furnitureIdDelegate.
     */
    var furnitureId: Int by furnitureIdDelegate
    /**
     * Reset to 1 along with the quantity text whenever another related product is opened.
     */
    @JvmField var spanCount: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFurnitureDetailsBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_furniture_details,
                container,
                false
            )
        )

        // Set up before loadFurnitureDetails starts the first request.
        handleError(viewModel)
        handleProgress(viewModel)

        val args = FurnitureDetailsArgs.fromBundle(requireArguments())
        // Must be set before loadFurnitureDetails, which reads it to choose the item to fetch.
        furnitureId = args.selectedFurnitureId

        adapter = FurnitureDetailsAdapter(
            FurnitureAdapter.ItemClickCallback { furnitureId: Int ->
                this.furnitureId = furnitureId
                // Opening a different product restarts the quantity at 1.
                binding!!.quantityNumber.text = "1"
                spanCount = 1
                // Scroll back to the top
                binding!!.scrollView.smoothScrollBy(0 - binding!!.scrollView.scrollX, 0 - binding!!.scrollView.scrollY)
                loadFurnitureDetails()
            },
            FurnitureAdapter.ItemClickCallback { furnitureId: Int ->
                val furnitureFlowResult = viewModel.getFurnitureDetails(furnitureId)

                // Fetches the tapped related product itself, so the cart gets that product and not
                // the one on screen.
                furnitureFlowResult.observe(viewLifecycleOwner, DispatchListener(2, { selectedFurniture: FurnitureDetails ->
                    val cartItem = CartEntity(
                        selectedFurniture.id!!,
                        selectedFurniture.price,
                        selectedFurniture.nameEn,
                        selectedFurniture.sku,
                        1,
                        selectedFurniture.image
                    )

                    val addToCartResult = viewModel.addedToCart
                    // Clears earlier observers first; otherwise each add would stack another
                    // observer and one result could show several toasts.
                    addToCartResult.removeObservers(viewLifecycleOwner)
                    addToCartResult.observe(viewLifecycleOwner, DispatchListener(0, CartAddedToastListener(this)))
                    // This entry always has quantity 1, whatever quantityNumber shows.
                    viewModel.addFurnitureToCart(cartItem)

                }))
            },
            FurnitureActionListener(1, { imageUrl: String ->
                ImageZoomDialog.showImageZoomDialog(requireContext(), imageUrl)
            })
        )
        binding!!.relatedProductsList.adapter = adapter

        // All five buttons share one listener type, told apart by the codes 0 to 4.
        binding!!.backButton.setOnClickListener(FurnitureDetailsClickListener(this, 0))
        binding!!.addToCartButton.setOnClickListener(FurnitureDetailsClickListener(this, 1))
        binding!!.cartButton.setOnClickListener(FurnitureDetailsClickListener(this, 2))
        binding!!.increaseButton.setOnClickListener(FurnitureDetailsClickListener(this, 3))
        binding!!.decreaseButton.setOnClickListener(FurnitureDetailsClickListener(this, 4))

        // The first load uses the id from the arguments.
        loadFurnitureDetails()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // instance lives on.
        binding = null
    }

    fun loadFurnitureDetails() {
        val furnitureFlowResult = viewModel.getFurnitureDetails(furnitureId)

        // Each call observes a new result. The loaded item is kept in furniture, from which the
        // Add to cart button builds its cart entry.
        furnitureFlowResult.observe(viewLifecycleOwner, DispatchListener(1, { selectedFurniture: FurnitureDetails ->
            furniture = selectedFurniture

            binding!!.name.text = selectedFurniture.nameEn
            // getString puts the price into the R.string.price format.
            binding!!.price.text = String.format(requireContext().getString(R.string.price, selectedFurniture.price))
            binding!!.description.text = selectedFurniture.descriptionEn
            binding!!.skuValue.text = selectedFurniture.sku

            // A new slider is built on each load from every image URL in furnitureImages, and
            // tapping a slide opens the zoom dialog.
            val sliderAdapter = ImageSliderAdapter(selectedFurniture.furnitureImages!!.map { it.image!! }, FurnitureActionListener(1, { imageUrl: String ->
                ImageZoomDialog.showImageZoomDialog(requireContext(), imageUrl)
            }))
            binding!!.viewPager.adapter = sliderAdapter

            binding!!.viewPager.setPageTransformer(ZoomOutPageTransformer())
            // Reattaches the dots to the pager after its adapter has been replaced.
            binding!!.wormDotsIndicator.attachTo(binding!!.viewPager)

            val relatedProducts = selectedFurniture.relatedProducts!!
            // Diffs the old adapter items against the new related products and sends only the
            // changes. items is replaced inside apply before dispatch, so the counts match the new
            // list. For example, old [A, B] and new [B, C] give a removal of A and an insertion of
            // C.
            DiffUtil.calculateDiff(ListDiffCallback(adapter.items, relatedProducts)).dispatchUpdatesTo(adapter.apply { items = relatedProducts })
        }))
    }
}
