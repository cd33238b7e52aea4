/*
 * Implements FurnitureDetailsService by forwarding each details request for a furniture id
 * directly to HomeService.
 */
package furnituredata

import api.HomeService
import furniture.api.FurnitureDetailsService

class FurnitureDetailsServiceImpl(private val api: HomeService) : FurnitureDetailsService {
    override suspend fun getFurnitureDetails(id: Int) = api.getFurnitureDetails(id)
}
