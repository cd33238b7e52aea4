/*
 * Shows a list of facility names in a RecyclerView: one inflated row per string, with the text set
 * on bind. facilities is a plain var, and assigning it calls no notify method here.
 */
package ui.rent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvevio.buytoinvestment.databinding.AmenitiesItemBinding

class AmenitiesAdapter : RecyclerView.Adapter<AmenitiesAdapter.AmenityViewHolder>() {

    class AmenityViewHolder(val binding:AmenitiesItemBinding): RecyclerView.ViewHolder(binding.root)

    var facilities:List<String> = emptyList()


    override fun getItemCount(): Int {
        return facilities.size
    }

    override fun onBindViewHolder(holder: AmenityViewHolder, position: Int) {
        // The local name shadows the list, but it holds the single string at this position.
        val facilities = facilities[position]
        holder.binding.facility.text = facilities
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = AmenitiesItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AmenityViewHolder(binding)
    }


}
