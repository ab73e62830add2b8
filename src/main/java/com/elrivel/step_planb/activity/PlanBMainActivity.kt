/*
 * Hosts a ViewPager2 tied to a TabLayout, with one page and one tab for each TabItem in
 * homeFragments. Each tab is drawn by a custom view whose label is white when selected and grey
 * otherwise. onCreated runs initViewPager first and then initTabLayoutListener, so the starting
 * colours come from getTabView and later changes come from the listener. Swiping is turned off, so
 * pages change only when a tab is selected, and the listener passes that selection on to the
 * pager.
 */
package com.elrivel.step_planb.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elrivel.step_planb.R
import com.elrivel.step_planb.`R$id`
import com.elrivel.step_planb.data.bean.TabItem
import com.elrivel.step_planb.adapter.PlanBMainPagerAdapter
import com.elrivel.step_planb.databinding.ActivityPlanBMainBinding
import com.elrivel.step_planb.fragment.PlanBHomeFragment
import com.elrivel.step_planb.fragment.PlanBMeFragment
import com.elrivel.step_planb.model.viewmodel.PlanBMainActViewModel
import com.utils.library.ui.AbstractBaseActivity

class PlanBMainActivity : AbstractBaseActivity<ActivityPlanBMainBinding, PlanBMainActViewModel>() {

    /**
     * The adapter and getTabView both read this list by position, so tab i shows the title of the
     * fragment on page i; reordering entries moves both together.
     */
    private val homeFragments: ArrayList<TabItem> by lazy {
        arrayListOf(
            TabItem("首页", PlanBHomeFragment(), 0, 0),
            TabItem("我的", PlanBMeFragment(), 0, 0)
        )
    }

    override fun getViewModel() = PlanBMainActViewModel::class.java

    /**
     * Inflates with a null parent, so the root layout params of the item layout are not applied.
     * The colour depends only on isSelected: position 0 with true gives white, position 1 with
     * false gives grey.
     */
    private fun getTabView(position: Int, isSelected: Boolean): View {
        val data = homeFragments[position]
        val view = LayoutInflater.from(this).inflate(R.layout.view_tabbar_item_plan_b,null)
        val tabName = view.findViewById<TextView>(`R$id`.tabText)
        tabName!!.text = data.title
        tabName!!.setTextColor(if(isSelected) Color.WHITE else Color.parseColor("#8B8B8B"))
        return view
    }

    /**
     * Built from the same list, so the adapter's item count equals the number of TabItems, which
     * is two here.
     */
    private val mainAdapter: PlanBMainPagerAdapter by lazy {
        PlanBMainPagerAdapter(this,homeFragments.map { it.fragment })
    }

    companion object {
        /**
         * Launches this screen with an explicit intent from the given activity and passes no
         * extras.
         */
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, PlanBMainActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initViewPager()
        initTabLayoutListener()
    }

    private fun initTabLayoutListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Passing false switches the page directly, without a scroll animation.
                binding.mainViewPager.setCurrentItem(position,false)
                val view = tab.customView?.findViewById<TextView>(`R$id`.tabText)
                view!!.setTextColor(Color.WHITE)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView?.findViewById<TextView>(`R$id`.tabText)
                view!!.setTextColor(Color.parseColor("#8B8B8B"))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun initViewPager(){
        binding.mainViewPager.adapter = mainAdapter
        binding.mainViewPager.isUserInputEnabled = false
        // The configure lambda sets nothing on a tab, so the custom views set just below supply
        // the labels. attach() must run before the loop, because it creates the tabs that getTabAt
        // reads.
        TabLayoutMediator(binding.tabLayout, binding.mainViewPager){
               tab, position -> null
        }.attach()
        for (i in 0 until binding.tabLayout.tabCount) {
            val tabAt = binding.tabLayout.getTabAt(i)
            tabAt!!.customView = getTabView(i,i == 0)
        }
        // Keeps every page alive offscreen, so switching tabs does not recreate either fragment.
        binding.mainViewPager.offscreenPageLimit = mainAdapter.itemCount
        binding.mainViewPager.setCurrentItem(0,false)
    }

    override fun setBindinglayout(): ActivityPlanBMainBinding {
        return ActivityPlanBMainBinding.inflate(layoutInflater)
    }

}
