/*
 * Ignores its string argument; TaskFragment passes it as getTaskInfo's second callback.
 */
package com.fenberia.xiyou.ui.fragment

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
