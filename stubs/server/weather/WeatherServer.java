package server.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.bundles.BundleServer;

/**
 * Stand-in for the weather service (the real one can't be had): a plain JDK HTTP server on this machine
 * that answers the weather screen's calls (ApiService: {@code data/2.5/air_pollution},
 * {@code data/2.5/air_pollution/forecast}, {@code data/2.5/forecast/daily}) and the views-based map's
 * weather card's ({@code data/2.5/weather}) from the answers kept in its
 * data folder ({@code stubs/server/weather/data}, one JSON file a path, the path's slashes as dashes). An
 * answer is made for the request: {@code @LAT@} and {@code @LON@} become the request's coordinates,
 * {@code @NOW+n@} the request's time plus n hours, {@code @HOUR+n@} that time rounded down to the hour
 * plus n hours (n may be negative) and {@code @DAY+n@} noon (UTC)
 * of the request's day plus n days, all in Unix seconds, and {@code @NAME@} the name of the place nearest the
 * request's coordinates in the folder's {@code places.csv} (name, latitude, longitude a line); the daily forecast
 * keeps the first {@code cnt} days the request asks for. A path without a file answers 404 with the service's
 * {@code cod/message} body.
 * Each answered path is kept in {@link #requests}.
 */
public final class WeatherServer {
    /** The data folder that ships with the server, relative to the project's root. */
    public static final String DATA = "stubs/server/weather/data";
    private static final Pattern TIME = Pattern.compile("@(NOW|HOUR|DAY)([+-]\\d+)@");

    /** The paths of the requests answered, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final File data;
    private HttpServer server;

    public WeatherServer(File data) {
        this.data = data;
    }

    /** Starts serving on localhost at the given port; 0 picks a free port. */
    public WeatherServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/data/2.5/", this::answer);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves the data folder (first argument, else {@link #DATA}) on the port of the second (else 8090) until the process ends. */
    public static void main(String[] args) throws IOException {
        WeatherServer started = new WeatherServer(new File(args.length > 0 ? args[0] : DATA)).start(args.length > 1 ? Integer.parseInt(args[1]) : 8090);
        System.out.println("weather server on http://localhost:" + started.port() + "/ serving " + started.data);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Map<String, String> query = BundleServer.query(exchange.getRequestURI().getRawQuery());
        File file = new File(data, path.substring("/data/2.5/".length()).replace('/', '-') + ".json");
        int status = 200;
        String body;
        if (!file.isFile()) {
            status = 404;
            body = "{\"cod\":\"404\",\"message\":\"Not found\"}";
        } else {
            body = fill(Files.readString(file.toPath()), query, System.currentTimeMillis() / 1000L).replace("@NAME@", nearest(query));
            if (query.containsKey("cnt")) {
                body = keepDays(body, Integer.parseInt(query.get("cnt")));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer for the request's coordinates and time. */
    static String fill(String template, Map<String, String> query, long now) {
        String body = template.replace("@LAT@", query.getOrDefault("lat", "0")).replace("@LON@", query.getOrDefault("lon", "0"));
        Matcher matcher = TIME.matcher(body);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            long n = Long.parseLong(matcher.group(2));
            long time = matcher.group(1).equals("NOW") ? now + n * 3600L : matcher.group(1).equals("HOUR") ? now - now % 3600L + n * 3600L : now - now % 86400L + 43200L + n * 86400L;
            matcher.appendReplacement(out, Long.toString(time));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** The name of the place in places.csv nearest the request's coordinates (by the degrees between them, east-west scaled to the latitude). */
    private String nearest(Map<String, String> query) throws IOException {
        double lat = Double.parseDouble(query.getOrDefault("lat", "0"));
        double lon = Double.parseDouble(query.getOrDefault("lon", "0"));
        String name = "";
        double best = Double.MAX_VALUE;
        for (String line : Files.readAllLines(new File(data, "places.csv").toPath())) {
            String[] place = line.split(",");
            double north = Double.parseDouble(place[1]) - lat;
            double east = (Double.parseDouble(place[2]) - lon) * Math.cos(Math.toRadians(lat));
            if (north * north + east * east < best) {
                best = north * north + east * east;
                name = place[0];
            }
        }
        return name;
    }

    /** The answer with only the first cnt entries of its "list" (one a line in the data file, each line ending the entry). */
    static String keepDays(String body, int cnt) {
        StringBuilder out = new StringBuilder();
        int entries = 0;
        boolean inList = false;
        for (String line : body.split("\n", -1)) {
            if (inList && line.trim().startsWith("{")) {
                entries++;
                if (entries > cnt) continue;
                if (entries == cnt && line.trim().endsWith(",")) line = line.substring(0, line.lastIndexOf(','));
            }
            if (line.contains("\"list\"")) inList = true;
            if (inList && line.trim().startsWith("]")) inList = false;
            out.append(line).append('\n');
        }
        return out.toString().substring(0, out.length() - 1);
    }
}
