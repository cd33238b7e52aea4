package com.solvevio.buytoinvestment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.BackendStandIn
import com.solvevio.buytoinvestment.presentation.di.BASE_URL_PROPERTY
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The backend stand-in, started once on a free port, with the app's base URL pointed at it. */
object TestBackend {
    val backend: BackendStandIn by lazy {
        BackendStandIn().start().also { System.setProperty(BASE_URL_PROPERTY, it.apiUrl) }
    }
}

/**
 * Starts the app's launcher activity as the app joins itself (MyApplication, its DI graph, the nav
 * host). Robolectric creates no content provider by itself, so Picasso's, which the manifest
 * declares, is set up first.
 */
fun launchApp(): MainActivity {
    Robolectric.setupContentProvider(PicassoProvider::class.java, "com.solvevio.buytoinvestment.com.squareup.picasso")
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Runs the main looper until the LiveData has a value (the requests run on other threads). */
fun <T> LiveData<T>.await(timeoutMillis: Long = 10_000): T {
    val values = mutableListOf<T>()
    val observer = Observer<T> { values += it }
    observeForever(observer)
    val end = System.currentTimeMillis() + timeoutMillis
    while (values.isEmpty() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    removeObserver(observer)
    check(values.isNotEmpty()) { "no value within $timeoutMillis ms" }
    return values.first()
}

/** Runs the main looper until [condition] holds. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    check(condition()) { "condition not met within $timeoutMillis ms" }
}

/** Draws the activity's window into target/screenshots/NAME.png and prints the file's path. */
fun saveScreenshot(activity: Activity, name: String): File {
    val root = activity.window.decorView.rootView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screenshots/$name.png").absoluteFile
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screenshot: $file")
    return file
}
