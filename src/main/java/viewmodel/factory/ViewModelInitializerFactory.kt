/*
 * A ViewModelProvider.Factory that builds a view model by finding the spec whose type matches the
 * requested class and calling its initializer with the creation extras.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializerFactory(
    vararg initializers: InitializerSpec<*>
) : ViewModelProvider.Factory {

    private val initializers: Array<out InitializerSpec<*>> = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // Every spec is checked, and the last one whose type equals modelClass exactly wins. A
        // subclass or superclass does not match.
        initializers.forEach { spec ->
            if (spec.type == modelClass) {
                // If the initializer's result is not a T, the cast gives null. That null can
                // replace an earlier match, and it leads to the exception below.
                viewModel = spec.initializer(extras) as? T
            }
        }
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
