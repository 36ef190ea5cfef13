package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's content server, which is not reachable here: a small HTTP file server on
 * this machine's loopback address that serves the files of one folder (GET /mathematics/jemh101.pdf
 * answers folder/mathematics/jemh101.pdf, 404 when there is no such file). The app downloads from
 * PreferenceKeys.getRemoteBaseUrl(), which points at it.
 * Run by hand: java -cp target/classes contentserver.ContentServer FOLDER [PORT] (port 8080 by default).
 */
public final class ContentServer {
    private final File folder;
    private final HttpServer server;

    /** Starts serving folder; port 0 takes a free port. */
    public ContentServer(File folder, int port) throws IOException {
        this.folder = folder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The address to give the app, e.g. http://127.0.0.1:8080 (no trailing slash). */
    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            File file = new File(folder, exchange.getRequestURI().getPath()).getCanonicalFile();
            // Only files inside the folder are served
            boolean found = file.isFile() && file.toPath().startsWith(folder.toPath());
            if (!"GET".equals(exchange.getRequestMethod()) || !found) {
                exchange.sendResponseHeaders(found ? 405 : 404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream body = exchange.getResponseBody()) {
                Files.copy(file.toPath(), body);
            }
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ContentServer FOLDER [PORT]");
            System.exit(2);
        }
        ContentServer server = new ContentServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + server.folder + " at " + server.getBaseUrl());
    }
}
