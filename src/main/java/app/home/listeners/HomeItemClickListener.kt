package app.home.listeners

import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent

/**
 * Callbacks that the home lists call when a card, filter, compound or call button is tapped.
 */
interface HomeItemClickListener {
    fun onProjectClicked(id: String)
    fun onUnitClicked(item: UnitData)
    fun onFilterSelected(filter: String, id: Int)
    fun onCompoundClicked(item: String)
    fun onCallClicked(phoneNumber: String)
    fun onRentUnitClicked(item: UnitRent)
}
