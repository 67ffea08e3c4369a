package app.remoteconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.IntSupplier;

/** The tests' HTTP server on this machine: it answers each request with the status and the body that the test gives. */
public final class LocalServer {
    /** The body of the answer to one request (the test may record the request here). */
    public interface Answer {
        byte[] body(HttpExchange exchange) throws IOException;
    }

    private LocalServer() {
    }

    /** Starts a server on a free port of localhost. */
    public static HttpServer start(IntSupplier status, Answer answer) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.body(exchange);
            exchange.sendResponseHeaders(status.getAsInt(), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The server's address, "http://localhost:PORT" (no trailing slash). */
    public static String url(HttpServer server) {
        return "http://localhost:" + server.getAddress().getPort();
    }
}
