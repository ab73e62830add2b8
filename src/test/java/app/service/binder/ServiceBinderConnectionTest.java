package app.service.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceBinderConnectionTest {
    private final ComponentName name = new ComponentName("com.example.did", "com.example.did.IdService");

    @Test
    public void handsOnTheConnectedBinder() throws Exception {
        ServiceBinderConnection connection = new ServiceBinderConnection();
        IBinder binder = new Binder();
        connection.onServiceConnected(name, binder);
        assertSame(binder, connection.binderQueue.poll(5, TimeUnit.SECONDS));
    }

    /** The queue keeps one binder: a second connection before the first is taken is dropped. */
    @Test
    public void keepsAtMostOneBinder() throws Exception {
        ServiceBinderConnection connection = new ServiceBinderConnection();
        long done = ServiceBinderConnection.executor.getCompletedTaskCount();
        connection.onServiceConnected(name, new Binder());
        connection.onServiceConnected(name, new Binder());
        long deadline = System.currentTimeMillis() + 5000;
        while (ServiceBinderConnection.executor.getCompletedTaskCount() < done + 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(1, connection.binderQueue.size());
    }
}
