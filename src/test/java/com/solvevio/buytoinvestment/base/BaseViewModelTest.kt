/*
 * Runs BaseViewModel under Robolectric with the real application and builds a fresh view model in
 * each test. It checks three things: the error text that a failed request posts, that a request
 * cancelled after its screen left posts none, and what the form regex constants accept. tearDown
 * stops the global Koin context so that no Koin state carries into the next test.
 */
package com.solvevio.buytoinvestment.base

import android.os.Looper
import androidx.lifecycle.Observer
import com.solvevio.buytoinvestment.MyApplication
import com.solvevio.buytoinvestment.await
import com.solvevio.buytoinvestment.utils.REGEX_BY_EMAIL
import com.solvevio.buytoinvestment.utils.REGEX_BY_LETTERS
import com.solvevio.buytoinvestment.utils.REGEX_BY_MOBILE_NUMBER
import com.solvevio.buytoinvestment.utils.REGEX_BY_NUMBERS
import com.solvevio.buytoinvestment.waitUntil
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Starts a request that throws failure, keeps it active with an empty observer and returns
     * what await reads from errorMessage; a new view model per call keeps the messages apart.
     */
    private fun messageFor(failure: Exception): String {
        val viewModel = BaseViewModel(RuntimeEnvironment.getApplication() as MyApplication)
        viewModel.newHandleFlowResponse<Unit> { throw failure }.observeForever {}
        return viewModel.errorMessage.await()
    }

    @Test
    fun aFailedRequestPostsTheMessageForItsKind() {
        // An IOException gives the connection text; any other exception gives the generic one.
        assertEquals("No internet connection", messageFor(IOException("unreachable")))
        assertEquals("Something went wrong", messageFor(IllegalStateException("bad data")))
    }

    @Test
    fun aRequestWhoseScreenLeftPostsNoMessage() {
        val viewModel = BaseViewModel(RuntimeEnvironment.getApplication() as MyApplication)
        // awaitCancellation never returns, so only cancellation can end this request.
        val response = viewModel.newHandleFlowResponse<Unit> { awaitCancellation() }
        val screen = Observer<Unit> {}
        response.observeForever(screen)
        waitUntil { viewModel.isLoading.value == true }
        response.removeObserver(screen)
        // The collection is cancelled once no one has observed it for five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitUntil { viewModel.isLoading.value == false }
        // Runs any queued main-looper task, so a message posted late would still reach the assert.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun theFormRulesAcceptAndRejectAsTheFormsNeed() {
        fun String.ok(rule: String) = matches(Regex(rule))
        assertEquals(listOf(true, true, false, false),
            listOf("Mona Ali", "منى", "Mona1", "").map { it.ok(REGEX_BY_LETTERS) })
        assertEquals(listOf(true, false, false),
            listOf("mona.ali@mail.com", "mona@mail", "mona mail.com").map { it.ok(REGEX_BY_EMAIL) })
        // Eleven digits starting 010 pass; ten digits, a 020 start or a letter fail.
        assertEquals(listOf(true, false, false, false),
            listOf("01012345678", "0101234567", "02012345678", "0101234567a").map { it.ok(REGEX_BY_MOBILE_NUMBER) })
        assertEquals(listOf(true, false), listOf("12345", "12a").map { it.ok(REGEX_BY_NUMBERS) })
    }
}
