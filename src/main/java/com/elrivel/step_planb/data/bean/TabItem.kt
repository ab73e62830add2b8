package com.elrivel.step_planb.data.bean

import androidx.fragment.app.Fragment

data class TabItem(val title: String, val fragment: Fragment, val selectedIcon: Int, val unselectedIcon: Int)
