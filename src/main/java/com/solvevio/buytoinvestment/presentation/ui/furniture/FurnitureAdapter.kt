/*
 * Binds a list of furniture details to RecyclerView rows, loading each image with Picasso and
 * showing the name and a resource-formatted price. The owner supplies three callbacks at
 * construction and replaces items itself. On each bind, every click target in the row gets a
 * FurnitureClickListener that holds this adapter and that row's item.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails as Furniture
import com.solvevio.buytoinvestment.databinding.FurnitureItemBinding
import com.squareup.picasso.Picasso
import app.furniture.FurnitureActionListener
import app.furniture.FurnitureClickListener

class FurnitureAdapter(
    @JvmField val clickCallback: ItemClickCallback,
    @JvmField val cartListener: FurnitureActionListener<Furniture>,
    @JvmField val messageListener: FurnitureActionListener<String>
) : RecyclerView.Adapter<FurnitureAdapter.FurnitureViewHolder>() {

    /**
     * Replaced as a whole by the owner, which must dispatch change notifications afterwards;
     * getItemCount and onBindViewHolder read whatever list is current.
     */
    var items = listOf<Furniture>()

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): FurnitureViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.furniture_item, parent, false)
        val binding = FurnitureItemBinding.bind(view)
        return FurnitureViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FurnitureViewHolder, position: Int) {
        val furniture = items[position]
        // noFade turns off Picasso's fade-in when the image is set.
        Picasso.get().load(furniture.image).apply { noFade() }.into(
                holder.binding.furnitureImage
            )

        holder.binding.furnitureName.setText(furniture.nameEn)
        val price = String.format(holder.itemView.context.getString(R.string.price, furniture.price))
        holder.binding.furniturePrice.setText(price)

        // Listeners are set again on every bind because view holders are reused, so each one must
        // hold the item now at this position rather than one bound earlier.
        holder.itemView.setOnClickListener(
            FurnitureClickListener(
                this, furniture, 0
            )
        )

        holder.itemView.findViewById<ImageView>(R.id.furniture_image)
            .setOnClickListener(
                FurnitureClickListener(
                    furniture, this
                )
            )

        holder.itemView.findViewById<ConstraintLayout>(R.id.btn_add_to_cart)
            .setOnClickListener(
                FurnitureClickListener(
                    this, furniture, 2
                )
            )
    }

    class FurnitureViewHolder(
        val binding: FurnitureItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Wraps the lambda the fragment uses to open details for an item id.
     */
    class ItemClickCallback(
        @JvmField val callback: (Int) -> Unit
    )
}
