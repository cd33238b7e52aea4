/*
 * Shows the cart's items in a RecyclerView and keeps a total price in step with them. onCreateView
 * asks the view model to load the cart, then observes its item list. Each emission toggles the
 * empty-state and list views, diffs the new list into the adapter and recomputes the total.
 * Adapter callbacks delete items, adjust the displayed total on quantity changes and open an image
 * zoom dialog, while the back and checkout buttons share one listener type told apart by an index.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.databinding.FragmentCartBinding
import app.furniture.FurnitureActionListener
import app.listeners.CartButtonClickListener
import app.listeners.ForwardingObserver
import app.ui.slider.ListDiffCallback
import app.ui.slider.ImageZoomDialog
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import ui.animation.FlaggedItemAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartFragment : BaseFragment() {
    companion object {
        const val ZERO = 0
        private const val TIME_MILLIS = 500L
    }

    /**
     * Non-null only between onCreateView and onDestroyView; cleared there so the fragment does not
     * keep the destroyed view.
     */
    private var binding: FragmentCartBinding? = null
    private lateinit var adapter: CartItemAdapter
    private val cartViewModel: CartViewModel
            by viewModel()
    /**
     * Sum of price times quantity over the last emitted list; reset to zero on every emission.
     */
    private var totalPrice: Int = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_cart, container, false)
        binding = FragmentCartBinding.bind(view)
        cartViewModel.getCart()
        // The observer uses adapter, which is created further down. LiveData delivers only once
        // the view lifecycle is started, after this method has returned, so adapter is set by
        // then.
        cartViewModel.cartItems.observe(viewLifecycleOwner, ForwardingObserver(0) { items: List<CartEntity> ->
            // Show the empty message or the item list depending on whether the cart is empty
            if (cartViewModel.cartItems.value.isNullOrEmpty()) {
                binding!!.emptyCartMessage.visibility = View.VISIBLE
                binding!!.rvCartItems.visibility = View.GONE
                binding!!.checkoutLayout.visibility = View.GONE
            } else {
                binding!!.emptyCartMessage.visibility = View.GONE
                binding!!.rvCartItems.visibility = View.VISIBLE
                binding!!.checkoutLayout.visibility = View.VISIBLE
            }
            // Diffing old against new items lets the adapter update only the rows that changed
            // instead of rebinding the whole list.
            val diffCallback = ListDiffCallback(adapter.items, items)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            adapter.items = items
            diffResult.dispatchUpdatesTo(adapter)
            totalPrice = ZERO
            binding!!.cartItems.text = String.format(getString(R.string.cart_items, adapter.itemCount))
            // index reaches zero only on the last item, so the total text is written once, after
            // the full sum is built. Example: items priced 100 x2 and 50 x1 sum to 200, then 250,
            // and 250 is shown.
            var index = items.size - 1
            items.forEach { item ->
                totalPrice += (item.price!! * item.quantity!!)
                if (index-- == ZERO) {
                    binding!!.totalPrice.text = String.format(getString(R.string.price, totalPrice))
                }
            }
        })

        binding!!.btnBack.setOnClickListener(CartButtonClickListener(this, 0))
        binding!!.btnCheckout.setOnClickListener(CartButtonClickListener(this, 1))
        adapter = CartItemAdapter(
            onItemClick = CartItemAdapter.OnCartItemClickListener { item ->
                cartViewModel.deleteCartItem(item)
            },
            onQuantityChange = CartItemAdapter.OnQuantityChangeListener { item, newQuantity ->
                val oldPrice = binding!!.totalPrice.text.filter { it.isDigit() }.toString().toInt()
                val newPrice = if (newQuantity == ZERO) oldPrice - item.price!! else oldPrice + item.price!!
                binding!!.totalPrice.text = String.format(getString(R.string.price, newPrice))
                cartViewModel.updateCartItem(item)
            },
            imageLoader = FurnitureActionListener(1) { furnitureState: String ->
                ImageZoomDialog.showImageZoomDialog(requireContext(), furnitureState)
            }
        )
        binding!!.rvCartItems.adapter = adapter
        // Add animations run for TIME_MILLIS, 500 ms.
        binding!!.rvCartItems.itemAnimator = FlaggedItemAnimator(0).apply { addDuration = TIME_MILLIS }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
