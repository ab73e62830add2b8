package com.bytedance.sdk.dp.proguard.draw;

/**
 * Hears a CountdownTimer: each second left, then the end.
 */
interface CountdownListener {
    void onTick(long millisLeft);

    void onFinish();
}
