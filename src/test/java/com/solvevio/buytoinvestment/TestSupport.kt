/*
 * Shared helpers for the Robolectric tests. They start one BackendStandIn per class loader, launch
 * the app, find views within the nav host's current fragment, and wait by driving the main looper.
 * Data reaches screens on other threads, so waitUntil and await poll for up to ten seconds. Each
 * poll advances the looper's clock by 20 ms and sleeps 5 ms. open wraps any navigating action and
 * returns once a different fragment with a view is primary. The backend's store is a mutable JSON
 * tree; withMorePalmHillsUnits changes it and undoes the change in finally.
 */
package com.solvevio.buytoinvestment

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import backend.BackendStandIn
import cart.CartActions
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import com.solvevio.buytoinvestment.presentation.di.BASE_URL_PROPERTY
import com.solvevio.buytoinvestment.presentation.ui.WebViewActivity
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The backend stand-in, started once on a free port. Robolectric loads test classes in more than
 * one class loader, each with its own stand-in, so every read points the app's base URL at this
 * one again.
 */
object TestBackend {
    /**
     * lazy starts the server once per class loader, on first read.
     */
    private val started: BackendStandIn by lazy { BackendStandIn().start() }
    val backend: BackendStandIn
        get() = started.also { System.setProperty(BASE_URL_PROPERTY, it.apiUrl) }
}

/** Runs [work] while Palm Hills has [count] more units, "Flat F1" and on, after its own two. */
fun <T> withMorePalmHillsUnits(count: Int, work: () -> T): T {
    val units = TestBackend.backend.store.getAsJsonArray("units")
    // Each copy of the first unit keeps its other fields but gets id 100+n and name "Flat Fn", so
    // that with count 8 the ids run from 101 to 108.
    val added = (1..count).map { n ->
        units[0].deepCopy().asJsonObject.apply { addProperty("id", 100 + n); addProperty("name_en", "Flat F$n") }
    }
    added.forEach(units::add)
    try {
        return work()
    } finally {
        // The same objects are removed in finally, so a failing test still leaves the store as it
        // found it.
        added.forEach(units::remove)
    }
}

/**
 * Runs [work] while the stand-in holds each answer back a little. An answer quick enough is taken
 * in at once, inside the observe call that asked for it, before [work] goes on.
 */
fun withAnswersHeldBack(work: () -> Unit) {
    // The delay applies only while work runs and is reset to zero even if work throws.
    TestBackend.backend.answerDelayMillis = 200
    try {
        work()
    } finally {
        TestBackend.backend.answerDelayMillis = 0
    }
}

/**
 * Starts the app's launcher activity as the app joins itself (MyApplication, its DI graph, the nav
 * host). Robolectric creates no content provider by itself, so Picasso's, which the manifest
 * declares, is set up first.
 */
