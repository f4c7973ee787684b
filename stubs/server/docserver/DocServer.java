package docserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the document server: answers {@code <server>/cgi/online.cgi?req=...} on 127.0.0.1
 * in the XML and zip formats that the app's daos and UpdateLoader read. Lists, documents, zones,
 * packages, searches, hints and dictionaries are computed from the document files in a folder
 * (docs/ beside this file): one XML file a document, with its base, number, list, group, state,
 * card attributes, title and paragraphs. Documents that share an edition attribute are the editions of
 * one act: each one's editions list, about page and balloon are computed from them; a paragraph
 * may give its dst, which stays the same in each edition. A document with
 * an access attribute other than 0 is served without its text. {@code req=obj} serves the files of
 * docs/objects. The password reset (captcha, passreset) and the sign-in pages ({@code /cgi/efa.cgi})
 * are a plain stand-in of the sign-in service.
 * Start: {@code java docserver.DocServer [port] [docs folder]}; tests call {@link #start}.
 */
public final class DocServer {

    /** Paragraphs a zone holds. */
    static final int ZONE_SIZE = 10;

    /** Card fields: pseudo name, number, type and the document attribute that they search. */
    static final String[][] FIELDS = {
            {"COMMON_TEXT", "1", "text", ""},
            {"COMMON_DOCNAME", "2", "text", "title"},
            {"COMMON_VID_DOC", "3", "string", "type"},
            {"COMMON_ORGAN", "4", "string", "organ"},
            {"COMMON_NUMBER", "5", "string", "number"},
            {"COMMON_DATE", "6", "date", "date"},
            {"COMMON_STATUS", "7", "string", "status"},
    };

    static final class Doc {
        final Map<String, String> attrs = new LinkedHashMap<>();
        String title;
        final List<String> paragraphs = new ArrayList<>();
        final Set<Integer> headings = new LinkedHashSet<>();

        String base() {
            return attrs.get("base");
        }

        String n() {
            return attrs.get("n");
        }

        /** Dsts that the document file gives its paragraphs, which keep them across editions. */
        final Map<Integer, Integer> dsts = new TreeMap<>();

        /** A paragraph's dst: the id that links and bookmarks use; par * 10 unless the file gives one. */
        int dst(int par) {
            return dsts.getOrDefault(par, par * 10);
        }

        String text() {
            return title + " " + String.join(" ", paragraphs);
        }

        /** Access flags of the document's docAccessInfo: 0 is full access. */
        String access() {
            return attrs.getOrDefault("access", "0");
        }
    }

    private final HttpServer server;
    /** The files that req=obj serves. */
    private final File objects;
    private final List<Doc> docs = new ArrayList<>();
    /** Search results kept under their cacheid, as the server keeps a query for its list pages. */
    private final Map<String, List<Doc>> queries = new ConcurrentHashMap<>();
    /** The text that each kept query searched, under its cacheid. */
    private final Map<String, String> queryTexts = new ConcurrentHashMap<>();
    private final AtomicInteger nextCacheId = new AtomicInteger(1);
    /** Password reset captchas: the code that each one shows, under its id. */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private volatile String lastCaptchaCode;
    /** The "statistics" fields of the form requests received, in their order, as the app's statistics send them. */
    public final List<String> statistics = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The "session" cookies that the sign-in pages handed out and that no logout has ended. */
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    /** When set, online.cgi sends a request without a signed-in session on to the sign-in page. */
    public volatile boolean signInRequired;

    private DocServer(HttpServer server, File docsDir) throws Exception {
        this.server = server;
        File[] files = docsDir.listFiles((dir, name) -> name.endsWith(".xml"));
        if (files == null) {
            throw new IOException("No documents in " + docsDir);
        }
        Arrays.sort(files);
        for (File file : files) {
            docs.add(readDoc(file));
        }
        server.createContext("/cgi/online.cgi", this::handle);
        server.createContext("/cgi/export/", this::export);
        server.createContext("/cgi/obj/", this::object);
        server.createContext("/cgi/efa.cgi", this::signIn);
        objects = new File(docsDir, "objects");
    }

    /** Starts on 127.0.0.1 at the port (0: a free one) with the documents of docsDir. */
    public static DocServer start(int port, File docsDir) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DocServer docServer = new DocServer(http, docsDir);
        http.start();
        return docServer;
    }

    /** The documents beside this file, from the project folder. */
    public static File defaultDocs() {
        return new File("stubs/server/docserver/docs");
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File dir = args.length > 1 ? new File(args[1]) : defaultDocs();
        System.out.println("document server at " + start(port, dir).url());
    }

    private static Doc readDoc(File file) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        Doc doc = new Doc();
        for (int i = 0; i < root.getAttributes().getLength(); i++) {
            doc.attrs.put(root.getAttributes().item(i).getNodeName(), root.getAttributes().item(i).getNodeValue());
        }
        doc.title = root.getElementsByTagName("title").item(0).getTextContent().trim();
        NodeList ps = root.getElementsByTagName("p");
        for (int i = 0; i < ps.getLength(); i++) {
            Element p = (Element) ps.item(i);
            doc.paragraphs.add(p.getTextContent().trim());
            if (p.hasAttribute("dst")) {
                doc.dsts.put(i + 1, Integer.parseInt(p.getAttribute("dst")));
            }
            if (p.hasAttribute("heading")) {
                doc.headings.add(i + 1);
            }
        }
        return doc;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (params.containsKey("statistics")) {
                statistics.add(params.get("statistics"));
            }
            String req = params.getOrDefault("req", "");
            if (signInRequired && !sessions.contains(cookie(exchange, "session"))) {
                exchange.getResponseHeaders().set("Location", "/cgi/efa.cgi/?authType=login");
                send(exchange, 302, "text/plain", new byte[0]);
                return;
            }
            switch (req) {
                case "home":
                    send(exchange, 200, "text/html", "<html><body>Signed in</body></html>".getBytes(StandardCharsets.UTF_8));
                    break;
                case "ver":
                    xml(exchange, "<root><version version_online=\"2024.3\" cluster_state=\"ok\" hostid=\"docserver\"/></root>");
                    break;
                case "card":
                    xml(exchange, params.containsKey("page") ? docList(params.get("page")) : card());
                    break;
                case "listcuts":
                    xml(exchange, listCuts());
                    break;
                case "css":
                    send(exchange, 200, "text/css", "p { margin: 0.5em 0; }\n.heading { font-weight: bold; }\n"
                            .getBytes(StandardCharsets.UTF_8));
                    break;
                case "doc":
                    docRequest(exchange, params);
                    break;
                case "info":
                    Doc doc = find(params.get("base"), params.get("n"));
                    if (doc == null || !"0".equals(doc.access())) {
                        send(exchange, 404, "text/plain", new byte[0]);
                    } else {
                        send(exchange, 200, "application/zip", packageZip(doc));
                    }
                    break;
                case "dict":
                    xml(exchange, dict(params.get("n"), params.getOrDefault("filter", "")));
                    break;
                case "autofill":
                    xml(exchange, hints(params.getOrDefault("filter", "")));
                    break;
                case "query":
                    xml(exchange, query(params));
                    break;
                case "syntax":
                    xml(exchange, syntax(params.getOrDefault("t", ""), !"-1".equals(params.get("flag"))));
                    break;
                case "updateinfo":
                    xml(exchange, updateInfo(params));
                    break;
                case "captcha":
                    send(exchange, 200, "image/png", captcha(params.getOrDefault("id", "")));
                    break;
                case "passreset":
                    // the code must be the one of the captcha named, which serves once
                    String code = captchas.remove(params.getOrDefault("id", ""));
                    send(exchange, code != null && code.equals(params.get("code")) ? 200 : 404, "text/plain", new byte[0]);
                    break;
                case "refresh2":
                case "auth":
                    xml(exchange, "<ok/>");
                    break;
                case "obj":
                    // sent on to the file's own address, whose last segment names the file
                    if (!new File(objects, params.getOrDefault("obj", "")).isFile()) {
                        send(exchange, 404, "text/plain", new byte[0]);
                    } else {
                        exchange.getResponseHeaders().set("Location", "/cgi/obj/" + params.get("obj"));
                        send(exchange, 302, "text/plain", new byte[0]);
                    }
                    break;
                case "export":
                    // The app names the file after the last segment of the address that answers, so
                    // the server sends it on to a file address: <base>_<n>.pdf or .rtf (type word).
                    Doc exported = find(params.get("base"), params.get("n"));
                    if (exported == null || !"0".equals(exported.access())) {
                        send(exchange, 404, "text/plain", new byte[0]);
                    } else {
                        exchange.getResponseHeaders().set("Location", "/cgi/export/" + params.get("base") + "_"
                                + params.get("n") + ("pdf".equals(params.get("type")) ? ".pdf" : ".rtf"));
                        send(exchange, 302, "text/plain", new byte[0]);
                    }
                    break;
                default:
                    send(exchange, 400, "text/plain", ("unknown req " + req).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The sign-in pages: the form (authType=login), whose post with a login and password hands out a
     * session cookie and sends the page on to online.cgi's home page, and /logout, which ends the
     * session.
     */
    private void signIn(HttpExchange exchange) throws IOException {
        Map<String, String> form = "POST".equals(exchange.getRequestMethod())
                ? parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : Map.of();
        String page;
        if (exchange.getRequestURI().getPath().endsWith("/logout")) {
            sessions.remove(cookie(exchange, "session"));
            exchange.getResponseHeaders().add("Set-Cookie", "session=; Path=/; Max-Age=0");
            page = "<p>Signed out</p>";
        } else if (!form.getOrDefault("login", "").isEmpty() && !form.getOrDefault("password", "").isEmpty()) {
            String session = java.util.UUID.randomUUID().toString();
            sessions.add(session);
            exchange.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
            exchange.getResponseHeaders().set("Location", "/cgi/online.cgi?req=home");
            send(exchange, 302, "text/plain", new byte[0]);
            return;
        } else {
            // the form's own cookie: the pages always leave cookies for the web view to hand on
            exchange.getResponseHeaders().add("Set-Cookie", "efa_form=" + java.util.UUID.randomUUID() + "; Path=/");
            page = "<form method=\"post\" action=\"/cgi/efa.cgi/\"><input name=\"login\"/>"
                    + "<input name=\"password\" type=\"password\"/><button>Sign in</button></form>";
        }
        send(exchange, 200, "text/html", ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** The value of the request's cookie of that name, or "" without one. */
    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                if (pair.trim().startsWith(name + "=")) {
                    return pair.trim().substring(name.length() + 1);
                }
            }
        }
        return "";
    }

    /** The code of the captcha handed out last: what its picture shows. */
    public String lastCaptchaCode() {
        return lastCaptchaCode;
    }

    /**
     * A new code of four digits for the captcha id, drawn as seven-segment digits (no fonts) on a
     * PNG picture.
     */
    private byte[] captcha(String id) throws IOException {
        String code = String.format(Locale.ROOT, "%04d", new java.util.Random().nextInt(10000));
        captchas.put(id, code);
        lastCaptchaCode = code;
        // segments a-g of each digit, as x, y, width, height in a 20x36 cell
        int[][] segments = {{2, 0, 16, 3}, {16, 2, 3, 16}, {16, 18, 3, 16}, {2, 33, 16, 3}, {0, 18, 3, 16}, {0, 2, 3, 16}, {2, 16, 16, 3}};
        String[] lit = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(java.awt.Color.BLACK);
        for (int i = 0; i < code.length(); i++) {
            for (char segment : lit[code.charAt(i) - '0'].toCharArray()) {
                int[] r = segments[segment - 'a'];
                g.fillRect(8 + i * 28 + r[0], 6 + r[1], r[2], r[3]);
            }
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A file of docs/objects, with the content type that its name gives. */
    private void object(HttpExchange exchange) throws IOException {
        File file = new File(objects, exchange.getRequestURI().getPath().substring("/cgi/obj/".length()));
        if (!file.isFile() || !file.getParentFile().equals(objects)) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            String type = java.net.URLConnection.guessContentTypeFromName(file.getName());
            send(exchange, 200, type != null ? type : "application/octet-stream", java.nio.file.Files.readAllBytes(file.toPath()));
        }
    }

    /** The exported text of a document: /cgi/export/<base>_<n>.pdf or .rtf. */
    private void export(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/cgi/export/".length());
        int dot = name.lastIndexOf('.');
        int sep = name.lastIndexOf('_', Math.max(dot, 0));
        Doc doc = dot < 0 || sep < 0 ? null : find(name.substring(0, sep), name.substring(sep + 1, dot));
        if (doc == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else if (name.endsWith(".pdf")) {
            send(exchange, 200, "application/pdf", pdf(doc));
        } else {
            send(exchange, 200, "application/rtf", ("{\\rtf1 " + doc.title + "\\par "
                    + String.join("\\par ", doc.paragraphs) + "}").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A one-page PDF with the title and paragraphs, one line each, in Helvetica. */
    static byte[] pdf(Doc doc) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 12 TL");
        List<String> lines = new ArrayList<>();
        lines.add(doc.title);
        lines.addAll(doc.paragraphs);
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> result = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return result;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            result.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return result;
    }

    private static void xml(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "text/xml; charset=utf-8",
                ("<?xml version=\"1.0\" encoding=\"utf-8\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Doc find(String base, String n) {
        for (Doc doc : docs) {
            if (doc.base().equals(base) && doc.n().equals(n)) {
                return doc;
            }
        }
        return null;
    }

    // ---- lists ----

    /** The home list of one page (inf0 codex, inf1 info, inf2 review), grouped by the documents' group. */
    private String docList(String page) {
        Map<String, List<Doc>> groups = new LinkedHashMap<>();
        for (Doc doc : docs) {
            if (page.equals(doc.attrs.get("list"))) {
                groups.computeIfAbsent(doc.attrs.get("group"), g -> new ArrayList<>()).add(doc);
            }
        }
        StringBuilder sb = new StringBuilder("<info name=\"" + esc(page) + "\">");
        int id = 1;
        for (Map.Entry<String, List<Doc>> group : groups.entrySet()) {
            sb.append("<group><id>").append(id++).append("</id><name>").append(esc(group.getKey())).append("</name><items>");
            for (Doc doc : group.getValue()) {
                // each item its own rubric, by which the app's lists tell their items apart
                sb.append("<item><name>").append(esc(doc.title)).append("</name><rubr>").append(doc.base()).append(".").append(doc.n())
                        .append("</rubr><base>").append(doc.base()).append("</base><docNum>").append(doc.n())
                        .append("</docNum></item>");
            }
            sb.append("</items></group>");
        }
        return sb.append("</info>").toString();
    }

    /** The lines of a list entry's parts that each base shows: a quick search title 3 (bpT), the quote 2, the snippet 3. */
    private String listCuts() {
        StringBuilder sb = new StringBuilder("<listcuts>");
        for (String base : bases()) {
            sb.append("<item base=\"").append(base).append("\" bpT=\"3\" bpTT=\"4\" bpTR=\"50\" kpT=\"255\" kpTT=\"4\"")
                    .append(" kpTR=\"50\" mRef=\"255\" cit=\"2\" snip=\"3\" mul=\"255\"/>");
        }
        return sb.append("</listcuts>").toString();
    }

    private Set<String> bases() {
        Set<String> bases = new LinkedHashSet<>();
        for (Doc doc : docs) {
            bases.add(doc.base());
        }
        return bases;
    }

    // ---- documents ----

    private void docRequest(HttpExchange exchange, Map<String, String> params) throws IOException {
        Doc doc = find(params.get("base"), params.get("n"));
        // a document opened from a query's results is searched for the query's text
        if (!params.containsKey("textF7") && queryTexts.containsKey(params.getOrDefault("cacheid", ""))) {
            params.put("textF7", "f," + queryTexts.get(params.get("cacheid")));
        }
        if (doc == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else if (params.containsKey("zone") && !"0".equals(doc.access())) {
            send(exchange, 403, "text/plain", new byte[0]);
        } else if (params.containsKey("zone")) {
            // zone key "start-end,page"
            String[] range = params.get("zone").split(",")[0].split("-");
            xml(exchange, "<zone dud=\"" + dud(doc) + "\"><![CDATA[" + marked(doc, zoneHtml(doc, Integer.parseInt(range[0]),
                    Integer.parseInt(range[1])), params.get("textF7")) + "]]></zone>");
        } else if (params.containsKey("stepEP")) {
            xml(exchange, nextFragments(doc, params));
        } else if (params.containsKey("textF7")) {
            String info = docInfo(doc, false);
            xml(exchange, info.substring(0, info.lastIndexOf("</doc>")) + entryPoints(doc, params.get("textF7")) + "</doc>");
        } else if (params.containsKey("from")) {
            xml(exchange, docInfo(doc, false).replaceFirst("<docinfo ", "<docinfo refParNum=\"" + matching(doc, params.get("from")) + "\" "));
        } else if (holding(doc, params.get("dst")) > 0) {
            xml(exchange, docInfo(doc, false).replaceFirst("<docinfo ", "<docinfo refParNum=\"" + holding(doc, params.get("dst")) + "\" "));
        } else {
            xml(exchange, docInfo(doc, false));
        }
    }

    /**
     * The paragraph of doc that matches paragraph p of the edition that from ("n-p") names: the one
     * that starts with the same article or heading, else the one at the same place. A from without
     * an edition is a label, the dst of the paragraph (and an offset in it after a comma).
     */
    private int matching(Doc doc, String from) {
        String[] parts = from.split("-");
        if (parts.length == 1) {
            return Math.max(1, holding(doc, from.split(",")[0]));
        }
        Doc source = find(doc.base(), parts[0]);
        int par = Integer.parseInt(parts[1]);
        if (source != null && par >= 1 && par <= source.paragraphs.size()) {
            String text = source.paragraphs.get(par - 1);
            java.util.regex.Matcher article = java.util.regex.Pattern.compile("^Article \\d+\\.").matcher(text);
            String key = article.find() ? article.group() : text;
            for (int i = 0; i < doc.paragraphs.size(); i++) {
                if (doc.paragraphs.get(i).startsWith(key)) {
                    return i + 1;
                }
            }
        }
        return Math.max(1, Math.min(par, doc.paragraphs.size()));
    }

    /** The paragraph of doc that holds the dst, else 0. */
    private static int holding(Doc doc, String dst) {
        for (int par = 1; par <= doc.paragraphs.size(); par++) {
            if (String.valueOf(doc.dst(par)).equals(dst)) {
                return par;
            }
        }
        return 0;
    }

    /** The paragraphs that hold the phrase of a text search ("f,<phrase>"), in document order. */
    private static List<Integer> found(Doc doc, String textF7) {
        String phrase = textF7.substring(textF7.indexOf(',') + 1).toLowerCase(Locale.ROOT);
        List<Integer> pars = new ArrayList<>();
        for (int par = 1; par <= doc.paragraphs.size(); par++) {
            if (!phrase.isEmpty() && doc.paragraphs.get(par - 1).toLowerCase(Locale.ROOT).contains(phrase)) {
                pars.add(par);
            }
        }
        return pars;
    }

    /** The search bar of a text search: the phrase, and one fragment a paragraph that holds it. */
    private static String entryPoints(Doc doc, String textF7) {
        List<Integer> pars = found(doc, textF7);
        StringBuilder sb = new StringBuilder("<epbar><searchbar><entryElements><entryElement selected=\"1\" type=\"text\" name=\"Text:\" count=\""
                + pars.size() + "\">" + esc(textF7.substring(textF7.indexOf(',') + 1)) + "</entryElement></entryElements></searchbar>");
        sb.append("<fragments total=\"").append(pars.size()).append("\">");
        for (int i = 0; i < pars.size(); i++) {
            sb.append(fragment(pars, i, ""));
        }
        return sb.append("</fragments></epbar>").toString();
    }

    /**
     * The next page of a text search (stepEP): the fragments past the paragraph current, else past
     * the one that points names, in the direction asked, nearest first; past the last one in that
     * direction, that one again as the end of the series.
     */
    private static String nextFragments(Doc doc, Map<String, String> params) {
        List<Integer> pars = found(doc, params.get("textF7"));
        boolean prev = "prev".equals(params.get("direction"));
        int at = Integer.parseInt(params.getOrDefault("current", params.getOrDefault("points", "p0").substring(1)));
        StringBuilder sb = new StringBuilder("<fragments total=\"" + pars.size() + "\">");
        for (int k = 0; k < pars.size(); k++) {
            int i = prev ? pars.size() - 1 - k : k;
            if (prev ? pars.get(i) < at : pars.get(i) > at) {
                sb.append(fragment(pars, i, ""));
            }
        }
        if (sb.indexOf("<fragment ") < 0 && !pars.isEmpty()) {
            sb.append(fragment(pars, prev ? 0 : pars.size() - 1, " event=\"END_SERIES\""));
        }
        return sb.append("</fragments>").toString();
    }

    /** The i-th found paragraph as a fragment, numbered from 1 as the search panel shows it. */
    private static String fragment(List<Integer> pars, int i, String event) {
        return "<fragment para=\"" + pars.get(i) + "\" paraEnd=\"" + pars.get(i) + "\" off=\"0\" number=\"" + (i + 1)
                + "\"" + event + ">p" + pars.get(i) + "</fragment>";
    }

    /** Zone html with each found paragraph's text in a span segm<fragment number>, as the viewer moves to it. */
    private static String marked(Doc doc, String html, String textF7) {
        if (textF7 == null) {
            return html;
        }
        List<Integer> pars = found(doc, textF7);
        for (int i = 0; i < pars.size(); i++) {
            String text = esc(doc.paragraphs.get(pars.get(i) - 1));
            html = html.replace(">" + text + "</p>", "><span id=\"segm" + (i + 1) + "\" class=\"segm\">" + text + "</span></p>");
        }
        return html;
    }

    private static long dud(Doc doc) {
        return Long.parseLong(doc.attrs.get("state").replace("-", ""));
    }

    /** Document info: base, number, title, contents and zones, with the zones' text when withText. */
    String docInfo(Doc doc, boolean withText) {
        StringBuilder sb = new StringBuilder("<doc dud=\"" + dud(doc) + "\" state=\"" + esc(doc.attrs.get("state")) + "\">");
        sb.append("<baseinfo name=\"").append(doc.base()).append("\" baseTitle=\"").append(doc.base()).append("\"/>");
        sb.append("<docinfo number=\"").append(doc.n()).append("\" dtil=\"d\"/>");
        sb.append("<title>").append(esc(doc.title)).append("</title>");
        sb.append("<header>").append(esc("<div class=\"TH\"><span class=\"blk\"><span>" + esc(doc.title)
                + "</span></span></div>")).append("</header>");
        List<Doc> editions = editions(doc);
        sb.append("<esse>").append(esc(esse(doc, editions))).append("</esse>");
        if (!"0".equals(doc.access())) {
            sb.append("<docAccessInfo act=\"NEVER\" access=\"").append(esc(doc.access())).append("\" base=\"")
                    .append(doc.base()).append("\"/>");
        }
        if (editions.size() > 1) {
            sb.append("<editions>");
            for (Doc edition : editions) {
                int status = status(edition, editions);
                sb.append("<item nb=\"").append(edition.base()).append("\" nd=\"").append(edition.n()).append("\" status=\"")
                        .append(status).append("\" type=\"").append(status == 4 ? "d" : status == 2 ? "v" : "n")
                        .append("\" edDate=\"").append(esc(edition.attrs.get("state"))).append("\"/>");
            }
            sb.append("</editions>");
            Doc current = editions.stream().filter(e -> status(e, editions) == 4).findFirst().orElse(null);
            if (status(doc, editions) != 4 && current != null) {
                // the balloon of an edition not in force: a warning for an old one, a note for a future one
                sb.append("<iline type=\"").append(status(doc, editions) == 2 ? 1 : 0).append("\" mode=\"0\"><ilineTextFull>")
                        .append(esc((status(doc, editions) == 2 ? "This edition is not in force yet. " : "This edition is no longer in force. ")
                                + "<a href=\"http://android.legalref.example/cgi/online.cgi?req=doc&amp;base=" + current.base()
                                + "&amp;n=" + current.n() + "\">Current edition of " + esc(current.attrs.get("state")) + "</a>"))
                        .append("</ilineTextFull></iline>");
            }
        }
        if (!"0".equals(doc.access())) {
            // no contents and no zones without access
            return sb.append("</doc>").toString();
        }
        sb.append("<contents>");
        for (int par : doc.headings) {
            sb.append("<treeItem name=\"").append(doc.dst(par)).append("-").append(par).append("\" level=\"1\" label=\"")
                    .append(par).append("\">").append(esc(doc.paragraphs.get(par - 1))).append("</treeItem>");
        }
        sb.append("</contents><zones>");
        int count = doc.paragraphs.size();
        for (int start = 1, page = 0; start <= count; start += ZONE_SIZE, page++) {
            int end = Math.min(start + ZONE_SIZE - 1, count);
            sb.append("<zone n=\"").append(page).append("\" start=\"").append(start).append("\" end=\"").append(end).append("\">");
            if (withText) {
                sb.append("<![CDATA[").append(zoneHtml(doc, start, end)).append("]]>");
            }
            sb.append("</zone>");
        }
        return sb.append("</zones></doc>").toString();
    }

    /** The editions of the doc's act, newest first: the documents with its edition attribute. */
    private List<Doc> editions(Doc doc) {
        List<Doc> editions = new ArrayList<>();
        for (Doc other : docs) {
            if (doc.attrs.containsKey("edition") && doc.attrs.get("edition").equals(other.attrs.get("edition"))) {
                editions.add(other);
            }
        }
        editions.sort((a, b) -> b.attrs.get("state").compareTo(a.attrs.get("state")));
        return editions.isEmpty() ? List.of(doc) : editions;
    }

    /** 4 in force (the newest edition that has begun), 2 future, 5 no longer in force. */
    private static int status(Doc edition, List<Doc> editions) {
        String today = java.time.LocalDate.now().toString();
        if (edition.attrs.get("state").compareTo(today) > 0) {
            return 2;
        }
        for (Doc other : editions) {
            String state = other.attrs.get("state");
            if (state.compareTo(today) <= 0 && state.compareTo(edition.attrs.get("state")) > 0) {
                return 5;
            }
        }
        return 4;
    }

    /** The about page: the document's card attributes and the dates of its editions, as HTML. */
    private static String esse(Doc doc, List<Doc> editions) {
        StringBuilder sb = new StringBuilder("<div class=\"esse\"><p class=\"heading\">").append(esc(doc.title)).append("</p>");
        String[][] rows = {{"Type", "type"}, {"Adopted by", "organ"}, {"Number", "number"}, {"Date", "date"}, {"Status", "status"}};
        for (String[] row : rows) {
            sb.append("<p>").append(row[0]).append(": ").append(esc(doc.attrs.get(row[1]))).append("</p>");
        }
        for (Doc edition : editions) {
            sb.append("<p>Edition of ").append(esc(edition.attrs.get("state"))).append(edition == doc ? " (this edition)" : "").append("</p>");
        }
        return sb.append("</div>").toString();
    }

    static String zoneHtml(Doc doc, int start, int end) {
        StringBuilder sb = new StringBuilder();
        for (int par = start; par <= Math.min(end, doc.paragraphs.size()); par++) {
            sb.append("<p id=\"p").append(par).append("\" dst=\"").append(doc.dst(par)).append("\"")
                    .append(doc.headings.contains(par) ? " class=\"heading\"" : "").append(">")
                    .append(esc(doc.paragraphs.get(par - 1))).append("</p>");
        }
        return sb.toString();
    }

    /** The package a stored copy is made of: doc.xml with the zones' text, and the dst map. */
    byte[] packageZip(Doc doc) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("doc.xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"utf-8\"?>" + docInfo(doc, true)).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("dst2map.json"));
            StringBuilder json = new StringBuilder("[");
            for (int par = 1; par <= doc.paragraphs.size(); par++) {
                json.append(par > 1 ? "," : "").append("{\"dst\":").append(doc.dst(par)).append(",\"par\":").append(par).append("}");
            }
            zip.write(json.append("]").toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /**
     * One info item for each asked document (docN = base_number_flag_state) whose state differs
     * from the state the server holds now.
     */
    private String updateInfo(Map<String, String> params) {
        StringBuilder sb = new StringBuilder("<updateinfo>");
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().matches("doc\\d+")) {
                continue;
            }
            String[] parts = param.getValue().split("_", 4);
            Doc doc = parts.length >= 2 ? find(parts[0], parts[1]) : null;
            String state = parts.length == 4 ? parts[3] : "";
            if (doc != null && !doc.attrs.get("state").equals(state)) {
                sb.append("<info base=\"").append(doc.base()).append("\" n=\"").append(doc.n()).append("\" state=\"")
                        .append(esc(doc.attrs.get("state"))).append("\" dtil=\"d\"><title>").append(esc(doc.title))
                        .append("</title></info>");
            }
        }
        return sb.append("</updateinfo>").toString();
    }

    // ---- search card, dictionaries, hints ----

    private String card() {
        StringBuilder sb = new StringBuilder("<card div=\"LAW\">");
        for (String[] field : FIELDS) {
            sb.append("<field type=\"").append(field[2]).append("\" num=\"").append(field[1]).append("\" pseudo=\"")
                    .append(field[0]).append("\"/>");
        }
        return sb.append("</card>").toString();
    }

    /** The distinct values of a field's attribute over all documents, those that hold filter first. */
    private String dict(String fieldName, String filter) {
        String attr = null;
        for (String[] field : FIELDS) {
            if (field[0].equals(fieldName) || field[1].equals(fieldName)) {
                attr = field[3];
            }
        }
        Set<String> values = new java.util.TreeSet<>();
        for (Doc doc : docs) {
            String value = attr == null ? null : doc.attrs.get(attr);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT))) {
                values.add(value);
            }
        }
        StringBuilder sb = new StringBuilder("<dict><info pos=\"0\"/>");
        int i = 0;
        for (String value : values) {
            sb.append("<d n=\"").append(i++).append("\" d=\"").append(esc(value)).append("\" t=\"\"/>");
        }
        return sb.append("</dict>").toString();
    }

    /** Words of the documents' titles and text that start with the filter's last word. */
    private String hints(String filter) {
        String prefix = filter.trim().toLowerCase(Locale.ROOT);
        Set<String> words = new java.util.TreeSet<>();
        for (Doc doc : docs) {
            for (String word : doc.text().toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                if (!prefix.isEmpty() && word.startsWith(prefix) && word.length() > prefix.length()) {
                    words.add(word);
                }
            }
        }
        StringBuilder sb = new StringBuilder("<autofill limit=\"10\"><values>");
        // document hints first: each paragraph in force that begins with the text, titled by its
        // first two sentences, opens its document at that paragraph
        for (Doc doc : docs) {
            if (prefix.isEmpty() || status(doc, editions(doc)) != 4) {
                continue;
            }
            for (int i = 0; i < doc.paragraphs.size(); i++) {
                String par = doc.paragraphs.get(i);
                if (par.toLowerCase(Locale.ROOT).startsWith(prefix)) {
                    int end = par.indexOf(". ", par.indexOf(". ") + 2);
                    sb.append("<smart base=\"").append(doc.base()).append("\" doc=\"").append(doc.n()).append("\" ref=\"")
                            .append(doc.dst(i + 1)).append("\" comment=\"").append(esc(doc.title)).append("\">")
                            .append(esc(end < 0 ? par : par.substring(0, end))).append("</smart>");
                }
            }
        }
        words.stream().limit(10).forEach(word -> sb.append("<item>").append(esc(word)).append("</item>"));
        return sb.append("</values></autofill>").toString();
    }

    /**
     * A context for each word of the text that no document holds, with the documents' words
     * closest to it (at most two edits away) as candidates. A text that is not exact starts with
     * its mode ("b,"), which the positions leave out.
     */
    private String syntax(String query, boolean withMode) {
        String text = withMode ? textValue(query) : query;
        Set<String> vocabulary = new java.util.TreeSet<>();
        for (Doc doc : docs) {
            vocabulary.addAll(words(doc.text()));
        }
        StringBuilder sb = new StringBuilder("<syntax>");
        java.util.regex.Matcher word = java.util.regex.Pattern.compile("[\\p{L}\\p{N}]+").matcher(text);
        while (word.find()) {
            String lower = word.group().toLowerCase(Locale.ROOT);
            if (vocabulary.contains(lower)) {
                continue;
            }
            List<String> candidates = new ArrayList<>();
            for (int distance = 1; distance <= 2 && candidates.isEmpty(); distance++) {
                for (String known : vocabulary) {
                    if (editDistance(lower, known) == distance) {
                        candidates.add(known);
                    }
                }
            }
            sb.append("<context word=\"").append(esc(word.group())).append("\" s=\"").append(word.start())
                    .append("\" f=\"").append(word.end()).append("\">");
            candidates.forEach(candidate -> sb.append("<cand>").append(esc(candidate)).append("</cand>"));
            sb.append("</context>");
        }
        return sb.append("</syntax>").toString();
    }

    private static int editDistance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int[] current = new int[b.length() + 1];
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int substitution = previous[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                current[j] = Math.min(substitution, Math.min(previous[j] + 1, current[j - 1] + 1));
            }
            previous = current;
        }
        return previous[b.length()];
    }

    // ---- queries ----

    private String query(Map<String, String> params) {
        if (params.containsKey("cacheid") && "list".equals(params.get("content"))) {
            return listPage(params);
        }
        // a refine ("ref") searches the documents that the earlier query (cacheid) found under the tree
        // node (BASENODE), by the fields named with an "R" after their number
        List<Doc> searched = params.containsKey("ref") ? queries.getOrDefault(params.get("cacheid"), new ArrayList<>()) : docs;
        Map<String, String> fields = new HashMap<>(params);
        if (params.containsKey("ref")) {
            params.forEach((name, value) -> { if (name.endsWith("R")) fields.put(name.substring(0, name.length() - 1), value); });
        }
        String node = params.containsKey("ref") ? params.getOrDefault("BASENODE", "") : "";
        List<Doc> found = new ArrayList<>();
        for (Doc doc : searched) {
            if (inNode(doc, node) && matches(doc, fields)) {
                found.add(doc);
            }
        }
        String cacheId = "C" + nextCacheId.getAndIncrement();
        queries.put(cacheId, found);
        queryTexts.put(cacheId, queryText(fields));
        if ("splus".equals(params.get("mode"))) {
            return quickSearch(params.getOrDefault("SEARCHPLUS", ""), cacheId, found);
        }
        // the tree: a node for each base, under it a node for each group that has found documents; the
        // refine's node is selected, else the first base
        Map<String, Map<String, Integer>> tree = new TreeMap<>();
        for (Doc doc : found) {
            tree.computeIfAbsent(doc.base(), b -> new TreeMap<>()).merge(doc.attrs.get("group"), 1, Integer::sum);
        }
        StringBuilder sb = new StringBuilder("<result><query><name>").append(esc(queryText(fields)))
                .append("</name></query><documents><cacheid>").append(cacheId).append("</cacheid><totalAll>")
                .append(found.size()).append("</totalAll></documents><treepane>");
        boolean first = true;
        for (Map.Entry<String, Map<String, Integer>> base : tree.entrySet()) {
            int total = base.getValue().values().stream().mapToInt(Integer::intValue).sum();
            sb.append("<nodes base=\"").append(base.getKey()).append("\" name=\"").append(base.getKey()).append("\" ndoc=\"")
                    .append(total).append("\" total=\"").append(total).append("\" treeUID=\"").append(base.getKey())
                    .append("\" selected=\"").append((node.isEmpty() ? first : node.equals(base.getKey())) ? 1 : 0).append("\">");
            for (Map.Entry<String, Integer> group : base.getValue().entrySet()) {
                sb.append("<nodes base=\"").append(base.getKey()).append("\" name=\"").append(esc(group.getKey()))
                        .append("\" ndoc=\"").append(group.getValue()).append("\" total=\"").append(group.getValue())
                        .append("\" treeUID=\"").append(base.getKey()).append("/").append(esc(group.getKey()))
                        .append("\" selected=\"").append(node.equals(base.getKey() + "/" + group.getKey()) ? 1 : 0).append("\">")
                        .append(esc(group.getKey())).append("</nodes>");
            }
            sb.append("</nodes>");
            first = false;
        }
        return sb.append("</treepane></result>").toString();
    }

    /** One page (RANGE "from-to") of the documents that a query found under a tree node (BASENODE). */
    private String listPage(Map<String, String> params) {
        List<Doc> found = queries.getOrDefault(params.get("cacheid"), new ArrayList<>());
        String node = params.getOrDefault("BASENODE", "");
        List<Doc> inNode = new ArrayList<>();
        for (Doc doc : found) {
            if (inNode(doc, node)) {
                inNode.add(doc);
            }
        }
        String[] range = params.getOrDefault("RANGE", "0-49").split("-");
        int from = Integer.parseInt(range[0]);
        int to = Math.min(Integer.parseInt(range[1]), inNode.size() - 1);
        StringBuilder sb = new StringBuilder("<result><query refdst=\"\"><name>").append(esc(node))
                .append("</name><div>").append(esc(params.getOrDefault("div", ""))).append("</div></query><documents><total>")
                .append(inNode.size()).append("</total><cacheid>").append(esc(params.get("cacheid")))
                .append("</cacheid></documents><listpane>");
        for (int i = from; i <= to; i++) {
            sb.append(docEntry(inNode.get(i), i + 1, queryWords(params)));
        }
        return sb.append("</listpane></result>").toString();
    }

    /** Whether a document stands under a tree node: empty (all), a base, or base/group. */
    private static boolean inNode(Doc doc, String node) {
        return node.isEmpty() || node.equals(doc.base()) || node.equals(doc.base() + "/" + doc.attrs.get("group"));
    }

    private String quickSearch(String text, String cacheId, List<Doc> found) {
        StringBuilder sb = new StringBuilder("<result adviseSearchByText=\"").append(found.isEmpty() ? 1 : 0)
                .append("\"><documents><cacheid>").append(cacheId).append("</cacheid></documents><listpane>");
        List<String> words = words(text);
        for (int i = 0; i < found.size(); i++) {
            sb.append(docEntry(found.get(i), i + 1, words));
        }
        // see also: the titles of the other documents in the found documents' groups
        sb.append("</listpane><seealso>");
        for (Doc doc : docs) {
            if (!found.contains(doc) && found.stream().anyMatch(f -> f.attrs.get("group").equals(doc.attrs.get("group")))) {
                sb.append("<item>").append(esc(doc.title)).append("</item>");
            }
        }
        return sb.append("</seealso></result>").toString();
    }

    /**
     * A list entry: its header holds the type and number (T, within it NS) and the title (TH), its extraheader
     * the paragraph that holds the words as a quote (C) whose data and data-par are the paragraph's dst.
     */
    private static String docEntry(Doc doc, int order, List<String> words) {
        int par = firstMatch(doc, words);
        String quote = words.isEmpty() || doc.paragraphs.isEmpty() || !containsAll(doc.paragraphs.get(par - 1), words) ? ""
                : "<div class=\"C\" data=\"" + doc.dst(par) + "\" data-par=\"" + doc.dst(par) + "\">" + esc(doc.paragraphs.get(par - 1)) + "</div>";
        return "<doc><base>" + doc.base() + "</base><nd>" + doc.n() + "</nd><dst>" + doc.dst(par) + "</dst><order>" + order
                + "</order><header>" + esc("<div class=\"T\"><p class=\"NS\">" + esc(doc.attrs.get("type") + " " + doc.attrs.get("number"))
                + "</p></div><div class=\"TH\"><span class=\"blk\"><span>" + esc(doc.title) + "</span></span></div>")
                + "</header><extraheader>" + esc(quote) + "</extraheader><act>ALWAYS</act><access>0</access></doc>";
    }

    /** The first paragraph that holds all the words, else the first one. */
    private static int firstMatch(Doc doc, List<String> words) {
        for (int i = 0; i < doc.paragraphs.size(); i++) {
            if (!words.isEmpty() && containsAll(doc.paragraphs.get(i), words)) {
                return i + 1;
            }
        }
        return 1;
    }

    private static boolean containsAll(String text, List<String> words) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!lower.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** The text that a query searches: the quick search phrase or the card's text field. */
    private static String queryText(Map<String, String> params) {
        if (params.containsKey("SEARCHPLUS")) {
            return params.get("SEARCHPLUS");
        }
        return textValue(params.getOrDefault("1", ""));
    }

    /** The words of the query that a list page's cacheid names. */
    private List<String> queryWords(Map<String, String> params) {
        return words(queryTexts.getOrDefault(params.get("cacheid"), ""));
    }

    /** A text field's query string is "[!]mode,text". */
    private static String textValue(String query) {
        int comma = query.indexOf(',');
        return comma < 0 ? query : query.substring(comma + 1);
    }

    /** A string field's query string is "|A,B|" (any of), "$A,B|" (all of) or "^A,B|". */
    private static List<String> stringValues(String query) {
        List<String> values = new ArrayList<>();
        String inner = query.replaceAll("^[|$^]", "").replaceAll("\\|$", "");
        for (String value : inner.split(",")) {
            int full = value.indexOf('_');
            values.add((full < 0 ? value : value.substring(0, full)).trim());
        }
        return values;
    }

    private boolean matches(Doc doc, Map<String, String> params) {
        // searches find the editions in force
        if (status(doc, editions(doc)) != 4) {
            return false;
        }
        if (params.containsKey("SEARCHPLUS")) {
            return containsAll(doc.text(), words(params.get("SEARCHPLUS")));
        }
        boolean any = false;
        for (String[] field : FIELDS) {
            String query = params.get(field[1]);
            if (query == null || query.isEmpty() || "date".equals(field[2])) {
                continue;
            }
            any = true;
            if ("text".equals(field[2])) {
                String text = field[3].isEmpty() ? doc.text() : doc.attrs.getOrDefault(field[3], doc.title);
                if ("title".equals(field[3])) {
                    text = doc.title;
                }
                if (!containsAll(text, words(textValue(query)))) {
                    return false;
                }
            } else if (!stringValues(query).contains(doc.attrs.get(field[3]))) {
                return false;
            }
        }
        return any;
    }
}
