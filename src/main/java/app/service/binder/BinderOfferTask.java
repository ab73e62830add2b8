/*
 * A Runnable that moves a connected service binder into its ServiceBinderConnection's queue,
 * running on the connection's executor rather than in the callback.
 */
package app.service.binder;

import android.os.IBinder;

public final class BinderOfferTask implements Runnable {
    public final ServiceBinderConnection connection;
    public final IBinder binder;

    public BinderOfferTask(ServiceBinderConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        try {
            String message = "onServiceConnected " + System.currentTimeMillis();
            // offer does not block. If the one-slot queue is already full, this binder is dropped
            // and the earlier one stays.
            connection.binderQueue.offer(binder);
        } catch (Throwable e) {
            String message = "onServiceConnected  " + e.getClass().getSimpleName();
        }

    }
}
