// Stand-in for the app's API server (not available): a small local HTTP server that answers the
// routes the app calls from stubs/data/guide-data.json, doing the filtering, sorting, paging,
// login and favourites itself. Point the app at it with -Dguide.api.url=<url()>.
package com.lorrorio.shoppingguide.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the JSON from the classpath, fills the first module's goods_list with each goods item that
 * has a brand, and serves on a free loopback port that url() reports. Each /api request's query is
 * decoded into a map, its token matched to a user and its r parameter used to choose the route;
 * replies carry status 0 and data, an unknown route gives 404, and a failed login or missing user
 * gives 401. goods/list pages four items at a time by category and sort code. collect/delete
 * rewrites the user's favourites in memory, so later calls see the change.
 */
public class GuideServer {
    private static final int PAGE_SIZE = 4;
    private final HttpServer server;
    private final JsonObject data;

    public GuideServer() throws IOException {
        data = new JsonParser().parse(new InputStreamReader(
                GuideServer.class.getResourceAsStream("/guide-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("modules").get(0).getAsJsonObject().getAsJsonArray("module_data").get(0).getAsJsonObject()
                .add("goods_list", goods(g -> g.has("brand")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", this::api);
        server.createContext("/editor", ex -> send(ex, 200, data.get("editor_html").getAsString(), "text/html"));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("token").getAsString().equals(q.get("token"))) user = u.getAsJsonObject();
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        String r = q.getOrDefault("r", "");
        switch (r) {
            case "home/classify": out.add("data", data.get("classify")); break;
            case "search/hot-words": out.add("data", data.get("hot_words")); break;
            case "home/agg-class": out.add("data", data.get("agg_class")); break;
            case "ddq/rounds": out.add("data", data.getAsJsonObject("rounds").get("ddq")); break;
            case "nine/tabs": out.add("data", data.getAsJsonObject("rounds").get("nine")); break;
            case "halffare/rounds": out.add("data", data.getAsJsonObject("rounds").get("halffare")); break;
            case "home/pick": {
                JsonObject pick = new JsonObject();
                pick.add("modules", data.get("modules"));
                pick.add("list", goods(g -> g.get("overdue").getAsInt() == 1));
                pick.add("saving", data.get("saving"));
                out.add("data", pick);
                break;
            }
            case "goods/list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement g : goods(g -> g.get("cid").getAsString().equals(q.get("cid")))) list.add(g.getAsJsonObject());
                String sort = q.getOrDefault("sort", "0");
                if (sort.equals("1")) list.sort(Comparator.comparing((JsonObject g) -> -g.get("time").getAsDouble()));
                if (sort.equals("2")) list.sort(Comparator.comparing((JsonObject g) -> -g.get("sell_num").getAsDouble()));
                if (sort.equals("3")) list.sort(Comparator.comparing((JsonObject g) -> g.get("price").getAsDouble()));
                if (sort.equals("4")) list.sort(Comparator.comparing((JsonObject g) -> -g.get("price").getAsDouble()));
                int page = Integer.parseInt(q.getOrDefault("page", "1"));
                out.add("data", new Gson().toJsonTree(list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE))));
                out.addProperty("total", list.size());
                break;
            }
            case "goods/round": out.add("data", goods(g -> g.getAsJsonArray("round").contains(new JsonPrimitive(q.getOrDefault("round", ""))))); break;
            case "goods/search": out.add("data", goods(g -> g.get("title").getAsString().contains(q.getOrDefault("keyword", "")))); break;
            case "goods/by-ids": {
                JsonArray list = new JsonArray();
                for (String id : q.getOrDefault("ids", "").split(",")) list.addAll(goods(g -> g.get("id").getAsString().equals(id)));
                out.add("data", list);
                break;
            }
            case "user/login": {
                for (JsonElement u : data.getAsJsonArray("users")) {
                    JsonObject uo = u.getAsJsonObject();
                    if (uo.get("name").getAsString().equals(q.get("name")) && uo.get("password").getAsString().equals(q.get("password"))) user = uo;
                    else if (uo.get("name").getAsString().equals(q.get("name"))) user = null;
                }
                if (user == null || !user.get("password").getAsString().equals(q.get("password"))) {
                    send(ex, 401, "{\"status\":1,\"msg\":\"login failed\"}", "application/json");
                    return;
                }
                out.add("data", user);
                break;
            }
            case "user/info":
            case "collect/list":
            case "collect/delete": {
                if (user == null) {
                    send(ex, 401, "{\"status\":1,\"msg\":\"not logged in\"}", "application/json");
                    return;
                }
                final JsonArray collect = user.getAsJsonArray("collect");
                if (r.equals("collect/delete")) {
                    List<String> ids = Arrays.asList(q.getOrDefault("ids", "").split(","));
                    JsonArray kept = new JsonArray();
                    for (JsonElement id : collect) if (!ids.contains(id.getAsString())) kept.add(id);
                    user.add("collect", kept);
                }
                final JsonArray now = user.getAsJsonArray("collect");
                out.add("data", r.equals("user/info") ? user : goods(g -> now.contains(g.get("id"))));
                break;
            }
            default:
                send(ex, 404, "{\"status\":1,\"msg\":\"unknown route\"}", "application/json");
                return;
        }
        send(ex, 200, out.toString(), "application/json");
    }

    private JsonArray goods(java.util.function.Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("goods")) if (filter.test(g.getAsJsonObject())) list.add(g);
        return list;
    }

    private static void send(HttpExchange ex, int code, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
