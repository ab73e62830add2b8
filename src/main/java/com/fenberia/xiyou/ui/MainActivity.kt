package com.fenberia.xiyou.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.utils.library.ui.AbstractBaseActivity
import com.fenberia.xiyou.R
import com.fenberia.xiyou.databinding.MainContentBinding
import com.fenberia.xiyou.databinding.ViewTabbarItemBinding
import com.fenberia.xiyou.model.entity.HomeEachFragment
import com.fenberia.xiyou.ui.fragment.ClockFragment
import com.fenberia.xiyou.ui.fragment.HomeFragment
import com.fenberia.xiyou.ui.fragment.MeFragment
import com.fenberia.xiyou.ui.fragment.TaskFragment
import com.fenberia.xiyou.ui.fragment.WelfareFragment

/**
 * 主界面：首页、任务、打卡、我的、福利五个标签（页面按下标切换：0 首页，3 我的，即提现所在的标签）
 */
class MainActivity : AbstractBaseActivity<MainContentBinding, ViewModel>() {

    private val homeFragments: List<HomeEachFragment> by lazy {
        val selectColor = Color.parseColor("#F84622")
        val unSelectColor = Color.parseColor("#8B8B8B")
        listOf(
            HomeEachFragment("首页", HomeFragment(), R.drawable.xiyou_placeholder, R.drawable.xiyou_placeholder, Color.WHITE, selectColor, unSelectColor),
            HomeEachFragment("任务", TaskFragment(), R.drawable.xiyou_placeholder, R.drawable.xiyou_placeholder, Color.WHITE, selectColor, unSelectColor),
            HomeEachFragment("打卡", ClockFragment(), R.drawable.xiyou_placeholder, R.drawable.xiyou_placeholder, Color.WHITE, selectColor, unSelectColor),
            HomeEachFragment("我的", MeFragment(), R.drawable.xiyou_placeholder, R.drawable.xiyou_placeholder, Color.WHITE, selectColor, unSelectColor),
            HomeEachFragment("福利", WelfareFragment(), R.drawable.xiyou_placeholder, R.drawable.xiyou_placeholder, Color.WHITE, selectColor, unSelectColor)
        )
    }

    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun setBindinglayout(): MainContentBinding = MainContentBinding.inflate(layoutInflater)

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.mainViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = homeFragments.size

            override fun createFragment(position: Int): Fragment = homeFragments[position].fragment
        }
        // Pages change only through the tabs.
        binding.mainViewPager.isUserInputEnabled = false
        binding.mainViewPager.offscreenPageLimit = homeFragments.size
        for (i in homeFragments.indices) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabView(i, i == 0)), i == 0)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.mainViewPager.setCurrentItem(tab.position, false)
                tab.customView?.let { bindTab(ViewTabbarItemBinding.bind(it), tab.position, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { bindTab(ViewTabbarItemBinding.bind(it), tab.position, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.taskTotalReward.visibility = View.GONE
        binding.mainViewPager.setCurrentItem(0, false)
    }

    private fun tabView(position: Int, isSelected: Boolean): View {
        val tab = ViewTabbarItemBinding.inflate(layoutInflater)
        bindTab(tab, position, isSelected)
        return tab.root
    }

    private fun bindTab(tab: ViewTabbarItemBinding, position: Int, isSelected: Boolean) {
        val item = homeFragments[position]
        tab.tabText.text = item.tabTitle
        tab.tabText.setTextColor(if (isSelected) item.tabSelectTxtColor else item.tabUnSelectedTxtColor)
        tab.tabIcon.setImageResource(if (isSelected) item.selectIcon else item.unSelectIcon)
        tab.root.setBackgroundColor(item.tabBgColor)
    }

    /** 切换到第 id 个标签 */
    fun setCurrentNavItem(id: Int) {
        binding.tabLayout.getTabAt(id)?.select()
    }

    /** 任务标签上的待领奖励数，0 时隐藏 */
    fun updateTaskTotalReward(id: Int) {
        binding.taskTotalReward.text = id.toString()
        binding.taskTotalReward.visibility = if (id > 0) View.VISIBLE else View.GONE
    }
}
