/*
 * Receives service connection callbacks and passes each connected binder, through a shared
 * executor, into a public one-slot queue that other code can read.
 */
package app.service.binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceBinderConnection implements ServiceConnection {
    public boolean connected = false;
    /**
     * Shared by all instances: at most 3 threads and a 2048-task queue, with DiscardPolicy
     * silently dropping tasks once both are full.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(2048), new ThreadPoolExecutor.DiscardPolicy());
    // 连接成功后的 binder，最多保存一个
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        executor.execute(new BinderOfferTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Disconnection leaves binderQueue as it is, so a binder already queued stays there.
        String message = "onServiceDisconnected " + System.currentTimeMillis();
    }
}
