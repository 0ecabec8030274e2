package com.rallezo.cc.contentserver;

import com.bluelinelabs.logansquare.LoganSquare;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the remote content server that the app reads through api/CustomizedCommunications:
 * a small HTTP server on a loopback port serving the JSON content file content.json, found on the
 * class path in this package (stubs/com/rallezo/cc/contentserver/content.json).
 * The file holds app configs keyed by app id, menus, pages and milestones; a served config
 * carries the milestones. Unknown paths, ids and apps get 404.
 */
public final class ContentServer {

    private static final int DEFAULT_PER_PAGE = 10;

    private static HttpServer server;
    private static Map<String, Object> content;

    private ContentServer() {
    }

    /**
     * Starts serving on the given loopback port (0: any free port) and returns the base URL,
     * ending in "/", for CustomizedCommunicationsApiFactory.create. A running server is stopped first.
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        try (InputStream in = ContentServer.class.getResourceAsStream("content.json")) {
            content = LoganSquare.parseMap(in, Object.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", ContentServer::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
        Map<String, Object> answer = path.length > 2 ? null
                : answer(path[0], path.length > 1 ? path[1] : null, query(exchange.getRequestURI().getRawQuery()));
        byte[] body = (answer == null ? "{\"error\":\"not found\"}" : LoganSquare.serialize(answer, Object.class))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> answer(String kind, String id, Map<String, String> query) {
        switch (kind) {
            case "apps":
                return config(id);
            case "menus":
                return find("menus", id);
            case "milestones":
                if (id == null) {
                    Map<String, Object> all = new HashMap<>();
                    all.put("milestones", content.get("milestones"));
                    return all;
                }
                return find("milestones", id);
            case "pages":
                return "search".equals(id) ? search(query) : find("pages", id);
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> config(String appId) {
        Map<String, Object> app = ((Map<String, Map<String, Object>>) content.get("apps")).get(appId);
        if (app == null) {
            return null;
        }
        Map<String, Object> config = new HashMap<>(app);
        config.put("milestones", content.get("milestones"));
        return config;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(String kind) {
        return (List<Map<String, Object>>) content.get(kind);
    }

    private static Map<String, Object> find(String kind, String id) {
        for (Map<String, Object> item : list(kind)) {
            if (String.valueOf(item.get("id")).equals(id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Pages whose title or body holds the query (ignoring case), the given page of them (from 1,
     * per results each), with the total number of matches.
     */
    private static Map<String, Object> search(Map<String, String> query) {
        String text = query.containsKey("query") ? query.get("query").toLowerCase() : "";
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        int per = query.containsKey("per") ? Integer.parseInt(query.get("per")) : DEFAULT_PER_PAGE;
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, Object> item : list("pages")) {
            if (String.valueOf(item.get("title")).toLowerCase().contains(text)
                    || String.valueOf(item.get("body")).toLowerCase().contains(text)) {
                matches.add(item);
            }
        }
        int from = Math.min(matches.size(), Math.max(0, (page - 1) * per));
        Map<String, Object> result = new HashMap<>();
        result.put("results", new ArrayList<>(matches.subList(from, Math.min(matches.size(), from + per))));
        result.put("page", page);
        result.put("per_page", per);
        result.put("total", matches.size());
        return result;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
