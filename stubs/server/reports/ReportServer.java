package server.reports;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import server.bundles.BundleServer;

/**
 * Stand-in for the app's error report service (the real one can't be had): a plain JDK HTTP server on
 * this machine that takes the report form's POST ({@code user/errorreport.php}, the report as JSON in the
 * {@code errorreport} form field, as SendErrorReportAsyncTask sends it). A report that names its sender's
 * e-mail and its message is kept in {@link #reports} (its JSON text) and answered with the service's
 * {@code status}/{@code message} body, SUCCESS; any other body is answered FAILED.
 */
public final class ReportServer {
    private static final Pattern EMAIL = Pattern.compile("\"email\"\\s*:\\s*\"[^\"]+\"");
    private static final Pattern MESSAGE = Pattern.compile("\"errormessage\"\\s*:\\s*\"[^\"]+\"");

    /** The reports received (their JSON text), in order. */
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Starts serving on localhost at the given port; 0 picks a free port. */
    public ReportServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/user/errorreport.php", this::answer);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves on the port of the first argument (else 8095) until the process ends. */
    public static void main(String[] args) throws IOException {
        ReportServer started = new ReportServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
        System.out.println("report server on http://localhost:" + started.port() + "/user/errorreport.php");
    }

    private void answer(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String report = BundleServer.query(form).getOrDefault("errorreport", "");
        String body = "{\"status\":\"FAILED\",\"message\":\"The report could not be read.\"}";
        if (EMAIL.matcher(report).find() && MESSAGE.matcher(report).find()) {
            reports.add(report);
            body = "{\"status\":\"SUCCESS\",\"message\":\"Thank you. Your report was received.\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
