package com.fenberia.xiyou.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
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
 * The main screen: a tab bar over the pages. The fragments switch tabs by index (0 is the home tab,
 * 3 the money tab, see nav/NavigationKt) and set the task reward badge.
 */
class MainActivity : AppCompatActivity() {

    val binding: MainContentBinding by lazy { MainContentBinding.inflate(layoutInflater) }

    val tabs: List<HomeEachFragment> by lazy {
        listOf(
            tab("首页", HomeFragment(), R.drawable.tab_select, R.drawable.tab_unselect),
            tab("任务", TaskFragment(), R.drawable.tab_select, R.drawable.tab_unselect),
            tab("打卡", ClockFragment(), R.drawable.tab_select, R.drawable.tab_unselect),
            tab("我的", MeFragment(), R.drawable.tab_select, R.drawable.tab_unselect),
            tab("福利", WelfareFragment(), R.drawable.tab_select, R.drawable.tab_unselect)
        )
    }

    private fun tab(title: String, fragment: Fragment, selectIcon: Int, unSelectIcon: Int) =
        HomeEachFragment(title, fragment, selectIcon, unSelectIcon, Color.WHITE,
            Color.parseColor("#FF4A4A"), Color.parseColor("#8B8B8B"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.mainViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int) = tabs[position].fragment
        }
        binding.mainViewPager.isUserInputEnabled = false
        binding.mainViewPager.offscreenPageLimit = tabs.size
        TabLayoutMediator(binding.tabLayout, binding.mainViewPager) { tab, position ->
            tab.customView = ViewTabbarItemBinding.inflate(layoutInflater).root
            showTab(tab, position == 0)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab) = showTab(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        updateTaskTotalReward(0)
    }

    private fun showTab(tab: TabLayout.Tab, selected: Boolean) {
        val item = tabs[tab.position]
        val view = ViewTabbarItemBinding.bind(tab.customView ?: return)
        view.tabText.text = item.tabTitle
        view.tabText.setTextColor(if (selected) item.tabSelectTxtColor else item.tabUnSelectedTxtColor)
        view.tabIcon.setImageResource(if (selected) item.selectIcon else item.unSelectIcon)
        view.root.setBackgroundColor(item.tabBgColor)
    }

    /** Selects the tab at [id]. */
    fun setCurrentNavItem(id: Int) {
        binding.tabLayout.getTabAt(id)?.select()
    }

    /** Shows the task rewards waiting to be claimed on the task tab's badge, hidden at 0. */
    fun updateTaskTotalReward(id: Int) {
        binding.taskTotalReward.text = id.toString()
        binding.taskTotalReward.visibility = if (id > 0) View.VISIBLE else View.GONE
    }
}
