package com.fenberia.xiyou.model.entity

import androidx.fragment.app.Fragment

/**
 * 首页fragment实体
 */
data class HomeEachFragment(
        val tabTitle: String,                       // tab名称
        val fragment: Fragment,                     // tab要展示的fragment
        val selectIcon: Int,                        // tab被选中的icon
        val unSelectIcon: Int,                      // tab未被选中的icon
        val tabBgColor: Int,                        // tab背景色
        val tabSelectTxtColor: Int,                 // tab选中文字颜色
        val tabUnSelectedTxtColor: Int              // tab未选中文字颜色
)
