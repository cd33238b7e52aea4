/*
 * Exposes BaseViewModel's request wrapper as top-level functions. The call inside resolves to the
 * member, because in Kotlin a member wins over an extension.
 */
package com.solvevio.buytoinvestment.base

import androidx.lifecycle.LiveData

/** BaseViewModel's request wrapper as an import for Kotlin callers and as FlowExtKt for Java ones. */
@JvmOverloads
fun <T> BaseViewModel.newHandleFlowResponse(hideLoading: Boolean = false, action: suspend () -> T): LiveData<T> =
    newHandleFlowResponse(hideLoading, action)

fun <T> BaseViewModel.requestLiveData(action: suspend () -> T): LiveData<T> = newHandleFlowResponse(action = action)