fun launchApp(): MainActivity {
    // The authority has to match the one the manifest gives Picasso's provider.
    Robolectric.setupContentProvider(PicassoProvider::class.java, "com.solvevio.buytoinvestment.com.squareup.picasso")
    // setup() takes the activity through create, start, resume and visible, so the nav host has
    // its start destination when this returns.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** The fragment that the nav host shows now. */
val MainActivity.screen: Fragment?
    get() = (supportFragmentManager.findFragmentById(R.id.nav_hot_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** A view of the screen that the nav host shows now (several screens reuse ids). */
fun <T : View> MainActivity.onScreen(id: Int): T? = screen?.view?.findViewById(id)

/** The item view at [position], scrolled to and laid out. */
fun RecyclerView.card(position: Int): View {
    scrollToPosition(position)
    // A view holder exists only after a layout pass, which happens once step advances the looper's
    // clock.
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The names that the first [count] items show; null for a row without one, as the loading row. */
fun RecyclerView.names(count: Int): List<String?> =
    (0 until count).map { card(it).findViewById<TextView>(R.id.name)?.text?.toString() }

/** Opens a bottom-bar destination and waits for its view. */
fun MainActivity.openTab(destination: Int) = open {
    // Setting selectedItemId runs the bar's selection handling, as a tap would.
    findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = destination
}

/** Types into a form field and leaves it, as the user moves on to the next one. */
fun EditText.fill(text: String) {
    setText(text)
    // The listener is called directly, because setText alone does not move focus.
    onFocusChangeListener.onFocusChange(this, false)
}

/** The result dialog (custom_dialog) while it shows, or null. */
fun resultDialog(): Dialog? =
    ShadowAlertDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.text_dialog) != null }

/** The text that the result dialog shows, or null while none shows. */
fun resultDialogText(): String? = resultDialog()?.findViewById<TextView>(R.id.text_dialog)?.text?.toString()

/** Runs [action], which navigates, and waits for the next screen's view. */
fun MainActivity.open(action: () -> Unit) {
    // Compared by identity, so opening the same destination again still counts, since it is a new
    // instance.
    val before = screen
    action()
    waitUntil { screen.let { it != null && it !== before && it.view != null } }
}

/** Runs the main looper until the LiveData has a value (the requests run on other threads). */
fun <T> LiveData<T>.await(timeoutMillis: Long = 10_000): T {
    val values = mutableListOf<T>()
    val observer = Observer<T> { values += it }
    observeForever(observer)
    val end = System.currentTimeMillis() + timeoutMillis
    // Collects every value delivered and returns the first one, even if more arrive during the
    // loop.
    while (values.isEmpty() && System.currentTimeMillis() < end) {
        step()
    }
    removeObserver(observer)
    // On timeout this fails with a message instead of returning no value.
    check(values.isNotEmpty()) { "no value within $timeoutMillis ms" }
    return values.first()
}

/** Lets the main looper run a frame's worth of work (layout passes wait for the clock). */
private fun step() {
    // idleFor moves the paused looper's clock forward and runs work due within 20 ms. The short
    // sleep lets background threads post their results.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(5)
}

/** Runs the main looper until [condition] holds. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition() && System.currentTimeMillis() < end) {
        step()
    }
    // The condition is checked once more after the loop, so a success that arrives on the last
    // step still passes.
    check(condition()) { "condition not met within $timeoutMillis ms" }
}

/** Runs [work] on the cart's DAO off the main thread, as Room requires, and returns its result. */
fun <T> inCart(work: CartActions.() -> T): T =
    cartThread.submit<T> { org.koin.core.context.GlobalContext.get().get<CartActions>().work() }.get()

/**
 * One thread runs the cart calls one at a time, in the order they were submitted.
 */
private val cartThread = Executors.newSingleThreadExecutor()

/** The cart's rows, as Room holds them. */
fun cartRows(): List<CartEntity> = inCart { getItems() }.sortedBy { it.id }

/** Draws the activity's window into target/screenshots/NAME.png and prints the file's path. */
fun saveScreenshot(activity: Activity, name: String): File {
    val root = activity.window.decorView.rootView
    // The bitmap takes the root view's size, so the window must already be laid out with a nonzero
    // width and height.
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screenshots/$name.png").absoluteFile
    // Creates target/screenshots if it does not exist yet.
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screenshot: $file")
    return file
}

/** Every text that the views under this one show, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Takes the payment page that the app launched, follows its Pay or Cancel link on the stand-in as
 * the page's user would, lets WebViewActivity reach the page that the stand-in sends it on, and
 * hands WebViewActivity's result back to the app.
 */
fun MainActivity.payOnThePaymentPage(pay: Boolean) {
    val launched = shadowOf(this).nextStartedActivityForResult
    // The app passes the page's address as the "url" extra.
    val link = launched.intent.getStringExtra("url")!!
    // Drops the query and appends /confirm or /cancel, then reads the HTML the backend returns to
    // learn where it sends the browser.
    val landing = URL(link.substringBefore("?") + if (pay) "/confirm" else "/cancel").readText()
    // Takes everything after url= up to the next double quote.
    val reached = Regex("url=([^\"]+)").find(landing)!!.groupValues[1]
    val web = Robolectric.buildActivity(WebViewActivity::class.java, launched.intent).setup().get()
    val webView = web.findViewById<WebView>(R.id.web_view)
    // Calling onPageFinished with that address makes WebViewActivity react as if the browser had
    // landed there.
    shadowOf(webView).webViewClient.onPageFinished(webView, reached)
    check(web.isFinishing) { "WebViewActivity did not finish on $reached" }
    // Delivers the web activity's result code and intent to the result the app is waiting for.
    shadowOf(this).receiveResult(launched.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
}
