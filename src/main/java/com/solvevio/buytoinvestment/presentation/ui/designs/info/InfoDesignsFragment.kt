/*
 * Inflates the info screen's layout, keeps its binding only while the view exists, and attaches a
 * ClickActionListener built with code 0 and this fragment to the exit button.
 */
package com.solvevio.buytoinvestment.presentation.ui.designs.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.databinding.FragmentInfoDesignsBinding
import designs.ClickActionListener
import designs.InfoDesignsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoDesignsFragment: BaseFragment() {

    /**
     * Nullable so the fragment drops its view references once the view is destroyed; it is set in
     * onCreateView and cleared in onDestroyView.
     */
    private var binding : FragmentInfoDesignsBinding? = null
    private val viewModel by viewModel<InfoDesignsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentInfoDesignsBinding.bind(layoutInflater.inflate(R.layout.fragment_info_designs, container, false)).apply {
        this@InfoDesignsFragment.binding = this

        exitButton.setOnClickListener(ClickActionListener(0, this@InfoDesignsFragment))
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
