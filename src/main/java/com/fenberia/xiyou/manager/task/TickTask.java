/*
 * Runs on the Timer thread and calls onTick on each registered listener in list order, getting the
 * list through TickScheduler's accessor.
 */
package com.fenberia.xiyou.manager.task;

import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

final class TickTask extends TimerTask {

    public void run() {
        List listeners = TickScheduler.getListeners(TickScheduler.INSTANCE);
        final Iterator tasks = listeners.iterator();
        while (tasks.hasNext()) {
            TimerListener taskListener = (TimerListener) tasks.next();
            taskListener.onTick();
        }

    }
}
