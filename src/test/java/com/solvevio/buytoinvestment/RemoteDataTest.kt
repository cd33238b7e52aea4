/*
 * Calls the app's use cases and APIs exactly as its Koin graph provides them, with no screen, and
 * checks the parsed results against the backend's data. Robolectric creates the application, which
 * starts Koin, so each test reads GlobalContext. tearDown stops Koin before the next test. Suspend
 * calls run inside runBlocking.
 */
package com.solvevio.buytoinvestment

import api.ServiceApi
import app.home.listeners.HomeViewModel
import bookmeeting.BookMeetingService
import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import com.solvevio.buytoinvestment.domain.usecases.furniture.details.GetFurnitureDetailsUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.details.BookMeetingUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.filter.GetAllPropertyTypesUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.result.GetUnitByFilterUseCase
import com.solvevio.buytoinvestment.domain.usecases.menu.unit.GetCompoundsByDistrictIDUseCase
import com.solvevio.buytoinvestment.presentation.di.BASE_URL_PROPERTY
import com.solvevio.buytoinvestment.presentation.ui.main.home.details.DetailsFragmentViewModel
import com.sun.net.httpserver.HttpServer
import data.remote.api.UnitApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The app's own repositories and data sources, as its DI graph builds them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {

    private val backend = TestBackend.backend
    /**
     * A getter rather than a field, so each test reaches the Koin started for its own application
     * instance.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun backendUp() = check(backend.apiUrl.isNotEmpty())

    @After
    fun tearDown() = stopKoin()

    @Test
    fun homeDataSourcesServePagesWithTheirLastPage() = runBlocking {
        val home = koin.get<HomeViewModel>()
        val featured = home.featuredSource.api.getFeatured(1).data!!
        val secondPage = home.propertiesSource.api.getProperties(2).data!!
        val rent = home.rentSource.api.getAllRentUnits(1)
        // The featured units in the backend's data all have odd ids, so every id returned must be
        // odd.
        assertTrue(featured.unitData!!.isNotEmpty() && featured.unitData!!.all { it.id!! % 2 == 1 })
        // Page 2 is the last page of units and holds ids 5 and 6.
        assertEquals(2, secondPage.lastPage)
        assertEquals(listOf(5, 6), secondPage.unitData!!.map { it.id })
        assertEquals(2, rent.meta!!.lastPage)
        assertEquals(listOf("Palm Hills"), home.locationSource.api.getLocation("palm").map { it.nameEn })
        assertEquals(4, home.compoundsSource.api.getCompounds(1).data!!.compoundList!!.size)
    }

    @Test
    fun lookUpsByIdAndTheListsOfTheForms() = runBlocking {
        // District 1 holds exactly these two compounds.
        assertEquals(listOf("Palm Hills", "Lake View"), koin.get<GetCompoundsByDistrictIDUseCase>()(1).compoundList!!.map { it.nameEn })
        assertEquals(listOf(3), koin.get<ServiceApi>().getUnitByCompound(2).data!!.unitData!!.map { it.id })
        assertEquals(listOf("New Cairo", "Sheikh Zayed", "6th of October"), koin.get<GetAllDistrictUseCase>()().map { it.name })
        assertEquals("Villa", koin.get<GetAllPropertyTypesUseCase>()()[1].nameEn)
        val sofa = koin.get<GetFurnitureDetailsUseCase>()(1)
        assertEquals(listOf("Armchair", "Dining Table"), sofa.relatedProducts!!.map { it.nameEn })
    }

    @Test
    fun filterNarrowsByPriceRoomsTypeSaleAndLocation() {
        val search = koin.get<GetUnitByFilterUseCase>()
        fun ids(typeId: Int? = null, min: Int? = null, max: Int? = null, rooms: Int? = null, sale: String = "sale",
                locationId: Int? = null, type: String? = null) = runBlocking {
            // Each call sets one filter and leaves the rest at their defaults. sale defaults to
            // "sale", so rent units appear only when "rent" is asked for.
            search(typeId, min, max, rooms, sale, locationId, type).unitData!!.map { it.id }
        }
        assertEquals(listOf(1, 6), ids(typeId = 1))
        // Price bounds of 2,000,000 to 5,000,000 keep units 1, 3 and 6.
        assertEquals(listOf(1, 3, 6), ids(min = 2000000, max = 5000000))
        assertEquals(listOf(3, 6), ids(rooms = 3))
        assertEquals(listOf(4), ids(sale = "rent"))
        // type says what locationId refers to, either a compound id or a district id.
        assertEquals(listOf(1, 2), ids(locationId = 1, type = "compound"))
        assertEquals(listOf(5), ids(locationId = 2, type = "district"))
    }

    @Test
    fun aBackendThatTakesTwoSecondsToAnswerIsWaitedFor() = runBlocking {
        // Port 0 lets the system pick a free port. The handler waits 2 seconds before answering,
        // so the call passes only if the client waits at least that long.
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        slow.createContext("/") { exchange ->
            Thread.sleep(2000)
            val body = """{"data": [{"id": 1, "name": "New Cairo"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        slow.start()
        try {
            // The property is set before the use case is fetched from Koin; the next read of
            // TestBackend.backend points it back at the shared server.
            System.setProperty(BASE_URL_PROPERTY, "http://127.0.0.1:${slow.address.port}/api/")
            assertEquals(listOf("New Cairo"), koin.get<GetAllDistrictUseCase>()().map { it.name })
        } finally {
            slow.stop(0)
        }
    }

    @Test
    fun postedMeetingsAndUnitsAreStored() = runBlocking {
        // The backend stores the posted fields, so the last stored meeting carries the name and
        // unit id sent here.
        koin.get<BookMeetingUseCase>()("Mona", "01000000000", "2026-12-20", "10:00:00", "Zoom", "2")
        val meeting = backend.store.getAsJsonArray("meetings").last().asJsonObject
        assertEquals("Mona", meeting["name"].asString)
        assertEquals("2", meeting["unit_id"].asString)
        val image = MultipartBody.Part.createFormData("images[]", "a.png", byteArrayOf(1, 2).toRequestBody("image/png".toMediaType()))
        // Sends one image part under "images[]"; the backend records how many files arrived, which
        // is checked as 1 below.
        val added = koin.get<UnitApi>().addUnit("Flat", "1", "2", "1", "Street 9", "900000", "Nice", listOf(image)).data!!
        assertEquals("Flat", added.name)
        assertEquals(1, backend.store.getAsJsonArray("added_units").last().asJsonObject["images"].asInt)
    }

    @Test
    fun anHttpErrorBodyIsTheMessageThatTheUserSees() {
        val viewModel = koin.get<DetailsFragmentViewModel>()
        // An empty name makes the backend answer with a validation error. observeForever is what
        // starts the flow, whose error message should reach errorMessage.
        viewModel.newHandleFlowResponse { koin.get<BookMeetingService>().bookMeeting("", "", "", "", "", "1") }
            .observeForever {}
        // await runs the main looper until errorMessage has a value, for up to ten seconds.
        assertEquals("The name field is required.", viewModel.errorMessage.await())
    }
}
