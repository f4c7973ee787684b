// Stand-in for the web server that holds the modal-message JSON (the app's modal_message_url
// setting): a GET of /<path>.json (or .png, a banner's image) answers that file from its folder, as a
// static web server does, and 404 when there is none. core/ModalMessageActivity reads the "android-19" entry of it.
// Run: java ModalMessageServer.java [port, 0 = free] [folder]; it prints the address it listens on.

package modalmessage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ModalMessageServer {
    private final HttpServer server;
    private final File folder;

    public ModalMessageServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address of a file of the folder, for the app's modal_message_url setting. */
    public String url(String fileName) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + fileName;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath());
        boolean png = file.getName().endsWith(".png");
        boolean found = "GET".equals(exchange.getRequestMethod()) && (file.getName().endsWith(".json") || png) && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", png ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File folder = new File(args.length > 1 ? args[1] : "stubs/server/modalmessage/data");
        ModalMessageServer server = new ModalMessageServer(port, folder);
        System.out.println(server.url("modal_message.json"));
    }
}
