// Stand-in for the statistics server that app/stat/StatUploader posts usage files to: a
// multipart POST to /updateserver/ with session_id and operation_type check_state, send_stt (with
// the file) or del_file. It keeps every received file in its folder, named <session_id>_<file
// name>, and answers send_stt with "server_is_ok" only after the file is stored.
// Run: java StatServer.java [port, 0 = free] [folder]; it prints the address it listens on.

package statserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatServer {
    private final HttpServer server;
    private final File folder;
    private final Set<String> sessions = new HashSet<>();

    public StatServer(int port, File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/updateserver/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/updateserver/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String answer;
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!"POST".equals(exchange.getRequestMethod()) || type == null || !type.contains("boundary=")) {
            code = 400;
            answer = "bad_request";
        } else {
            parse(exchange.getRequestBody().readAllBytes(), type.substring(type.indexOf("boundary=") + 9), parts, fileNames);
            String session = text(parts.get("session_id"));
            String operation = text(parts.get("operation_type"));
            if (session.isEmpty()) {
                code = 400;
                answer = "no_session";
            } else if ("check_state".equals(operation)) {
                sessions.add(session);
                answer = "ready";
            } else if ("send_stt".equals(operation) && sessions.contains(session) && fileNames.containsKey("file")) {
                Files.write(new File(folder, session + "_" + new File(fileNames.get("file")).getName()).toPath(), parts.get("file"));
                answer = "server_is_ok";
            } else if ("del_file".equals(operation) && sessions.remove(session)) {
                answer = "deleted";
            } else {
                answer = "server_error";
            }
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8).trim();
    }

    // Splits a multipart/form-data body into named parts; file parts also give their file name.
    private static void parse(byte[] body, String boundary, Map<String, byte[]> parts, Map<String, String> fileNames) {
        String data = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : data.split("--" + boundary.replace("\"", ""))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                fileNames.put(name, fileName);
            }
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        i += key.length() + 4;
        return headers.substring(i, headers.indexOf('"', i));
    }

    public static void main(String[] args) throws IOException {
        StatServer server = new StatServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "statserver-files"));
        System.out.println(server.url());
    }
}
