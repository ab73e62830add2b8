// Stand-in for the content SDK's content server, which can't be had: a small in-process JDK HTTP server on
// loopback that answers the SDK's token, settings, feed, like, dislike, comment list, comment page and report calls
// from its own state (a disliked video leaves the feed and the related videos).
package com.bytedance.sdk.dpserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DPContentServer {
    private HttpServer server;
    private final List<JSONObject> feed = new ArrayList<>();
    private final List<Long> dislikes = new ArrayList<>();
    private final Map<Long, JSONArray> comments = new HashMap<>();
    private final List<JSONObject> reports = new ArrayList<>();

    /** Starts on loopback (port 0: any free one) and points the SDK's dp.server.url at it. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("dp.server.url", url);
        return url;
    }

    /** Stops outside the lock: a request still being answered holds it, and the stop waits for that request. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
    }

    private final JSONArray channels = new JSONArray();
    private final List<JSONObject> news = new ArrayList<>();

    /** Adds a news channel (its category and the name its tab shows). */
    public synchronized void addChannel(String category, String name) {
        try {
            channels.put(new JSONObject().put("category", category).put("name", name));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds an article to a news channel: group id, category, title, source and its text. */
    public synchronized void addNews(long groupId, String category, String title, String source, String content) {
        try {
            news.add(new JSONObject().put("group_id", groupId).put("category", category).put("title", title)
                    .put("source", source).put("content", content).put("news_type", "news").put("comment_count", 0));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds a video to the feed: group id, title, author name, video URL, like count. */
    public synchronized void addVideo(long groupId, String title, String author, String videoUrl, int likeCount) {
        try {
            feed.add(new JSONObject().put("group_id", groupId).put("title", title).put("video_url", videoUrl)
                    .put("like_count", likeCount).put("comment_count", 0).put("user_digg", false)
                    .put("author", new JSONObject().put("name", author)));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void addComment(long groupId, String user, String text) {
        JSONArray list = comments.computeIfAbsent(groupId, k -> new JSONArray());
        try {
            list.put(new JSONObject().put("user", user).put("text", text));
            JSONObject item = find(groupId);
            if (item != null) item.put("comment_count", list.length());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized List<JSONObject> getReports() {
        return new ArrayList<>(reports);
    }

    private JSONObject find(long groupId) {
        for (JSONObject item : feed) if (item.optLong("group_id") == groupId) return item;
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("/comment_page".equals(exchange.getRequestURI().getPath())) {
            send(exchange, "text/html; charset=utf-8", commentPage(exchange.getRequestURI().getQuery()));
            return;
        }
        JSONObject answer;
        try {
            JSONObject body = new JSONObject(read(exchange.getRequestBody()));
            answer = answer(exchange.getRequestURI().getPath().substring(1), body);
        } catch (Exception e) {
            answer = new JSONObject();
            try {
                answer.put("code", 400).put("msg", String.valueOf(e.getMessage()));
            } catch (Exception ignored) {
            }
        }
        send(exchange, "application/json", answer.toString());
    }

    /** The comment page of a group: its comments as a list. */
    private synchronized String commentPage(String query) {
        long groupId = -1;
        for (String pair : String.valueOf(query).split("&")) {
            if (pair.startsWith("group_id=")) groupId = Long.parseLong(pair.substring(9));
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body><ul id=\"comments\">");
        JSONArray list = comments.get(groupId);
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject c = list.optJSONObject(i);
            html.append("<li><b>").append(escape(c.optString("user"))).append("</b> ").append(escape(c.optString("text"))).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String path, JSONObject body) throws Exception {
        JSONObject answer = new JSONObject().put("code", 0);
        switch (path) {
            case "token":
                return answer.put("token", UUID.randomUUID().toString());
            case "settings":
                return answer.put("news_channels", new JSONArray(channels.toString()));
            case "news": {
                String category = body.optString("category");
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject item : news) if (category.isEmpty() || "__all__".equals(category) || category.equals(item.optString("category"))) list.add(item);
                int offset = body.optInt("offset", 0);
                int count = body.optInt("count", 10);
                JSONArray data = new JSONArray();
                for (int i = offset; i < list.size() && i < offset + count; i++) data.put(list.get(i));
                return answer.put("data", data).put("has_more", offset + count < list.size())
                        .put("req_id", UUID.randomUUID().toString());
            }
            case "news_detail": {
                JSONObject item = null;
                for (JSONObject n : news) if (n.optLong("group_id") == body.getLong("group_id")) item = n;
                if (item == null) return answer.put("code", 404).put("msg", "no such item");
                JSONArray related = new JSONArray();
                for (JSONObject v : feed) if (related.length() < 5 && !dislikes.contains(v.optLong("group_id"))) related.put(new JSONObject(v.toString()).put("has_video", true));
                return answer.put("data", item).put("related", related);
            }
            case "grid":
            case "video_card":
            case "feed": {
                int offset = body.optInt("offset", 0);
                int count = body.optInt("count", 10);
                JSONArray data = new JSONArray();
                List<JSONObject> shown = new ArrayList<>();
                for (JSONObject item : feed) if (!dislikes.contains(item.optLong("group_id"))) shown.add(item);
                for (int i = offset; i < shown.size() && i < offset + count; i++) data.put(shown.get(i));
                return answer.put("data", data).put("has_more", offset + count < shown.size())
                        .put("last_id", String.valueOf(Math.min(offset + count, shown.size())))
                        .put("req_id", UUID.randomUUID().toString());
            }
            case "like": {
                JSONObject item = find(body.getLong("group_id"));
                if (item == null) return answer.put("code", 404).put("msg", "no such item");
                boolean like = body.getBoolean("like");
                if (like != item.optBoolean("user_digg")) {
                    item.put("user_digg", like).put("like_count", item.optInt("like_count") + (like ? 1 : -1));
                }
                return answer.put("like_count", item.optInt("like_count")).put("user_digg", like);
            }
            case "video_url": {
                for (JSONObject item : feed) {
                    if (body.optString("video_id").equals(item.optString("video_id", String.valueOf(item.optLong("group_id"))))) {
                        return answer.put("video_url", item.optString("video_url"));
                    }
                }
                return answer.put("code", 404).put("msg", "no such video");
            }
            case "comments": {
                JSONArray list = comments.get(body.getLong("group_id"));
                return answer.put("data", list == null ? new JSONArray() : new JSONArray(list.toString()));
            }
            case "report":
                if (find(body.getLong("group_id")) == null) return answer.put("code", 404).put("msg", "no such item");
                reports.add(body);
                return answer;
            case "dislike":
                if (find(body.getLong("group_id")) == null) return answer.put("code", 404).put("msg", "no such item");
                dislikes.add(body.getLong("group_id"));
                return answer;
            default:
                return answer.put("code", 404).put("msg", "unknown call " + path);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        String text = out.toString("UTF-8");
        return text.isEmpty() ? "{}" : text;
    }
}
