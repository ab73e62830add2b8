/*
 * Fragment that, once its view exists, moves the top background image below the status bar and
 * shows ActiveHomeAdapter items in a two-column grid. The plain ViewModel class serves as its view
 * model type.
 */
package com.fenberia.xiyou.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.StatusBarUtil
import com.fenberia.xiyou.adapter.ActiveHomeAdapter
import com.fenberia.xiyou.databinding.FragmentWelfareBinding

class WelfareFragment : AbstractBaseFragment<FragmentWelfareBinding,ViewModel>() {

    override fun getViewModel() = ViewModel::class.java

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        resolveStatusBar()
        binding.rvActives.layoutManager = GridLayoutManager(requireContext(),2)
        binding.rvActives.adapter = ActiveHomeAdapter()

    }

    /**
     * Same margin step as in TaskFragment: non-margin layout params make the as? cast null, and
     * the margin is left as it was.
     */
    private fun resolveStatusBar() {
        (binding.imgActiveTopBg.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = StatusBarUtil.getStatusBarHeight(requireContext())
        }
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentWelfareBinding {
        return FragmentWelfareBinding.inflate(inflater)
    }
}
