/*
 * Stand-in for the news REST server (scopes/, news/, news/{id}/, news/blocks/{block}/) that the
 * app's news repository reads with its Moshi models. It serves JSON computed from a folder of news
 * files on 127.0.0.1: filtering by scope and tag, paging with absolute prev/next/first links,
 * similar news (sharing a scope and a tag) and the blocks. Start: java stubs/server/newsserver/NewsServer.java [port] [dir].
 *
 * The folder holds scopes.txt (id|name|shortName|sort per line) and one <id>.txt per news: header
 * lines "key: value" (title, descr, newsType, mass, important, publishedAt, actualizedAt, scopes,
 * tags, thumb, doc and link as title|uri|comment, repeatable), a blank line, then the HTML content.
 */
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class NewsServer {
    static final int PAGE_SIZE = 4;

    private final File dir;
    private final HttpServer server;

    public NewsServer(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server/newsserver/news");
        NewsServer server = new NewsServer(port, dir).start();
        System.out.println("news server on " + server.baseUrl());
    }

    public NewsServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base url the app is pointed at, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static final class Item {
        int id;
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<String> docs = new ArrayList<>();
        final List<String> links = new ArrayList<>();
        String content = "";

        String get(String key) {
            return fields.getOrDefault(key, "");
        }

        List<String> list(String key) {
            return get(key).isEmpty() ? List.of() : Arrays.asList(get(key).split("\\s*,\\s*"));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String[] parts = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        try {
            if (parts.length == 1 && parts[0].equals("scopes")) {
                send(ex, 200, scopes());
            } else if (parts.length == 1 && parts[0].equals("news")) {
                send(ex, 200, newsList(query));
            } else if (parts.length == 3 && parts[0].equals("news") && parts[1].equals("blocks")) {
                String block = block(parts[2], query);
                send(ex, block == null ? 404 : 200, block == null ? error("unknown block") : block);
            } else if (parts.length == 2 && parts[0].equals("news")) {
                Item item = find(Integer.parseInt(parts[1]));
                send(ex, item == null ? 404 : 200, item == null ? error("no such news") : news(item, query));
            } else {
                send(ex, 404, error("not found"));
            }
        } catch (NumberFormatException e) {
            send(ex, 400, error(e.getMessage()));
        }
    }

    private String scopes() throws IOException {
        List<String> out = new ArrayList<>();
        File file = new File(dir, "scopes.txt");
        List<String[]> rows = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8).stream()
            .filter(l -> !l.isBlank()).map(l -> l.split("\\|")).sorted(Comparator.comparingInt(r -> Integer.parseInt(r[3].trim())))
            .collect(Collectors.toList());
        for (String[] r : rows) {
            out.add("{\"type\":\"scope\",\"id\":" + str(r[0]) + ",\"attributes\":{\"name\":" + str(r[1])
                + ",\"shortName\":" + str(r[2]) + ",\"sort\":" + Integer.parseInt(r[3].trim()) + "}}");
        }
        return "{\"data\":[" + String.join(",", out) + "]}";
    }

    /** news/?scopes=a,b[&filter=tag][&similar=id][&page=n]: newest first, PAGE_SIZE a page. */
    private String newsList(Map<String, String> query) throws IOException {
        List<Item> items = inScopes(query.get("scopes"));
        String filter = query.get("filter");
        if (filter != null && !filter.isEmpty()) {
            items = items.stream().filter(i -> i.list("tags").contains(filter)).collect(Collectors.toList());
        }
        String similar = query.get("similar");
        if (similar != null) {
            Item of = find(Integer.parseInt(similar));
            List<String> tags = of == null ? List.of() : of.list("tags");
            items = items.stream().filter(i -> (of == null || i.id != of.id) && i.list("tags").stream().anyMatch(tags::contains))
                .collect(Collectors.toList());
        }
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int pages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<String> data = items.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
            .map(this::listItem).collect(Collectors.toList());
        return "{\"meta\":{\"page\":{\"total\":" + items.size() + "}},\"data\":[" + String.join(",", data)
            + "],\"links\":{\"prev\":" + (page > 1 ? str(pageUrl(query, page - 1)) : "null")
            + ",\"next\":" + (page < pages ? str(pageUrl(query, page + 1)) : "null")
            + ",\"first\":" + str(pageUrl(query, 1)) + "}}";
    }

    private String news(Item i, Map<String, String> query) {
        Map<String, String> similar = new LinkedHashMap<>();
        similar.put("scopes", query.getOrDefault("scopes", String.join(",", i.list("scopes"))));
        similar.put("similar", String.valueOf(i.id));
        StringBuilder props = new StringBuilder();
        for (String scope : i.list("scopes")) {
            if (props.length() > 0) props.append(',');
            props.append("{\"scope\":").append(str(scope)).append(",\"publishDateTime\":")
                .append(str(i.get("publishedAt") + "T09:00:00+03:00")).append(",\"mass\":")
                .append(str(i.get("mass"))).append(",\"tags\":[")
                .append(i.list("tags").stream().map(NewsServer::str).collect(Collectors.joining(","))).append("]}");
        }
        return "{\"data\":{\"type\":\"news\",\"id\":" + i.id + ",\"attributes\":{" + common(i)
            + ",\"content\":" + str(i.content) + ",\"newsDocs\":" + attachments(i.docs)
            + ",\"newsLinks\":" + attachments(i.links) + ",\"scopeProps\":[" + props + "]},\"links\":{\"similar\":"
            + str(url("news/", similar)) + "}}}";
    }

    /** systemStart: the newest; important: those marked important; siteMainPage: super and important mass. */
    private String block(String alias, Map<String, String> query) throws IOException {
        List<Item> items = inScopes(query.get("scopes"));
        String exclude = query.get("excludeNewsId");
        if (exclude != null) {
            items.removeIf(i -> String.valueOf(i.id).equals(exclude));
        }
        switch (alias) {
            case "systemStart":
                break;
            case "important":
                items.removeIf(i -> !Boolean.parseBoolean(i.get("important")));
                break;
            case "siteMainPage":
                items.removeIf(i -> !i.get("mass").equals("super") && !i.get("mass").equals("important"));
                break;
            default:
                return null;
        }
        return "{\"data\":[" + items.stream().limit(3).map(this::listItem).collect(Collectors.joining(",")) + "]}";
    }

    private String listItem(Item i) {
        return "{\"type\":\"news\",\"id\":" + i.id + ",\"attributes\":{" + common(i) + "},\"links\":{\"self\":"
            + str(baseUrl() + "news/" + i.id + "/") + "},\"meta\":{\"cursor\":" + str(String.valueOf(i.id)) + "}}";
    }

    private static String common(Item i) {
        StringBuilder b = new StringBuilder();
        b.append("\"title\":").append(str(i.get("title"))).append(",\"descr\":").append(str(i.get("descr")))
            .append(",\"newsType\":").append(str(i.fields.getOrDefault("newsType", "news")))
            .append(",\"mass\":").append(str(i.fields.getOrDefault("mass", "standard")))
            .append(",\"important\":").append(Boolean.parseBoolean(i.get("important")))
            .append(",\"publishedAt\":").append(str(i.get("publishedAt")));
        if (!i.get("thumb").isEmpty()) b.append(",\"thumb\":").append(str(i.get("thumb")));
        if (!i.get("actualizedAt").isEmpty()) b.append(",\"actualizedAt\":").append(str(i.get("actualizedAt")));
        return b.toString();
    }

    private static String attachments(List<String> rows) {
        return rows.stream().map(r -> r.split("\\|", -1)).map(r -> "{\"title\":" + str(r[0]) + ",\"uri\":"
            + str(r.length > 1 ? r[1] : "") + ",\"comment\":" + (r.length > 2 && !r[2].isEmpty() ? str(r[2]) : "null") + "}")
            .collect(Collectors.joining(",", "[", "]"));
    }

    /** The news of any of the given scopes (all news when none are given), newest first. */
    private List<Item> inScopes(String scopes) throws IOException {
        List<String> wanted = scopes == null || scopes.isEmpty() ? List.of() : Arrays.asList(scopes.split(","));
        return all().stream().filter(i -> wanted.isEmpty() || i.list("scopes").stream().anyMatch(wanted::contains))
            .collect(Collectors.toList());
    }

    private Item find(int id) throws IOException {
        return all().stream().filter(i -> i.id == id).findFirst().orElse(null);
    }

    private List<Item> all() throws IOException {
        List<Item> items = new ArrayList<>();
        File[] files = dir.listFiles((d, name) -> name.matches("\\d+\\.txt"));
        for (File f : files == null ? new File[0] : files) {
            Item item = new Item();
            item.id = Integer.parseInt(f.getName().replace(".txt", ""));
            String[] text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).split("\\R\\R", 2);
            for (String line : text[0].split("\\R")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (key.equals("doc")) item.docs.add(value);
                else if (key.equals("link")) item.links.add(value);
                else item.fields.put(key, value);
            }
            item.content = text.length > 1 ? text[1].trim() : "";
            items.add(item);
        }
        items.sort(Comparator.comparing((Item i) -> i.get("publishedAt")).thenComparingInt(i -> i.id).reversed());
        return items;
    }

    private String pageUrl(Map<String, String> query, int page) {
        Map<String, String> q = new LinkedHashMap<>(query);
        q.put("page", String.valueOf(page));
        return url("news/", q);
    }

    private String url(String path, Map<String, String> query) {
        return baseUrl() + path + "?" + query.entrySet().stream()
            .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
            .collect(Collectors.joining("&"));
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static String error(String message) {
        return "{\"errors\":[{\"status\":\"error\",\"title\":" + str(message) + "}]}";
    }

    static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
            }
        }
        return b.append('"').toString();
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
