/*
 * Pairs a view model class with the function that builds it from CreationExtras.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerSpec<T : ViewModel>(
    val type: Class<T>,
    val initializer: (extras: CreationExtras) -> T
)
