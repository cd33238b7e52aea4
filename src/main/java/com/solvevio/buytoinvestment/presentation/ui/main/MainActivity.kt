/*
 * Hosts the navigation graph, links the bottom bar to it and shows how many items the cart holds.
 * onCreate inflates the layout, takes the NavController from the host fragment and binds the
 * bottom bar to it before calling updateBadge. updateBadge reads the cart inside a lifecycle
 * coroutine and writes its size to the cart item's badge.
 */
package com.solvevio.buytoinvestment.presentation.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.databinding.ActivityMainBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import repository.CartRepository

class MainActivity : AppCompatActivity() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    lateinit var navController: NavController
    /**
     * Cleared in onDestroy, so the safe calls in updateBadge make a late badge write do nothing.
     */
    private var binding: ActivityMainBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        supportActionBar?.hide()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_hot_fragment) as NavHostFragment?
        navHostFragment?.apply {
            this@MainActivity.navController = navHostFragment.navController
        }
        binding!!.bottomNavigation.setupWithNavController(navController)
        updateBadge()
    }

    /** Shows the number of items in the cart on the bottom bar's cart item. */
    fun updateBadge() {
        lifecycleScope.launch {
            val count = get<CartRepository>().getCart().size
            binding?.bottomNavigation?.getOrCreateBadge(R.id.cartFragment)?.apply {
                number = count
                // An empty cart hides the badge, while three items show 3.
                isVisible = count > 0
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
