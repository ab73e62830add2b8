package com.up.una;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.up.una.net.KeyModel;

import java.util.List;

/**
 * Stand-in for the una SDK's RxRequest (the SDK is served by no registry): posts the action and
 * the KeyModel's values to the server and hands the reply's data, as text, as the caller's class
 * or as a list of it, to the callback on the main thread. The action names are hidden in the
 * app, so the request also names the app method that made it (found on the call stack) in the
 * X-Una-Call header; the server answers by that name.
 */
public final class RxRequest {

    private final Context context;
    private String action;
    private KeyModel keyModel;

    private RxRequest(Context context) {
        this.context = context;
    }

    public static RxRequest with(Context context) {
        return new RxRequest(context);
    }

    public RxRequest setAction(String action) {
        this.action = action;
        return this;
    }

    public RxRequest setKeyModel(KeyModel keyModel) {
        this.keyModel = keyModel;
        return this;
    }

    public void request(RxCallback callback) {
        UnaClient.post("request", callName(), null, body(), new UnaClient.Reply() {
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

    public <T> void request(RxModelCallback<T> callback, Class<T> clazz) {
        UnaClient.post("request", callName(), clazz.getSimpleName(), body(), UnaClient.parsed(
                data -> clazz == String.class ? clazz.cast(UnaClient.text(data)) : UnaClient.GSON.fromJson(data, clazz),
                callback::success, callback::failed));
    }

    public <T> void request(RxListCallback<List<T>> callback, Class<T> clazz) {
        UnaClient.post("request", callName(), clazz.getSimpleName(), body(), UnaClient.parsed(
                data -> UnaClient.GSON.<List<T>>fromJson(data, TypeToken.getParameterized(List.class, clazz).getType()),
                callback::success, callback::failed));
    }

    private JsonObject body() {
        JsonObject body = new JsonObject();
        body.addProperty("action", action);
        body.addProperty("packageName", context == null ? null : context.getPackageName());
        JsonArray params = new JsonArray();
        if (keyModel != null) {
            for (int i = 0; i < keyModel.getKeys().size(); i++) {
                JsonObject param = new JsonObject();
                param.addProperty("key", keyModel.getKeys().get(i));
                param.add("value", UnaClient.GSON.toJsonTree(keyModel.getValues().get(i)));
                params.add(param);
            }
        }
        body.add("params", params);
        return body;
    }

    /**
     * The app method that made this request: the first frame outside this class and the shared
     * okhttpFlowRequest helpers; a lambda or callback frame is named by the method it was
     * written in (limitLayered$lambda$1, lambda$getX$0, Outer$getX$1.invoke).
     */
    static String callName() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            String className = frame.getClassName();
            String method = frame.getMethodName();
            if (className.startsWith(RxRequest.class.getName()) || method.startsWith("okhttpFlowRequest")) {
                continue;
            }
            String[] parts = method.split("\\$");
            String name = parts[0].equals("lambda") && parts.length > 1 ? parts[1] : parts[0];
            if (name.equals("invoke") || name.equals("invokeSuspend") || name.equals("run") || name.isEmpty()) {
                String[] classParts = className.substring(className.lastIndexOf('.') + 1).split("\\$");
                for (int i = classParts.length - 1; i > 0; i--) {
                    if (!classParts[i].isEmpty() && !classParts[i].matches("\\d+") && !classParts[i].startsWith("Lambda")) {
                        return classParts[i];
                    }
                }
            }
            return name;
        }
        return "";
    }
}
