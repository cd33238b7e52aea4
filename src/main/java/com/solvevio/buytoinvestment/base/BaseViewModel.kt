/*
 * Base ViewModel that runs a suspend action on the IO dispatcher and exposes its result as
 * LiveData, reporting progress and failures through shared LiveData fields. The loading flag is
 * set before the action and cleared on both success and failure. Exceptions are turned into a
 * user-facing message on errorMessage instead of a result.
 */
package com.solvevio.buytoinvestment.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.solvevio.buytoinvestment.MyApplication
import com.solvevio.buytoinvestment.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import helpers.NavHelper
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

open class BaseViewModel(application: Application = MyApplication.appContext as Application) : AndroidViewModel(application), CoroutineScope {

    /**
     * Only logs uncaught coroutine exceptions; it does not rethrow or report them to the UI.
     */
    class ExceptionLogger : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d("Coroutine Exception: $exception")
        }
    }

    /**
     * A SupervisorJob lets one failed child coroutine fail without cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * This scope reuses the same SupervisorJob, so cancelling it in onCleared also cancels
     * coroutineContext.
     */
    private val scope = CoroutineScope(coroutineContext + ExceptionLogger())

    override fun onCleared() {
        scope.coroutineContext[Job]?.cancel()
            ?: error("Scope cannot be cancelled because it does not have a job: $scope")
    }

    val errorMessage = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val isCompleted = MutableLiveData<Boolean>()

    // hideLoading skips only the initial loading signal; it is always cleared afterwards
    fun <T> newHandleFlowResponse(hideLoading: Boolean = false, action: suspend () -> T): LiveData<T> = flow {
        try {
            if (!hideLoading) isLoading.postValue(true)
            // Moves the action off the thread that collects the flow.
            val response = withContext(Dispatchers.IO){ action() }
            isLoading.postValue(false)
            // Posting null clears any message left by an earlier failure.
            errorMessage.postValue(null)
            emit(response)
        }catch (ex: Exception){
            Timber.d("Ex: $ex")
            isLoading.postValue(false)
            // A collection cancelled because its screen left is no failure and shows no message.
            if (ex is CancellationException) throw ex
            var error: String?
            try {
                // HTTP errors use the parsed error body with square brackets removed, so "[Bad
                // request]" becomes "Bad request".
                error = when(ex) {
                    is HttpException -> { NavHelper.parseErrorBody(ex.response()!!.errorBody()!!.string(), ex.code())
                        .replace("[", "").replace("]", "")
                    }
                    is IOException -> MyApplication.appContext.applicationContext.getString(R.string.no_internet)
                    else -> MyApplication.appContext.applicationContext.getString(R.string.error)
                }
            }catch (e: Exception){
                // A null response or error body throws here, so the failure is logged but no
                // message is posted.
                error = null
            }

            // Posts only a non-null message.
            error?.let { errorMessage.postValue(error) }
        }
    }.map { it }.cancellable().asLiveData()
}
