/*
 * Builds the available-units paging listener. It does nothing once page reaches lastPage or while
 * loading is set; otherwise it advances page and asks the fragment for that page.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.properties.available

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.slider.PaginationScrollListener

/** Loads the next page of available units when the list is scrolled to its end. */
fun AvailablePropertiesScrollListener(mLayoutManager: LinearLayoutManager, fragment: AvailablePropertiesFragment) =
    PaginationScrollListener(mLayoutManager, { fragment.page >= fragment.lastPage }, { fragment.loading }) {
        // This is set before the fetch, so further scroll events can't start a second request for
        // the same page.
        fragment.loading = true
        fragment.page++
        fragment.adapter.showLoading()
        fragment.loadProperties()
    }
