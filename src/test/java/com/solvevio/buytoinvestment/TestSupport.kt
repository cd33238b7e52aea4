package com.solvevio.buytoinvestment

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.BackendStandIn
import com.solvevio.buytoinvestment.presentation.di.BASE_URL_PROPERTY
import org.robolectric.Shadows.shadowOf

/** The backend stand-in, started once on a free port, with the app's base URL pointed at it. */
object TestBackend {
    val backend: BackendStandIn by lazy {
        BackendStandIn().start().also { System.setProperty(BASE_URL_PROPERTY, it.apiUrl) }
    }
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
