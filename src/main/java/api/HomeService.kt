/*
 * Declares the backend calls for compounds, units, locations, rent units, meetings, orders,
 * designs and furniture as Retrofit suspend functions; each request is sent when a caller awaits
 * it. Paths and query names are relative to the base URL of the Retrofit instance. Most answers
 * arrive inside BaseResponse under data. The rent-unit lists, the design pages and the location
 * suggestions come back bare. An HTTP status outside the success range surfaces as an exception
 * from the awaited call, not as a value.
 */
package api

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.designs.ThirdDesigns
import com.solvevio.buytoinvestment.data.remote.dto.furniture.FurnitureData
import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails
import com.solvevio.buytoinvestment.data.remote.dto.home.District
import com.solvevio.buytoinvestment.data.remote.dto.home.LocationFilter
import com.solvevio.buytoinvestment.data.remote.dto.home.PropertiesData
import com.solvevio.buytoinvestment.data.remote.dto.home.details.BookMeeting
import com.solvevio.buytoinvestment.data.remote.dto.home.details.UnitDetails
import com.solvevio.buytoinvestment.data.remote.dto.home.details.booking.BookRent
import com.solvevio.buytoinvestment.data.remote.dto.home.filter.PropertyType
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.BaseUnitRent
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.OrderRent
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.Compound
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.UnitAdded
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend's HTTP API: one method for each call that the app makes. */
interface HomeService {

    /**
     * Both this and getCompounds send GET compounds?page=N and decode the same type.
     */
    @GET("compounds")
    suspend fun getCompound(@Query("page") page: Int): BaseResponse<Compound>

    @GET("compounds")
    suspend fun getCompounds(@Query("page") page: Int): BaseResponse<Compound>

    /**
     * The district id fills the path, so fetchCompound(4) requests districts/4/compounds with no
     * page parameter.
     */
    @GET("districts/{id}/compounds")
    suspend fun fetchCompound(@Path("id") districtId: Int): BaseResponse<Compound>

    /**
     * Kotlin callers can leave out page and get the first page; Java callers always pass it.
     */
    @GET("compounds/{id}/units")
    suspend fun getUnitByCompound(
        @Path("id") compoundId: Int,
        @Query("page") page: Int = 1
    ): BaseResponse<PropertiesData>

    /**
     * Retrofit skips null query values, so a null type leaves the parameter out of the URL.
     */
    @GET("locations")
    suspend fun getLocationFilters(@Query("type") type: String?): BaseResponse<List<LocationFilter>>

    /** The locations whose name contains [location] (all when null), as a bare list. */
    @GET("locations/suggestions")
    suspend fun getLocation(@Query("q") location: String?): List<LocationFilter>

    @GET("units")
    suspend fun getProperties(@Query("page") page: Int): BaseResponse<PropertiesData>

    @GET("units/featured")
    suspend fun getFeatured(@Query("page") page: Int): BaseResponse<PropertiesData>

    /** [type]: 0 for units on sale, 1 for units for rent. */
    @GET("units")
    suspend fun getSaleProperties(@Query("page") page: Int, @Query("type") type: Int): BaseResponse<PropertiesData>

    /**
     * Uses the same endpoint as getSaleProperties; only the type value the caller passes tells the
     * two apart.
     */
    @GET("units")
    suspend fun getRentProperties(@Query("page") page: Int, @Query("type") type: Int): BaseResponse<PropertiesData>

    @GET("units/{id}")
    suspend fun getUnitDetails(@Path("id") id: Int): BaseResponse<UnitDetails>

    /**
     * Each null filter is dropped from the query, so getUnitByFilter(null, 500, null, 2, null,
     * null, null, 1) sends units/search?min_price=500&rooms=2&page=1.
     */
    @GET("units/search")
    suspend fun getUnitByFilter(
        @Query("property_type_id") propertyTypeId: Int?,
        @Query("min_price") minPrice: Int?,
        @Query("max_price") maxPrice: Int?,
        @Query("rooms") rooms: Int?,
        @Query("sale") sale: String?,
        @Query("location_id") locationId: Int?,
        @Query("location_type") type: String?,
        @Query("page") page: Int
    ): BaseResponse<PropertiesData>

