/*
 * Shared base for fragments that mirrors a BaseViewModel's loading and error LiveData onto a
 * progress dialog, an optional SwipeRefreshLayout and a Snackbar. Observation begins only once the
 * fragment is started and is bound to viewLifecycleOwner, so it ends with the view. The dialog
 * itself is owned by the start and destroy-view callbacks.
 */
package com.solvevio.buytoinvestment.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import dialog.ProgressDialog
import listeners.CancelListener

abstract class BaseFragment : Fragment() {
    @JvmField
    var progressDialog: ProgressDialog? = null

    fun handleProgress(viewModel: BaseViewModel, swipeRefreshLayout: SwipeRefreshLayout? = null) {
        // Each call registers one more observer, so calling this twice for the same view repeats
        // every show and dismiss.
        lifecycleScope.launchWhenStarted {
            viewModel.isLoading.observe(viewLifecycleOwner) { progress ->
                swipeRefreshLayout?.let { it.isRefreshing = progress }
                if (progress) progressDialog?.show() else progressDialog?.dismiss()
            }
        }
    }

    fun handleError(viewModel: BaseViewModel, swipeRefreshLayout: SwipeRefreshLayout? = null) {
        lifecycleScope.launchWhenStarted {
            viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
                error?.let {
                    view?.let { view -> Snackbar.make(view, it, Snackbar.LENGTH_SHORT).show() }
                    // Only this exact message marks the view model as completed; any other text
                    // just shows the Snackbar.
                    if (it == "please verify your account")
                        viewModel.isCompleted.value = true
                    // The spinner stops on any non-null error, regardless of what isLoading last
                    // reported.
                    swipeRefreshLayout?.let { it.isRefreshing = false }
                }
            }
        }
    }

    /** Goes back to the previous screen. */
    fun backPreviousPage() = findNavController().popBackStack()

    override fun onStart() {
        super.onStart()
        // The dialog is built on the first start of each view and dismissed and dropped in
        // onDestroyView, so one that shows across a stop is still the one that loading dismisses.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.setOnCancelListener(CancelListener(this@BaseFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        progressDialog = null
    }

    companion object {
        const val requestCodeDefault = 0
    }
}
