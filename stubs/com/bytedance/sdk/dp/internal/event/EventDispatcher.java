// Stand-in for the content SDK's layer event dispatcher: hands each event to the registered listeners.
package com.bytedance.sdk.dp.internal.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    public interface Listener {
        void onLayerEvent(LayerEvent event);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void dispatch(LayerEvent event) {
        for (Listener listener : listeners) {
            listener.onLayerEvent(event);
        }
    }
}
