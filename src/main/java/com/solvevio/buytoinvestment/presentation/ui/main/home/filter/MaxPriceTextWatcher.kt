/*
 * Copies the max-price field's text into the fragment after every edit, where FilterClickListener
 * reads it on search; a null Editable stores null.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.filter

import android.text.Editable
import android.text.TextWatcher

/** Keeps the filter's maximum price, as typed. */
class MaxPriceTextWatcher(private val fragment: FilterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        fragment.maxPriceText = s?.toString()
    }
}
