/*
 * RecyclerView adapter that shows a list of Facilities as text items; setItems swaps the whole
 * list and redraws every row.
 */
package unitdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvevio.buytoinvestment.data.remote.dto.home.details.Facilities
import com.solvevio.buytoinvestment.databinding.AmenitiesItemBinding

/** A unit's or a compound's facilities, one chip each. */
class FacilitiesAdapter : RecyclerView.Adapter<FacilitiesAdapter.FacilityViewHolder>() {

    class FacilityViewHolder(val binding: AmenitiesItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Public and settable; assigning it directly skips notifyDataSetChanged, so rows stay stale
     * until something notifies.
     */
    var facilities: List<Facilities> = emptyList()

    fun setItems(items: List<Facilities>) {
        facilities = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = facilities.size

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        // Only the English name, nameEn, is shown.
        holder.binding.facility.text = facilities[position].nameEn
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FacilityViewHolder(AmenitiesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
