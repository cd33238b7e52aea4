package app.home.listeners

import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent

/**
 * Callbacks that the home lists call when a card, image, filter, call or WhatsApp button is tapped.
 */
interface HomeItemClickListener {
    fun onWhatsAppClicked(number: String)
    fun onUnitClicked(item: UnitData)
    fun onFilterSelected(filter: String, id: Int)
    fun onImageClicked(image: String)
    fun onCallClicked(phoneNumber: String)
    fun onRentUnitClicked(item: UnitRent)
}
