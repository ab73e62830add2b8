package com.up.una;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galmera.clibrary.net.model.response.PunchReward;
import com.galmera.clibrary.net.model.response.VideoResponse;
import com.galmera.clibrary.net.model.response.WithDrawListInfo;
import com.up.una.net.KeyModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * RxRequest and RxInit against the in-process stand-in server. The server answers by the name
 * of the app method that makes a request, so each request here is made from a method named
 * like the app's Api method it stands for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnaRequestTest {

    private StubServer server;
    private Application context;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("una.server", server.url());
        context = RuntimeEnvironment.getApplication();
        // The app passes a hidden (empty) URL; the una.server setting then points at the stand-in.
        RxInit.with(context).setURL("");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("una.server");
    }

    @Test
    public void modelReplyReachesModelCallbackAsCallersClass() {
        AtomicReference<Object> result = new AtomicReference<>();
        getWithDrawList(result);
        WithDrawListInfo info = (WithDrawListInfo) await(result);
        assertEquals(5, info.getTaskList().size());
        assertEquals(0, info.getTotalPoints());
        assertEquals(300, info.getTaskList().get(0).getPoints());
    }

    @Test
    public void listReplyReachesListCallback() {
        AtomicReference<Object> result = new AtomicReference<>();
        getVideoList(result);
        @SuppressWarnings("unchecked")
        List<VideoResponse> videos = (List<VideoResponse>) await(result);
        assertEquals(10, videos.size());
        assertEquals(1, videos.get(0).getId());
        assertTrue(videos.get(0).getRightAnswer().length() > 0);
    }

    @Test
    public void secondClockInOfTheDayReachesFailed() {
        AtomicReference<Object> first = new AtomicReference<>();
        getPunchReward(1, first);
        assertEquals(50, ((PunchReward) await(first)).getPoints());

        AtomicReference<Object> second = new AtomicReference<>();
        getPunchReward(2, second);
        RxError error = (RxError) await(second);
        assertEquals(4001, error.getCode());
        assertNotNull(error.getError());
    }

    @Test
    public void checkTakesReleasedPath() {
        AtomicReference<Object> result = new AtomicReference<>();
        RxInit.with(context).setChannel("test").check(new RxCallback() {
            @Override
            public void success(String data) {
                result.set("released");
            }

            @Override
            public void failed(String code, String message) {
                result.set("review " + code);
            }
        });
        assertEquals("released", await(result));
    }

    private void getWithDrawList(AtomicReference<Object> result) {
        RxRequest.with(context).setAction("").setKeyModel(KeyModel.create()).request(new Model<>(result), WithDrawListInfo.class);
    }

    private void getPunchReward(int punchId, AtomicReference<Object> result) {
        RxRequest.with(context).setAction("").setKeyModel(KeyModel.create().of("punchId", punchId))
                .request(new Model<>(result), PunchReward.class);
    }

    private void getVideoList(AtomicReference<Object> result) {
        RxRequest.with(context).setAction("").setKeyModel(KeyModel.create()).request(new RxListCallback<List<VideoResponse>>() {
            @Override
            public void success(List<VideoResponse> data) {
                assertMainThread();
                result.set(data);
            }

            @Override
            public void failed(RxError error) {
                result.set(error);
            }
        }, VideoResponse.class);
    }

    private static final class Model<T> implements RxModelCallback<T> {
        private final AtomicReference<Object> result;

        Model(AtomicReference<Object> result) {
            this.result = result;
        }

        @Override
        public void success(T data) {
            assertMainThread();
            result.set(data);
        }

        @Override
        public void failed(RxError error) {
            assertMainThread();
            result.set(error);
        }
    }

    private static void assertMainThread() {
        assertTrue(Looper.getMainLooper().isCurrentThread());
    }

    /** Runs the main looper until the callback has run. */
    private static Object await(AtomicReference<Object> result) {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        Object value = result.get();
        assertNotNull("no reply", value);
        return value;
    }
}
