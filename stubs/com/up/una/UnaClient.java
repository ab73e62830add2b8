package com.up.una;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Part of the una SDK stand-in (the SDK is served by no registry): posts a JSON body to
 * base/una/{path} with OkHttp, reads the reply {"code":0,"msg":"..","data":..} and hands data
 * (or the error) to the main thread.
 */
final class UnaClient {

    /** Used when setURL got no absolute http(s) address; the system property una.server overrides it. */
    static final String DEFAULT_SERVER = "http://127.0.0.1:18090";

    static final Gson GSON = new Gson();

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    interface Reply {
        void data(JsonElement data);

        void error(int code, String message);
    }

    private UnaClient() {
    }

    /** A reply whose data parse turns into the caller's type for success; the server's or the parse's error goes to failed. */
    static <T> Reply parsed(Function<JsonElement, T> parse, Consumer<T> success, Consumer<RxError> failed) {
        return new Reply() {
            @Override
            public void data(JsonElement data) {
                T model;
                try {
                    model = parse.apply(data);
                } catch (RuntimeException e) {
                    failed.accept(new RxError(-1, String.valueOf(e.getMessage())));
                    return;
                }
                success.accept(model);
            }

            @Override
            public void error(int code, String message) {
                failed.accept(new RxError(code, message));
            }
        };
    }

    static String baseUrl() {
        String url = RxInit.url;
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return trim(url);
        }
        return trim(System.getProperty("una.server", DEFAULT_SERVER));
    }

    private static String trim(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    static void post(String path, String call, String model, JsonObject body, Reply reply) {
        Request.Builder builder = new Request.Builder()
                .url(baseUrl() + "/una/" + path)
                .post(RequestBody.create(GSON.toJson(body), JSON));
        if (call != null) {
            builder.header("X-Una-Call", call);
        }
        if (model != null) {
            builder.header("X-Una-Model", model);
        }
        if (RxInit.channel != null) {
            builder.header("X-Una-Channel", RxInit.channel);
        }
        HTTP.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                MAIN.post(() -> reply.error(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call c, Response response) {
                int code;
                String message;
                JsonElement data;
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        code = -1;
                        message = "HTTP " + response.code() + " " + text;
                        data = null;
                    } else {
                        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                        code = json.has("code") ? json.get("code").getAsInt() : -1;
                        message = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                        data = json.get("data");
                    }
                } catch (Exception e) {
                    code = -1;
                    message = String.valueOf(e.getMessage());
                    data = null;
                } finally {
                    response.close();
                }
                final int replyCode = code;
                final String replyMessage = message;
                final JsonElement replyData = data;
                MAIN.post(() -> {
                    if (replyCode == 0) {
                        reply.data(replyData);
                    } else {
                        reply.error(replyCode, replyMessage);
                    }
                });
            }
        });
    }

    /** The data as text: a JSON string's own value, any other JSON as written. */
    static String text(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            return data.getAsString();
        }
        return data.toString();
    }
}
