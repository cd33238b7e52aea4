/*
 * Stand-in for the app's backend (https://backend.example/api/), which can't be had here: a small
 * HTTP server on the JDK's own server, with Gson. It keeps an in-memory store loaded from
 * seed.json beside this file and answers every call of the app's HomeService: pages with their
 * last_page, the search filter, look-ups by id, meetings, rent bookings, rent and cart orders and added
 * units (stored and answered), payment pages that end on the order's success or error URL, and small
 * plain placeholder images. Errors come back as {"message": "..."} with a 4xx status.
 *
 * Alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendStandInKt
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.imageio.ImageIO

class BackendStandIn(port: Int = 0, seed: File = File("stubs/backend/seed.json")) {

    class HttpError(val status: Int, message: String) : Exception(message)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}/"
    val apiUrl = baseUrl + "api/"

    /** The store: the seed's collections, then whatever the app posts. */
    val store: JsonObject = JsonParser.parseString(seed.readText().replace("{base}", baseUrl.removeSuffix("/"))).asJsonObject

    /** Every request's path and query, in order; tests read it while the server adds to it. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** How long each answer waits, for a test that needs a request still in flight. */
    @Volatile var answerDelayMillis = 0L

    init {
        for (name in listOf("meetings", "bookings", "rent_orders", "orders", "added_units")) store.add(name, JsonArray())
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            Thread.sleep(answerDelayMillis)
            val (status, type, body) = try {
                route(exchange)
            } catch (e: HttpError) {
                Triple(e.status, "application/json", message(e.message))
            } catch (e: Exception) {
                Triple(400, "application/json", message(e.toString()))
            }
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun message(text: String?) = Gson().toJson(mapOf("message" to text)).toByteArray()

    private fun list(name: String): List<JsonObject> = store.getAsJsonArray(name).map { it.asJsonObject }

    private fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asInt

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun byId(name: String, id: Int) =
        list(name).firstOrNull { it.int("id") == id } ?: throw HttpError(404, "No such item in $name: $id")

    private fun json(value: Any) = Triple(200, "application/json", Gson().toJson(value).toByteArray())

    private fun data(value: Any) = json(mapOf("data" to value))

    /** One page of [items] as {data, last_page}; pages count from 1, and page 0 or below is the first. */
    private fun page(items: List<JsonObject>, page: Int, perPage: Int = PER_PAGE): Map<String, Any> {
        val lastPage = maxOf(1, (items.size + perPage - 1) / perPage)
        return mapOf("data" to items.drop((maxOf(page, 1) - 1) * perPage).take(perPage), "last_page" to lastPage)
    }

    private fun route(exchange: HttpExchange): Triple<Int, String, ByteArray> {
        val path = exchange.requestURI.path.trimEnd('/')
        val query = params(exchange.requestURI.rawQuery)
        val fields = if (exchange.requestMethod == "POST" &&
            exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        ) allParams(exchange.requestBody.readBytes().decodeToString()) else emptyMap()
        val form = fields.mapValues { it.value.last() }
        val pageNumber = query["page"]?.toIntOrNull() ?: 1
        val parts = path.removePrefix("/").split("/")
        val get = exchange.requestMethod == "GET"
        return when {
            parts[0] == "images" -> Triple(200, "image/png", placeholder(parts.last()))
            parts[0] == "pay" -> payment(parts)
            parts[0] == "payment" -> Triple(200, "text/html", "<html><body>Payment ${parts[1]}</body></html>".toByteArray())
            path == "/api/compounds" -> data(page(list("compounds"), pageNumber))
            parts.size == 4 && parts[1] == "districts" && parts[3] == "compounds" ->
                data(page(list("compounds").filter { it.int("district_id") == parts[2].toInt() }, 1, Int.MAX_VALUE))
            parts.size == 4 && parts[1] == "compounds" && parts[3] == "units" ->
                data(page(list("units").filter { it.int("latest_project_id") == parts[2].toInt() }, pageNumber))
            path == "/api/locations" -> data(list("locations").filter { query["type"] == null || it.str("type") == query["type"] })
            path == "/api/locations/suggestions" ->
                json(list("locations").filter { it.str("name_en")!!.contains(query["q"] ?: "", ignoreCase = true) })
            path == "/api/units" && get -> data(page(list("units").filter { unit ->
                when (query["type"]) { "0" -> unit.str("on_sale") == "sale"; "1" -> unit.str("on_sale") == "rent"; else -> true }
            }, pageNumber))
            path == "/api/units/featured" -> data(page(list("units").filter { it.int("top_unit") == 1 }, pageNumber))
            path == "/api/units/search" -> data(page(search(query), pageNumber))
            parts.size == 3 && parts[1] == "units" && get -> data(byId("units", parts[2].toInt()))
            path == "/api/units" -> addUnit(exchange)
            path == "/api/property-types" -> data(store.getAsJsonArray("property_types"))
            path == "/api/districts" -> data(store.getAsJsonArray("districts"))
            path == "/api/meetings" -> meeting(form)
            path == "/api/rent-units" -> metaPage(list("rent_units"), pageNumber, query["per_page"]?.toIntOrNull() ?: PER_PAGE)
            path == "/api/designs" -> metaPage(list("designs"), pageNumber, PER_PAGE)
            path == "/api/rent-units/book" -> bookRent(form)
            parts.size == 3 && parts[1] == "rent-units" -> data(byId("rent_units", parts[2].toInt()))
            path == "/api/rent-orders" -> rentOrder(form)
            path == "/api/orders" -> cartOrder(fields)
            path == "/api/furniture" -> {
                val category = query["category_id"]?.toIntOrNull()
                data(mapOf(
                    "furniture" to list("furniture").filter { category == null || it.int("category_id") == category },
                    "categories" to store.getAsJsonArray("furniture_categories")
                ))
            }
            parts.size == 3 && parts[1] == "furniture" -> data(byId("furniture", parts[2].toInt()))
            else -> throw HttpError(404, "No such endpoint: ${exchange.requestMethod} $path")
        }
    }

    /** One page of [items] as {data, links, meta: {last_page}}. */
    private fun metaPage(items: List<JsonObject>, page: Int, perPage: Int): Triple<Int, String, ByteArray> {
        val paged = page(items, page, perPage)
        return json(mapOf("data" to paged["data"]!!, "links" to JsonObject(), "meta" to mapOf("last_page" to paged["last_page"])))
    }

    /** The units that match every filter that the query gives. */
    private fun search(query: Map<String, String>): List<JsonObject> {
        val typeId = query["property_type_id"]?.toIntOrNull()
        val min = query["min_price"]?.toIntOrNull()
        val max = query["max_price"]?.toIntOrNull()
        val rooms = query["rooms"]?.toIntOrNull()
        val locationId = query["location_id"]?.toIntOrNull()
        return list("units").filter { unit ->
            val price = unit.int("price") ?: 0
            (typeId == null || unit.int("type_id") == typeId) &&
                (min == null || price >= min) && (max == null || price <= max) &&
                (rooms == null || unit.int("room") == rooms) &&
                (query["sale"] == null || unit.str("on_sale") == query["sale"]) &&
                (locationId == null || when (query["location_type"]) {
                    "compound" -> unit.int("latest_project_id") == locationId
                    else -> unit.getAsJsonObject("project")?.getAsJsonObject("district")?.int("id") == locationId
                })
        }
    }

    private fun required(form: Map<String, String>, vararg names: String) = names.map { name ->
        form[name]?.takeIf { it.isNotBlank() } ?: throw HttpError(422, "The $name field is required.")
    }

    private fun stored(collection: String, item: JsonObject): JsonObject {
        val items = store.getAsJsonArray(collection)
        item.addProperty("id", items.size() + 1)
        items.add(item)
        return item
    }

    private fun objectOf(form: Map<String, String>) = JsonObject().apply { form.forEach { (k, v) -> addProperty(k, v) } }

    private fun meeting(form: Map<String, String>): Triple<Int, String, ByteArray> {
        required(form, "name", "phone", "date", "time", "location", "unit_id")
        byId("units", form.getValue("unit_id").toInt())
        return data(stored("meetings", objectOf(form)))
    }

    private fun bookRent(form: Map<String, String>): Triple<Int, String, ByteArray> {
        val (checkIn, checkOut, unitId) = required(form, "check_in", "check_out", "unit_id")
        val unit = byId("rent_units", unitId.toInt())
        val format = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val days = ChronoUnit.DAYS.between(LocalDate.parse(checkIn, format), LocalDate.parse(checkOut, format)).toInt()
        if (days < 1) throw HttpError(422, "The check out date must be after the check in date.")
        val nightPrice = unit.int("price") ?: 0
        stored("bookings", objectOf(form))
        return data(mapOf("days_count" to days, "night_price" to nightPrice, "total" to days * nightPrice))
    }

    private fun rentOrder(form: Map<String, String>): Triple<Int, String, ByteArray> {
        required(form, "unit_id", "first_name", "phone", "email", "check_in", "check_out", "payment_type")
        byId("rent_units", form.getValue("unit_id").toInt())
        return order("rent_orders", objectOf(form), form["payment_type"] == "online")
    }

    /** A cart order: each cart_ids[] line with its quantities[] line must name furniture; paid online. */
    private fun cartOrder(form: Map<String, List<String>>): Triple<Int, String, ByteArray> {
        val single = form.mapValues { it.value.first() }
        required(single, "recipient", "phone", "address", "email", "district_id")
        val ids = form["cart_ids[]"].orEmpty()
        val quantities = form["quantities[]"].orEmpty()
        if (ids.isEmpty() || ids.size != quantities.size) throw HttpError(422, "Each cart line needs its quantity.")
        val items = JsonArray()
        var total = 0
        ids.zip(quantities).forEach { (id, quantity) ->
            val furniture = byId("furniture", id.toInt())
            total += (furniture.int("price") ?: 0) * quantity.toInt()
            items.add(JsonObject().apply { addProperty("furniture_id", id.toInt()); addProperty("quantity", quantity.toInt()) })
        }
        val order = objectOf(single - "cart_ids[]" - "quantities[]").apply {
            add("items", items)
            addProperty("total", total + (single["shipping_price"]?.toIntOrNull() ?: 0))
        }
        return order("orders", order, true)
    }

    private fun order(collection: String, item: JsonObject, online: Boolean): Triple<Int, String, ByteArray> {
        val order = stored(collection, item.apply { addProperty("status", "pending") })
        val id = order.int("id")
        return data(mapOf(
            "order" to order,
            "success_url" to "${baseUrl}payment/success?order=$id",
            "error_url" to "${baseUrl}payment/error?order=$id",
            "paymentKey" to if (online) "key-$id" else null,
            "paymentLink" to if (online) "${baseUrl}pay/$collection/$id?payment_token=key-$id" else null
        ))
    }

    /** The payment page of an order: paying ends on its success URL, cancelling on its error URL. */
    private fun payment(parts: List<String>): Triple<Int, String, ByteArray> {
        val collection = parts[1]
        val order = byId(collection, parts[2].toInt())
        val id = order.int("id")
        if (parts.size == 4) {
            order.addProperty("status", if (parts[3] == "confirm") "paid" else "failed")
            val target = if (parts[3] == "confirm") "success" else "error"
            return Triple(200, "text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0; url=${baseUrl}payment/$target?order=$id\"></head></html>".toByteArray())
        }
        val page = "${baseUrl}pay/$collection/$id"
        return Triple(200, "text/html", ("<html><body><h1>Order $id</h1>" +
            "<a href=\"$page/confirm\">Pay</a> <a href=\"$page/cancel\">Cancel</a></body></html>").toByteArray())
    }

    private fun addUnit(exchange: HttpExchange): Triple<Int, String, ByteArray> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
            ?.takeIf { it.isNotEmpty() } ?: throw HttpError(415, "A multipart body is expected.")
        val fields = mutableMapOf<String, String>()
        var images = 0
        val body = exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
        for (part in body.split("--$boundary").drop(1).dropLast(1)) {
            val headers = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            if ("filename=" in headers) images++ else fields[name] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        required(fields, "name", "district_id", "latest_projects_id", "type")
        if (images == 0) throw HttpError(422, "At least one image is required.")
        val unit = stored("added_units", objectOf(fields).apply { addProperty("images", images) })
        return data(unit)
    }

    private fun params(raw: String?): Map<String, String> = allParams(raw).mapValues { it.value.last() }

    /** Each name with all its values, in order (a form repeats names such as cart_ids[]). */
    private fun allParams(raw: String?): Map<String, List<String>> = raw.orEmpty().split("&").filter { "=" in it }.groupBy(
        { URLDecoder.decode(it.substringBefore("="), "UTF-8") }, { URLDecoder.decode(it.substringAfter("="), "UTF-8") }
    )

    /** A small solid PNG whose colour follows the file name, so that images tell apart. */
    private fun placeholder(name: String): ByteArray {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.5f, 0.8f)
        graphics.fillRect(0, 0, 64, 48)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        const val PER_PAGE = 4
    }
}

fun main(args: Array<String>) {
    val backend = BackendStandIn(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Backend stand-in at ${backend.apiUrl}")
}
