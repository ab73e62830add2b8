package com.renrolin.events;

class NotifyRunnable implements Runnable {
    final EventNotifier notifier;
    final Object payload;

    NotifyRunnable(EventNotifier notifier, Object payload) {
        this.notifier = notifier;
        this.payload = payload;
    }

    @Override
    public void run() {
        // marks the notifier as changed and notifies its observers
        notifier.publish(payload);
    }
}
