package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app maker's server (and for the WeChat OAuth calls of WXEntryActivity), which
 * can't be had: plain JDK HTTP server, one user's state in memory.
 *
 * Routes (all POST with a JSON body from the com.up.una stand-in; replies {"code":0,"msg":"ok","data":..},
 * an error has a code other than 0):
 *   /una/check    released state (una.review=true answers "review" instead)
 *   /una/init     login, data is a ConfigResponse
 *   /una/request  every RxRequest; the header X-Una-Call names the app method that made it
 *                 (getTaskInfo, submitAnswer, limitLayered, ...). The parameter keys are hidden in
 *                 the app, so the body's "params" are read by position where they have no name.
 * WeChat (GET, WeChat's own reply shapes): /sns/oauth2/access_token, /sns/userinfo.
 *
 * Settings: una.port (main, default 18090), una.review (default false), una.variant (ConfigResponse
 * variant, default 1), una.risk (forces the risk level limitLayered gets).
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 18090;

    /** Points per yuan. */
    static final int EXCHANGE = 10000;

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final State state = new State();

    private StubServer(HttpServer http) {
        this.http = http;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("una.port", DEFAULT_PORT);
        StubServer server = start(port);
        System.out.println("stub server on http://127.0.0.1:" + server.port());
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object reply;
        try {
            synchronized (state) {
                if (path.startsWith("/una/")) {
                    JsonObject body = readBody(exchange.getRequestBody());
                    reply = una(path.substring("/una/".length()), exchange.getRequestHeaders().getFirst("X-Una-Call"), body);
                } else if (path.startsWith("/sns/")) {
                    reply = wechat(path, query(exchange.getRequestURI().getRawQuery()));
                } else {
                    send(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
                    return;
                }
            }
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        send(exchange, 200, GSON.toJson(reply));
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        JsonElement json = text.isEmpty() ? null : JsonParser.parseString(text);
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object una(String route, String call, JsonObject body) {
        switch (route) {
            case "check":
                return Boolean.getBoolean("una.review") ? error(1, "review") : ok(map("status", "released"));
            case "init":
                return ok(state.login(body));
            case "request":
                return request(call == null ? "" : call, new Params(body.getAsJsonArray("params")));
            default:
                return error(404, "unknown route " + route);
        }
    }

    private Object request(String call, Params params) {
        switch (call) {
            case "getVideoList":
                return ok(state.videoList());
            case "submitAnswer":
                return state.answer(params.intAt(0), params.intAt(1), params.intAt(2));
            case "getTaskInfo":
                return ok(map("taskList", state.taskList()));
            case "getVideoTaskInfo":
                return ok(state.videoTaskInfo());
            case "getClockList":
                return ok(state.clockList());
            case "getPunchReward":
                return state.punch(params.intNamed("punchId", 0));
            case "getDailyTaskReward":
                return state.dailyTaskReward(params.intNamed("taskId", 0));
            case "getRewardEntity":
                return ok(state.rewardEntity());
            case "getWithDrawList":
                return ok(state.withdrawList());
            case "getWithDrawResult":
                return state.withdraw(params.intNamed("taskId", 1), params.named("weixinId", 1), params.named("method", 0));
            case "getWithDrawDetail":
                return state.luckyDrawWithdraw(params.named("weixinId", 3), params.named("method", 1));
            case "getExtractCashHistory":
                return ok(state.history);
            case "submitReadDuration":
                return ok(state.readDuration(params.doubleAt(0)));
            case "refresh":
                return ok(state.preview());
            case "queryStatus":
                return ok(map("status", state.openid != null));
            case "limitLayered":
                return ok(map("riskLevel", state.riskLevel(params.named("", 0))));
            default:
                return error(404, "unknown call " + call);
        }
    }

    private Object wechat(String path, Map<String, String> query) {
        if (path.equals("/sns/oauth2/access_token")) {
            String code = query.getOrDefault("code", "");
            if (code.isEmpty() || code.equals("null")) {
                return map("errcode", 40029, "errmsg", "invalid code");
            }
            state.wxToken = UUID.randomUUID().toString().replace("-", "");
            return map("access_token", state.wxToken, "expires_in", 7200, "refresh_token", UUID.randomUUID().toString().replace("-", ""),
                    "openid", state.wxOpenid, "scope", query.getOrDefault("scope", "snsapi_userinfo"));
        }
        if (path.equals("/sns/userinfo")) {
            if (state.wxToken == null || !state.wxToken.equals(query.get("access_token"))
                    || !state.wxOpenid.equals(query.get("openid"))) {
                return map("errcode", 40001, "errmsg", "invalid access_token or openid");
            }
            return map("openid", state.wxOpenid, "nickname", "user" + state.wxOpenid.substring(state.wxOpenid.length() - 4),
                    "sex", 0, "headimgurl", "", "privilege", new ArrayList<>(), "unionid", state.wxOpenid);
        }
        return map("errcode", 40066, "errmsg", "invalid url");
    }

    static Map<String, Object> ok(Object data) {
        return map("code", 0, "msg", "ok", "data", data);
    }

    static Map<String, Object> error(int code, String message) {
        return map("code", code, "msg", message);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A request's parameters in the order the app gave them; a key may be hidden (""). */
    static final class Params {
        private final List<String> keys = new ArrayList<>();
        private final List<JsonElement> values = new ArrayList<>();

        Params(JsonArray params) {
            if (params != null) {
                for (JsonElement param : params) {
                    JsonObject entry = param.getAsJsonObject();
                    keys.add(entry.has("key") && !entry.get("key").isJsonNull() ? entry.get("key").getAsString() : "");
                    values.add(entry.get("value"));
                }
            }
        }

        /** The value under the key, else the value at the position. */
        String named(String key, int position) {
            int index = key.isEmpty() ? -1 : keys.indexOf(key);
            if (index < 0) {
                index = position;
            }
            JsonElement value = index < values.size() ? values.get(index) : null;
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        int intNamed(String key, int position) {
            String value = named(key, position);
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }

        int intAt(int position) {
            return intNamed("", position);
        }

        double doubleAt(int position) {
            String value = named("", position);
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        }
    }

    /** The one user's state. */
    static final class State {
        static final int QUESTIONS = 10;
        static final int RIGHT_ANSWER_POINTS = 100;
        static final int BUBBLE_POINTS = 50;
        static final int[] WITHDRAW_POINTS = {300, 1000, 3000, 10000, 50000};
        static final int[] DAILY_TASK_COUNTS = {5, 10, 20};
        static final int CLOCK_DAYS = 7;
        static final int LUCKY_DRAW_CASH_POINTS = 3000;

        int points;
        int rightAnswers;
        int totalAnswers;
        final Set<Integer> answered = new HashSet<>();
        int stepId = 1;
        int stepCashCount = 30;
        int punchDays;
        LocalDate lastPunch;
        LocalDate taskDay;
        final int[] dailyTaskRemain = new int[DAILY_TASK_COUNTS.length];
        final int[] withdrawRemain = new int[WITHDRAW_POINTS.length];
        final List<Map<String, Object>> history = new ArrayList<>();
        double readSeconds;
        String openid;
        String wxToken;
        final String wxOpenid = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);

        State() {
            for (int i = 0; i < withdrawRemain.length; i++) {
                withdrawRemain[i] = 1;
            }
        }

        Map<String, Object> login(JsonObject body) {
            JsonElement loginParams = body.get("loginParams");
            if (loginParams != null && loginParams.isJsonObject() && loginParams.getAsJsonObject().has("loginId")) {
                openid = loginParams.getAsJsonObject().get("loginId").getAsString();
            }
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("allImpressions", 0);
            config.put("channelName", text(body, "channel"));
            config.put("inappProtect", false);
            config.put("intervalTime", 30);
            config.put("keyEvent", false);
            config.put("mediationType", 0);
            config.put("newProtect", false);
            config.put("packageName", text(body, "packageName"));
            config.put("refreshType", false);
            config.put("status", Boolean.getBoolean("una.review") ? "review" : "released");
            config.put("strategyOutTime", 0);
            config.put("track", map("cheat", 0, "tracked", true, "source", "", "advertiser", ""));
            config.put("variant", Integer.getInteger("una.variant", 1));
            config.put("versionNumber", "");
            config.put("whiteList", new ArrayList<>());
            return config;
        }

        private static String text(JsonObject body, String key) {
            return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
        }

        Map<String, Object> preview() {
            int nextWithdraw = 0;
            for (int i = 0; i < WITHDRAW_POINTS.length && nextWithdraw == 0; i++) {
                if (withdrawRemain[i] > 0 && WITHDRAW_POINTS[i] > points) {
                    nextWithdraw = WITHDRAW_POINTS[i];
                }
            }
            return map("exchange", (double) EXCHANGE, "totalCash", cash(points), "totalPoints", points,
                    "redEnvelopes", points, "gapCash", cash(Math.max(0, nextWithdraw - points)),
                    "rightAnswer", rightAnswers, "totalAnswer", totalAnswers);
        }

        static double cash(int points) {
            return Math.round(points * 100.0 / EXCHANGE) / 100.0;
        }

        static String cashText(int points) {
            return String.format(java.util.Locale.ROOT, "%.2f", points / (double) EXCHANGE);
        }

        List<Map<String, Object>> videoList() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id = 1; id <= QUESTIONS; id++) {
                if (!answered.contains(id)) {
                    list.add(map("id", id, "imageUrl", "", "videoUrl", "", "question", "Question " + id,
                            "rightAnswer", "Answer " + id + "A", "errorAnswer", "Answer " + id + "B",
                            "isAnswer", false, "isCorrect", false));
                }
            }
            if (list.isEmpty()) {
                answered.clear();
                return videoList();
            }
            return list;
        }

        /**
         * The values as HomeFragment.answer sends them: the video id, the chosen section (1 is
         * the section of the right answer, 2 the other) and 1 when it came through a reward video.
         */
        Map<String, Object> answer(int videoId, int chosenSection, int viaRewardVideo) {
            if (videoId < 1 || videoId > QUESTIONS) {
                return error(2001, "no such video " + videoId);
            }
            if (!answered.add(videoId)) {
                return error(2002, "video " + videoId + " already answered");
            }
            totalAnswers++;
            int reward = 0;
            if (chosenSection == 1) {
                rightAnswers++;
                reward = viaRewardVideo == 1 ? 2 * RIGHT_ANSWER_POINTS : RIGHT_ANSWER_POINTS;
                points += reward;
            }
            return ok(map("cash", cashText(reward), "previewModel", preview()));
        }

        Map<String, Object> videoTaskInfo() {
            return map("takeFlag", rightAnswers >= stepCashCount,
                    "currentStep", map("id", stepId, "cashCount", stepCashCount, "ecpm", 0),
                    "previewModel", preview());
        }

        private void newDay() {
            LocalDate today = LocalDate.now();
            if (!today.equals(taskDay)) {
                taskDay = today;
                for (int i = 0; i < dailyTaskRemain.length; i++) {
                    dailyTaskRemain[i] = 1;
                }
            }
        }

        List<Map<String, Object>> taskList() {
            newDay();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < DAILY_TASK_COUNTS.length; i++) {
                list.add(map("maxCount", DAILY_TASK_COUNTS[i], "points", taskPoints(i),
                        "pointsInfo", map("pointsStatus", dailyTaskRemain[i] > 0 ? "WAIT" : "DONE", "id", String.valueOf(i + 1)),
                        "remainCount", dailyTaskRemain[i], "taskId", i + 1,
                        "taskExplain", String.valueOf(DAILY_TASK_COUNTS[i]), "taskName", "Task " + (i + 1), "pointsType", "POINTS"));
            }
            return list;
        }

        private static int taskPoints(int index) {
            return 100 * DAILY_TASK_COUNTS[index];
        }

        Map<String, Object> dailyTaskReward(int taskId) {
            newDay();
            if (taskId < 1 || taskId > DAILY_TASK_COUNTS.length) {
                return error(3001, "no such task " + taskId);
            }
            if (dailyTaskRemain[taskId - 1] <= 0) {
                return error(3002, "task " + taskId + " already rewarded today");
            }
            dailyTaskRemain[taskId - 1]--;
            int reward = taskPoints(taskId - 1);
            points += reward;
            return ok(map("points", reward, "cash", cashText(reward), "previewModel", preview()));
        }

        private boolean punchedToday() {
            return LocalDate.now().equals(lastPunch);
        }

        List<Map<String, Object>> clockList() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int day = 1; day <= CLOCK_DAYS; day++) {
                boolean allow = day == punchDays + 1 && !punchedToday();
                list.add(map("allow", allow, "days", day, "id", day, "points", clockPoints(day),
                        "punchDays", punchDays, "info", day <= punchDays ? "done" : (allow ? "today" : "")));
            }
            return list;
        }

        private static int clockPoints(int day) {
            return 50 * day;
        }

        Map<String, Object> punch(int punchId) {
            if (punchedToday()) {
                return error(4001, "already clocked in today");
            }
            if (punchId != punchDays + 1 || punchId > CLOCK_DAYS) {
                return error(4002, "clock-in " + punchId + " is not today's");
            }
            punchDays++;
            lastPunch = LocalDate.now();
            int reward = clockPoints(punchId);
            points += reward;
            return ok(map("points", reward, "previewModel", preview()));
        }

        Map<String, Object> rewardEntity() {
            points += BUBBLE_POINTS;
            return map("pointsBubble", map("nextPoints", BUBBLE_POINTS, "points", BUBBLE_POINTS, "taskId", 0,
                    "yuan", cashText(BUBBLE_POINTS)), "previewModel", preview());
        }

        Map<String, Object> withdrawList() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < WITHDRAW_POINTS.length; i++) {
                list.add(map("points", WITHDRAW_POINTS[i], "maxCount", 1, "taskExplain", cashText(WITHDRAW_POINTS[i]),
                        "state", 0, "taskName", cashText(WITHDRAW_POINTS[i]), "remainCount", withdrawRemain[i], "taskId", i + 1));
            }
            return map("taskList", list, "totalPoints", points);
        }

        Map<String, Object> withdraw(int taskId, String weixinId, String method) {
            if (weixinId.isEmpty()) {
                return error(5001, "no WeChat account");
            }
            if (taskId < 1 || taskId > WITHDRAW_POINTS.length) {
                return error(5002, "no such withdrawal " + taskId);
            }
            if (withdrawRemain[taskId - 1] <= 0) {
                return error(5003, "withdrawal " + taskId + " already used");
            }
            int cost = WITHDRAW_POINTS[taskId - 1];
            if (points < cost) {
                return error(5004, "not enough points");
            }
            withdrawRemain[taskId - 1]--;
            points -= cost;
            return ok(pay(cost, cost, weixinId, method, "withdraw"));
        }

        /** The lucky draw pays once the right answers reach the current step, then moves to the next step. */
        Map<String, Object> luckyDrawWithdraw(String weixinId, String method) {
            if (weixinId.isEmpty()) {
                return error(5001, "no WeChat account");
            }
            if (rightAnswers < stepCashCount) {
                return error(5005, "lucky draw needs " + stepCashCount + " right answers");
            }
            stepId++;
            stepCashCount += 30;
            return ok(pay(LUCKY_DRAW_CASH_POINTS, 0, weixinId, method, "videoCash"));
        }

        private Map<String, Object> pay(int cashPoints, int pointsSpent, String weixinId, String method, String action) {
            int id = history.size() + 1;
            history.add(0, map("accountId", 1, "amount", cashPoints, "cash", cashText(cashPoints),
                    "dateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    "id", id, "payAction", action, "payMethod", method.isEmpty() ? "WECHAT" : method,
                    "product", "", "requestId", UUID.randomUUID().toString(), "succeed", true, "userId", weixinId));
            return map("cash", cashText(cashPoints), "cashId", id, "points", pointsSpent, "previewModel", preview());
        }

        Map<String, Object> readDuration(double seconds) {
            readSeconds += Math.max(0, seconds);
            return map("readTime", readSeconds);
        }

        /** An empty device id is an unknown device: BLACK; una.risk forces a level. */
        String riskLevel(String deviceId) {
            String forced = System.getProperty("una.risk");
            if (forced != null && !forced.isEmpty()) {
                return forced;
            }
            return deviceId.isEmpty() ? "BLACK" : "LOW";
        }
    }
}
