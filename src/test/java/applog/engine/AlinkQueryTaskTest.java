package applog.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.UriConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlinkQueryTaskTest {
    private HttpServer server;
    private String answer;
    private String query;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/service/2/alink_data", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void query() {
        UriConfig uris = new UriConfig("http://127.0.0.1:" + server.getAddress().getPort());
        new AlinkQueryTask(uris, "tok", "1128", "did7", new RequestListener<ALinkData>() {
            @Override public void onSuccess(ALinkData data) {
                calls.add("success " + data.values.optString("deep_link"));
            }

            @Override public void onError(int code, String msg) {
                calls.add("error " + code + " " + msg);
            }
        }).run();
    }

    @Test
    public void queriesTheLinkDataForTheToken() {
        answer = "{\"code\":0,\"message\":\"\",\"data\":{\"deep_link\":\"app://open\"}}";
        query();
        assertEquals("token=tok&aid=1128&bd_did=did7", query);

        answer = "{\"code\":1001,\"message\":\"token expired\"}";
        query();

        answer = "not json";
        query();

        server.stop(0); // can't be reached
        query();
        assertEquals(List.of("success app://open", "error 1001 token expired", "error -1 ", "error -1 "), calls);
    }

    @Test
    public void cdidIsMadeOnceAndKept() {
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("applog", Context.MODE_PRIVATE);
        Object first = DeviceIdHolder.cdidProvider.fetch(new Object[] {sp});
        assertEquals(first, DeviceIdHolder.cdidProvider.fetch(new Object[] {sp}));
        assertNotEquals("", first);
    }
}
