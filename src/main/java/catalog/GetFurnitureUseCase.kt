/*
 * Fetches the furniture, all of it or one category's, and unwraps the payload; a response without
 * data throws.
 */
package catalog

import com.solvevio.buytoinvestment.data.remote.dto.furniture.FurnitureData
import furniture.FurnitureRepository

class GetFurnitureUseCase(private val repository: FurnitureRepository) {
    suspend operator fun invoke(categoryId: Int?): FurnitureData = repository.getFurniture(categoryId).data!!
}
