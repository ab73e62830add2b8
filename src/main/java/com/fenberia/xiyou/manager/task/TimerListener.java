/*
 * Callback that TickTask invokes on the Timer thread at each scheduled tick.
 */
package com.fenberia.xiyou.manager.task;

public interface TimerListener {

    void onTick();
}
