package server.bundles;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the map bundle server (the real one can't be had): a plain JDK HTTP server on this machine
 * that answers the bundle downloader's requests (URL_Utils: {@code getapi/offline/<type>?...&action=...}) from the
 * data folder shipped beside it ({@code stubs/server/bundles/data}). {@code action=download} answers a zip built on
 * request from the bundle's folder, with a {@code version.txt} holding the folder's version; {@code action=checkversion}
 * answers {@code {"type","version","compatible"}} (OfflineVersionParserClass). The version is computed from the
 * folder's files ("1." and a number from their names and bytes). A bundle without a folder answers 404 with the
 * {@code success/reason} body that GarteLorFileDownloadManager reads. Folders: base, fonts, regions, common,
 * jv/REGION, voice/LANG, offline/REGION (the region bundles: all, maps, search, direction).
 */
public final class BundleServer {
    /** The data folder that ships with the server, relative to the project's root. */
    public static final String DATA = "stubs/server/bundles/data";

    private final File data;
    private HttpServer server;

    public BundleServer(File data) {
        this.data = data;
    }

    /** Starts serving on localhost at the port of the given base URL (BundleDownloaderConfig's, 8080); 0 picks a free port. */
    public BundleServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/getapi/offline/", this::answer);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The running HTTP server (the transit stand-in serves beside it on the same port). */
    public HttpServer http() {
        return server;
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves the data folder at the port of BundleDownloaderConfig's base URL (the start command may call this before the launcher). */
    public static BundleServer serve(String data) throws IOException {
        return new BundleServer(new File(data)).start(URI.create(app.remoteconfig.BundleDownloaderConfig.getBaseUrl()).getPort());
    }

    /** Serves the data folder (first argument, else {@link #DATA}) until the process ends. */
    public static void main(String[] args) throws IOException {
        BundleServer started = serve(args.length > 0 ? args[0] : DATA);
        System.out.println("bundle server on http://localhost:" + started.port() + "/ serving " + started.data);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String type = uri.getPath().substring("/getapi/offline/".length());
        Map<String, String> query = query(uri.getRawQuery());
        File folder = folder(type, query);
        byte[] body;
        int status = 200;
        if (folder == null || !folder.isDirectory()) {
            status = 404;
            body = ("{\"success\":false,\"reason\":\"bundle not published: " + type + "\"}").getBytes(StandardCharsets.UTF_8);
        } else if ("checkversion".equals(query.get("action"))) {
            body = ("{\"type\":\"" + type + "\",\"version\":\"" + version(folder) + "\",\"compatible\":true}")
                    .getBytes(StandardCharsets.UTF_8);
        } else {
            body = zip(folder);
            String range = exchange.getRequestHeaders().getFirst("Range");
            long from = range != null && range.startsWith("bytes=") ? Long.parseLong(range.substring(6, range.indexOf('-'))) : 0;
            if (from >= body.length && from > 0) {
                status = 416;
                body = new byte[0];
            } else if (from > 0) {
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                body = java.util.Arrays.copyOfRange(body, (int) from, body.length);
            }
        }
        boolean archive = (status == 200 || status == 206) && !"checkversion".equals(query.get("action"));
        exchange.getResponseHeaders().set("Content-Type", archive ? "application/zip" : "application/json");
        System.out.println("bundle server: " + uri + " -> " + status);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The folder of the data that the request names, or null for an unknown bundle type. */
    private File folder(String type, Map<String, String> query) {
        String region = query.getOrDefault("region", "");
        switch (type) {
            case "base": case "fonts": case "regions": case "common":
                return new File(data, type);
            case "jv":
                return new File(data, "jv/" + region);
            case "voice":
                return new File(data, "voice/" + query.getOrDefault("lang", ""));
            case "all":
                return new File(data, "offline/" + region);
            case "maps": case "search":
                return new File(data, "offline/" + region + "/" + type);
            case "direction":
                return new File(data, "offline/" + region + "/directions");
            default:
                return null;
        }
    }

    /** A request's query parameters by name, decoded (the weather server stand-in reads its requests with it too). */
    public static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) query.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static List<Path> files(File folder) throws IOException {
        try (Stream<Path> walk = Files.walk(folder.toPath())) {
            return walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    /** "1." and a number from the CRC of the folder's file names and bytes: it changes whenever the data does. */
    static String version(File folder) throws IOException {
        CRC32 crc = new CRC32();
        for (Path file : files(folder)) {
            crc.update(folder.toPath().relativize(file).toString().getBytes(StandardCharsets.UTF_8));
            crc.update(Files.readAllBytes(file));
        }
        return "1." + (crc.getValue() % 100000);
    }

    /** The folder's files, by their paths inside it, and its version.txt. */
    static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Path file : files(folder)) {
                zip.putNextEntry(new ZipEntry(folder.toPath().relativize(file).toString().replace(File.separatorChar, '/')));
                zip.write(Files.readAllBytes(file));
                zip.closeEntry();
            }
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version(folder).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
