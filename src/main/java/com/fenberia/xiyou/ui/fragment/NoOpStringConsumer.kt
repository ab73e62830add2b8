/*
 * Takes a string and discards it; passed where failure messages are ignored.
 */
package com.fenberia.xiyou.ui.fragment

internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
