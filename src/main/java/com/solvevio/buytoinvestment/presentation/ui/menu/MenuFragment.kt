/*
 * Builds the menu screen from fragment_menu and gives its back, add-units and compare buttons each
 * its own MenuClickListener. All three listeners receive this fragment and differ only in the
 * index 0, 1 or 2. The binding lives only between onCreateView and onDestroyView.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.databinding.FragmentMenuBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import menu.MenuClickListener
import menu.MenuViewModel

class MenuFragment : BaseFragment() {

    private var binding: FragmentMenuBinding? = null
    private val menuViewModel: MenuViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated with the fragment's own layoutInflater rather than the inflater
        // argument. attachToRoot is false because the returned root is attached by the fragment
        // manager.
        binding = FragmentMenuBinding.bind(layoutInflater.inflate(R.layout.fragment_menu, container, false))

        binding?.apply {
            // back
            backButton.setOnClickListener(MenuClickListener(this@MenuFragment, 0))
            // add
            addUnitsButton.setOnClickListener(MenuClickListener(this@MenuFragment, 1))
            // compare
            compareButton.setOnClickListener(MenuClickListener(this@MenuFragment, 2))


        }




        // binding was assigned a few lines above in this same call, so it holds a value here.
        return binding!!.root
    }


    override fun onDestroyView() {
        // Clearing binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on.
        super.onDestroyView()

        // clean view references :)
        binding = null
    }
}
