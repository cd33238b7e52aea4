/*
 * Fetches the furniture list straight from HomeService, passing the optional category id through
 * unchanged.
 */
package furniture

import api.HomeService

/** The furniture list, all of it or one category's. */
class FurnitureRepository(private val api: HomeService) {
    suspend fun getFurniture(categoryId: Int?) = api.getFurniture(categoryId)
}
