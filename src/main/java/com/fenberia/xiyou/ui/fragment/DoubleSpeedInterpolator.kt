/*
 * Doubles animation progress, so inputs 0 to 1 give outputs 0 to 2.
 */
package com.fenberia.xiyou.ui.fragment

import android.view.animation.Interpolator

internal object DoubleSpeedInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return 2 * input;
    }
}
