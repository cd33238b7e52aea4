/*
 * Parses hand-written JSON with a default Gson into the unit-detail, furniture-detail, sale-unit
 * and rent-page DTOs, then reads nested values back through their Kotlin properties. Several keys
 * differ from the property that is read, such as payment_plans to paymentPlans, project to
 * projectDetails, product_images to furnitureImages and data to unitRent. A broken mapping
 * therefore shows up as a null that fails on !! or on assertEquals.
 */
package com.solvevio.buytoinvestment.data.remote.dto

import com.google.gson.Gson
import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails
import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData
import com.solvevio.buytoinvestment.data.remote.dto.home.details.UnitDetails
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.BaseUnitRent
import org.junit.Assert.assertEquals
import org.junit.Test

class DtoJsonTest {

    /**
     * A default Gson has no field-naming policy, so it does not turn snake_case keys into
     * camelCase names by itself.
     */
    private val gson = Gson()

    @Test
    fun dtosReadTheJsonNamesThatTheBackendSends() {
        val unit = gson.fromJson(
            """{"id":7,"name_en":"Villa","payment_plans":[{"name":"Plan A","down_payment":"10%",
               "installments_years":5}],
               "project":{"name_en":"Palm Hills","lat":30.1,"long":31.2,"district":{"id":2,"name":"Zayed"},
                 "company":{"id":3,"name_en":"Acme"}},
               "gallery_images":[{"id":1,"media":"http://img/1.png"}],
               "facilities":[{"id":4,"name_en":"Pool"}],"type":{"id":5,"name_en":"Apartment"}}""",
            UnitDetails::class.java
        )
        val furniture = gson.fromJson(
            """{"id":9,"name_en":"Sofa","sku":"S-1","product_images":[{"id":1,"images":"http://img/s.png"}],
               "related_products":[{"id":10,"name_en":"Chair","image":"http://img/c.png","price":300}]}""",
            FurnitureDetails::class.java
        )
        val sale = gson.fromJson("""{"id":1,"type":{"id":5,"name_en":"Villa"}}""", UnitData::class.java)
        val rent = gson.fromJson(
            """{"data":[{"id":3,"name":"Flat"}],"links":{},"meta":{"last_page":4}}""", BaseUnitRent::class.java
        )

        assertEquals("Plan A", unit.paymentPlans!![0].name)
        assertEquals(5, unit.paymentPlans!![0].installmentsYears)
        // A delta of 0.0 demands that the parsed double equal the literal exactly.
        assertEquals(30.1, unit.projectDetails!!.lat!!, 0.0)
        assertEquals(31.2, unit.projectDetails!!.long!!, 0.0)
        assertEquals("Zayed", unit.projectDetails!!.district!!.name)
        assertEquals("Acme", unit.projectDetails!!.company!!.nameEn)
        assertEquals("http://img/1.png", unit.galleryImages!![0].media)
        assertEquals("Pool", unit.facilities!![0].nameEn)
        assertEquals("Apartment", unit.type!!.nameEn)
        assertEquals("Sofa", furniture.nameEn)
        // Inside each image the JSON key is images, while the property read is image.
        assertEquals("http://img/s.png", furniture.furnitureImages!![0].image)
        assertEquals(300, furniture.relatedProducts!![0].price)
        assertEquals("Villa", sale.type!!.nameEn)
        assertEquals("Flat", rent.unitRent!![0].name)
        // last_page is nested under meta here, so this reads meta.lastPage.
        assertEquals(4, rent.meta!!.lastPage)
    }
}
