/*
 * Gives DiffUtil a comparison of two lists of any element type: items match by equals, and
 * contents count as unchanged only when both positions hold the very same instance.
 */
package app.ui.slider

import androidx.recyclerview.widget.DiffUtil

/**
 * Callback class to automatically manage the changes in the adapter
 */
class ListDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] === newList[newItemPosition]
    }

}