    @GET("property-types")
    suspend fun fetchPropertyTypes(): BaseResponse<List<PropertyType>>

    @GET("districts")
    suspend fun getAllDistricts(): BaseResponse<List<District>>

    /**
     * The body is form-encoded, and a null field is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("meetings")
    suspend fun bookMeeting(
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("date") date: String?,
        @Field("time") time: String?,
        @Field("location") location: String?,
        @Field("unit_id") unitId: String?
    ): BaseResponse<BookMeeting>

    /**
     * The three rent-units calls differ only in their query: per_page sets the page size, page
     * picks a page, and getRent sends neither.
     */
    @GET("rent-units")
    suspend fun getUnitRent(@Query("per_page") count: Int): BaseUnitRent

    @GET("rent-units")
    suspend fun getRent(): BaseUnitRent

    @GET("rent-units")
    suspend fun getAllRentUnits(@Query("page") page: Int): BaseUnitRent

    @GET("rent-units/{id}")
    suspend fun getUnitRentById(@Path("id") id: Int): BaseResponse<UnitRentDetails>

    /**
     * All three fields are non-null Strings, so the unit id is sent as text here while other calls
     * take it as an Int.
     */
    @FormUrlEncoded
    @POST("rent-units/book")
    suspend fun bookRent(
        @Field("check_in") checkIn: String,
        @Field("check_out") checkOut: String,
        @Field("unit_id") unitId: String
    ): BaseResponse<BookRent>

    /**
     * notes and coupon may be null and are then left out; every other field is always sent. The
     * guest's whole name goes under first_name.
     */
    @FormUrlEncoded
    @POST("rent-orders")
    suspend fun createOrderRent(
        @Field("unit_id") unitId: Int,
        @Field("first_name") name: String,
        @Field("phone") phone: String,
        @Field("street_name") streetName: String,
        @Field("email") email: String,
        @Field("notes") note: String?,
        @Field("first_line") address: String,
        @Field("post_code") postalCode: String,
        @Field("district_id") districtId: Int,
        @Field("check_in") checkIn: String,
        @Field("check_out") checkOut: String,
        @Field("payment_type") paymentType: String,
        @Field("coupon") coupon: String?
    ): BaseResponse<OrderRent>

    /** The cart's order: [cartIds] and [cartQuantities] go line by line, in the same order. */
    @FormUrlEncoded
    @POST("orders")
    suspend fun createOrder(
        @Field("recipient") recipient: String,
        @Field("phone") phone: String,
        @Field("address") address: String,
        @Field("post_code") postalCode: String,
        @Field("city") city: String,
        @Field("district") district: String,
        @Field("email") email: String,
        @Field("notes") note: String,
        @Field("shipping_method") shippingMethod: String,
        @Field("shipping_price") shippingPrice: Int,
        @Field("district_id") districtId: Int,
        @Field("cart_ids[]") cartIds: List<Int>,
        @Field("quantities[]") cartQuantities: List<Int>
    ): BaseResponse<OrderRent>

    /**
     * Each text field is a RequestBody part named by its annotation, so compoundId travels as
     * latest_projects_id and propertyTypeId as type. The image parts carry their own names and are
     * appended in the order given.
     */
    @Multipart
    @POST("units")
    suspend fun addUnit(
        @Part("name") name: RequestBody,
        @Part("district_id") districtId: RequestBody,
        @Part("latest_projects_id") compoundId: RequestBody,
        @Part("type") propertyTypeId: RequestBody,
        @Part("address") address: RequestBody,
        @Part("price") price: RequestBody,
        @Part("description") description: RequestBody,
        @Part images: List<MultipartBody.Part>
    ): BaseResponse<UnitAdded>

    /**
     * Returns the page object itself, not a BaseResponse: the designs are under data and the page
     * count is in meta.
     */
    @GET("designs")
    suspend fun getThirdDesigns(@Query("page") page: Int): ThirdDesigns

    /** [categoryId]: null for all furniture. */
    @GET("furniture")
    suspend fun getFurniture(@Query("category_id") categoryId: Int?): BaseResponse<FurnitureData>

    @GET("furniture/{id}")
    suspend fun getFurnitureDetails(@Path("id") id: Int): BaseResponse<FurnitureDetails>
}
