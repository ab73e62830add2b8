package com.renrolin.events;

import android.os.Handler;

import java.util.Observable;
import java.util.Observer;

public class EventNotifier extends Observable {
    private static EventNotifier instance;

    private EventNotifier() {
    }

    public static EventNotifier getInstance() {
        if (instance == null) {
            instance = new EventNotifier();
        }
        return instance;
    }

    public void publish(Object payload) {
        setChanged();
        notifyObservers(payload);
    }

    public void publishDelayed(Object payload, long delayMillis) {
        new Handler().postDelayed(new NotifyRunnable(this, payload), delayMillis);
    }

    public void subscribe(Observer observer) {
        addObserver(observer);
    }

    public void unsubscribe(Observer observer) {
        deleteObserver(observer);
    }
}
