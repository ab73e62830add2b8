package com.up.una;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the una SDK's RxInit (the SDK is served by no registry): keeps the SDK settings,
 * asks the server whether the app is released (check) and logs in (init), parsing the reply into
 * the caller's config class.
 */
public final class RxInit {

    static volatile String url;
    static volatile String channel;
    static volatile boolean multiProcess;
    static volatile boolean privacy;
    static volatile boolean log;
    static volatile boolean debug;

    private final Context context;
    private boolean forceLogin;
    private Map<String, ?> extendParams;
    private Map<String, ?> loginParams;

    private RxInit(Context context) {
        this.context = context;
    }

    public static RxInit with(Context context) {
        return new RxInit(context);
    }

    public RxInit setMultiProcess(boolean multiProcess) {
        RxInit.multiProcess = multiProcess;
        return this;
    }

    public RxInit setPrivacy(boolean privacy) {
        RxInit.privacy = privacy;
        return this;
    }

    public RxInit setChannel(String channel) {
        RxInit.channel = channel;
        return this;
    }

    public RxInit setLog(boolean log) {
        RxInit.log = log;
        return this;
    }

    public RxInit setDebug(boolean debug) {
        RxInit.debug = debug;
        return this;
    }

    public RxInit setURL(String url) {
        RxInit.url = url;
        return this;
    }

    public RxInit setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
        return this;
    }

    public RxInit setExtendParams(Map<String, ?> extendParams) {
        this.extendParams = extendParams;
        return this;
    }

    public RxInit setLoginParams(Map<String, ?> loginParams) {
        this.loginParams = loginParams;
        return this;
    }

    /** Released: success with the reply's data; in review (or unreachable): failed(code, message). */
    public void check(RxCallback callback) {
        UnaClient.post("check", "check", null, base(), new UnaClient.Reply() {
            @Override
            public void data(JsonElement data) {
                callback.success(UnaClient.text(data));
            }

            @Override
            public void error(int code, String message) {
                callback.failed(String.valueOf(code), message);
            }
        });
    }

    /** Logs in with the extend and login params; the reply's data is parsed into clazz. */
    public <T> void init(RxModelCallback<T> callback, Class<T> clazz) {
        JsonObject body = base();
        body.addProperty("forceLogin", forceLogin);
        body.add("extendParams", UnaClient.GSON.toJsonTree(extendParams));
        body.add("loginParams", UnaClient.GSON.toJsonTree(loginParams));
        UnaClient.post("init", "init", clazz.getSimpleName(), body,
                UnaClient.parsed(data -> UnaClient.GSON.fromJson(data, clazz), callback::success, callback::failed));
    }

    private JsonObject base() {
        JsonObject body = new JsonObject();
        body.addProperty("packageName", context == null ? null : context.getPackageName());
        body.addProperty("channel", channel);
        body.addProperty("privacy", privacy);
        body.addProperty("multiProcess", multiProcess);
        return body;
    }
}
