/*
 * A shared callback that takes nothing and does nothing, for unneeded hooks.
 */
package com.fenberia.xiyou.ui.fragment

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
