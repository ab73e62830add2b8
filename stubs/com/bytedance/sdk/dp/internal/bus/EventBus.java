// Stand-in for the content SDK's event bus: listeners registered in-process get each posted event on the main
// thread, in the order they registered.
package com.bytedance.sdk.dp.internal.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    public void post(BusEvent event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> post(event));
            return;
        }
        for (EventListener listener : listeners) {
            listener.onEvent(event);
            if (event instanceof Event) listener.onEvent((Event) event);
        }
    }
}
