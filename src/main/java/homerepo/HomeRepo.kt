/*
 * Declares the suspend data calls behind the home screens: a compound by id, location filters for
 * a type, rent units, and the sale or rent properties for an id.
 */
package homerepo

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.LocationFilter
import com.solvevio.buytoinvestment.data.remote.dto.home.PropertiesData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.BaseUnitRent
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.Compound

/** Home's data, as HomeRepoImpl serves it. */
interface HomeRepo {
    suspend fun getCompound(id: Int): BaseResponse<Compound>
    /**
     * Returns a bare list, while the compound and property calls wrap their results in
     * BaseResponse.
     */
    suspend fun getLocationFilter(type: String): List<LocationFilter>
    suspend fun getUnitRent(): BaseUnitRent
    suspend fun getSaleProperties(id: Int): BaseResponse<PropertiesData>
    suspend fun getRentProperties(id: Int): BaseResponse<PropertiesData>
}
