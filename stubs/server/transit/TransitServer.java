/*
 * Loads each region folder into a Network of stops and lines once, at construction, then answers
 * each request under the prefix by splitting its path in route and handing the query to the
 * matching Network or Line method, which builds its answer as nested insertion-ordered maps and
 * lists that json turns into text. No trip is stored: a Trip is a line, direction, service day and
 * start minute, rebuilt from the line's first departure and headway whenever it is needed, and its
 * id joins those four with hyphens so that Network.trip can parse it back into the same Trip. Stop
 * times are Line.offsets added to the start and anchored at midnight of the service day in the
 * region's zone, while the planner reads and writes clock times in the device's default zone. Any
 * RuntimeException while routing, such as a missing or unparsable query parameter, gives the same
 * 404 answer as an unknown path. Either start or attach must run before requests arrive, and port
 * and stop use the server that only start sets.
 */
package server.transit;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.bundles.BundleServer;

/**
 * Stand-in for the transit service (the timetable, realtime and journey planner server the app asks through
 * TimetableClient, GtfsRoutesClient and TransitRepository; the real one can't be had): a plain JDK HTTP server
 * on this machine under {@code /gtfsroutes/}. Each folder of its data folder ({@code stubs/server/transit/data})
 * is a region: {@code region.properties}, {@code stops.tsv} and {@code lines.tsv} (a line's stops, its first and
 * last departure, its headway and speed; direction 1 runs the stops backwards). Every answer is computed from
 * these and the request: the trips of a day run every headway, a stop is reached after the distance at the
 * line's speed plus 30 s at each stop, journeys walk (1.3 m/s) to a stop, ride one line and walk on, and live
 * vehicles stand where the timetable puts them now (no delays). A journey with no stop within 1500 m of either
 * end answers the planner's {@code routeError}; an unknown path or region answers 404. Each answered path is
 * kept in {@link #requests}.
 */
public final class TransitServer {
    /** The data folder that ships with the server, relative to the project's root. */
    public static final String DATA = "stubs/server/transit/data";
    /** The path the app's settings name (serverUrl: http://localhost:8080/gtfsroutes). */
    public static final String PREFIX = "/gtfsroutes/";
    private static final double WALK_SPEED = 1.3;
    private static final double MAX_WALK = 1500.0;
    private static final int DWELL = 30;
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    /** The paths of the requests answered, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<Network> networks = new ArrayList<>();
    private HttpServer server;

    public TransitServer(File data) throws IOException {
        File[] folders = data.listFiles(File::isDirectory);
        if (folders == null) throw new IOException("no transit data in " + data);
        Arrays.sort(folders);
        for (File folder : folders) networks.add(new Network(folder));
    }

    /** Starts serving on localhost at the given port; 0 picks a free port. */
    public TransitServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        attach(server);
        server.start();
        return this;
    }

    /** Serves under {@link #PREFIX} on a server that already runs (the bundle server's, on the same port). */
    public TransitServer attach(HttpServer http) {
        http.createContext(PREFIX, this::answer);
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Serves the data folder (first argument, else {@link #DATA}) on the port of the app's transit setting (8080),
     * in one process with the bundle server (its data folder the second argument, else its own), which holds that
     * port too; with a port as third argument it serves the transit data alone there.
     */
    public static void main(String[] args) throws IOException {
        TransitServer transit = new TransitServer(new File(args.length > 0 ? args[0] : DATA));
        if (args.length > 2) {
            transit.start(Integer.parseInt(args[2]));
            System.out.println("transit server on http://localhost:" + transit.port() + PREFIX);
            return;
        }
        BundleServer bundles = BundleServer.serve(args.length > 1 ? args[1] : BundleServer.DATA);
        transit.attach(bundles.http());
        System.out.println("bundle and transit server on http://localhost:" + bundles.port() + "/ and " + PREFIX);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        requests.add(path);
        Map<String, String> query = BundleServer.query(exchange.getRequestURI().getRawQuery());
        Object body;
        try {
            body = route(path, query, Instant.now());
        } catch (RuntimeException e) {
            body = null;
        }
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : json(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String path, Map<String, String> q, Instant now) {
        String[] p = path.split("/");
        if (path.equals("route")) return plan(q.get("data"), now);
        if (path.equals("api/regions/list")) {
            List<Object> regions = new ArrayList<>();
            for (Network n : networks) {
                regions.add(map("", n.id, "name", n.name, "database", n.database, "transit_modes", Arrays.asList(n.modes.split(","))));
            }
            return map("regions", regions);
        }
        if (path.equals("api/routes/search-hierarchy")) return hierarchy(q);
        Network n = network(q.get("region"));
        if (n == null) return null;
        if (path.equals("api/agencies")) {
            return map("agencies", List.of(map("agency_id", n.agencyId, "agency_name", n.agencyName, "agency_timezone", n.zone.getId(),
                    "route_count", String.valueOf(n.lines.size()))));
        }
        if (path.equals("api/routes")) return n.linesPage(q);
        if (path.equals("api/departures/nearby")) return n.nearby(q, now);
        if (p.length == 4 && p[1].equals("stops") && p[3].equals("next-departures")) return n.nextDepartures(null, p[2], q, now);
        if (p.length == 6 && p[1].equals("routes") && p[3].equals("stops") && p[5].equals("next-departures")) {
            return n.nextDepartures(n.line(p[2]), p[4], q, now);
        }
        if (p.length == 4 && p[1].equals("routes") && n.line(p[2]) != null) {
            Line line = n.line(p[2]);
            switch (p[3]) {
                case "stops": return line.directions();
                case "shapes": return line.shapes();
                case "schedule": return n.schedule(line, q, now);
                default: return null;
            }
        }
        if (p.length == 4 && p[1].equals("trips") && p[3].equals("stop-times")) return n.stopTimes(p[2]);
        if (p.length >= 3 && p[1].equals("realtime")) {
            if (p[2].equals("vehicle-positions")) return map("data", n.vehicles(n.line(q.get("route_id")), now.getEpochSecond()));
            if (p.length == 4 && p[2].equals("stops")) return map("data", map("upcoming_updates", n.upcoming(p[3], now.getEpochSecond())));
            if (p.length == 4 && p[2].equals("routes") && n.line(p[3]) != null) return map("data", map("trip_updates", n.tripUpdates(n.line(p[3]), now.getEpochSecond())));
        }
        return null;
    }

    private Network network(String id) {
        for (Network n : networks) if (n.id.equalsIgnoreCase(id)) return n;
        return id == null && !networks.isEmpty() ? networks.get(0) : null;
    }

    /** The region at a point (the one of the nearest stop), its place names and its lines by their stop nearest the point. */
    private Object hierarchy(Map<String, String> q) {
        double lat = Double.parseDouble(q.get("lat"));
        double lon = Double.parseDouble(q.get("lon"));
        Network n = q.containsKey("region") ? network(q.get("region")) : null;
        if (n == null) {
            double best = Double.MAX_VALUE;
            for (Network candidate : networks) {
                for (Stop s : candidate.stops.values()) {
                    double d = distance(lat, lon, s.lat, s.lon);
                    if (d < best && d < 50_000) { best = d; n = candidate; }
                }
            }
        }
        if (n == null) return map("level", "country", "database", "", "routes", List.of());
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 30;
        List<Map<String, Object>> routes = new ArrayList<>();
        for (Line line : n.lines) {
            Stop nearest = null;
            for (String id : line.stopIds) {
                Stop s = n.stops.get(id);
                if (nearest == null || distance(lat, lon, s.lat, s.lon) < distance(lat, lon, nearest.lat, nearest.lon)) nearest = s;
            }
            double d = distance(lat, lon, nearest.lat, nearest.lon);
            if (d > MAX_WALK) continue;
            routes.add(map("route_id", line.id, "route_type", String.valueOf(line.type), "short_name", line.shortName, "long_name", line.longName,
                    "color", line.color, "text_color", line.textColor, "headsigns", List.of(line.headsign(0), line.headsign(1)),
                    "closest_stop", map("stop_id", nearest.id, "stop_name", nearest.name, "lat", nearest.lat, "lon", nearest.lon, "distance_m", Math.round(d))));
        }
        routes.sort(Comparator.comparingDouble(r -> ((Number) ((Map<?, ?>) r.get("closest_stop")).get("distance_m")).doubleValue()));
        return map("level", "radius_1500", "database", n.database, "", map("country_code", n.countryCode, "city", n.city),
                "routes", routes.subList(0, Math.min(limit, routes.size())));
    }

    private static final Pattern POINT = Pattern.compile("\"lat\"\\s*:\\s*(-?[0-9.eE+-]+)\\s*,\\s*\"lon\"\\s*:\\s*(-?[0-9.eE+-]+)");
    private static final Pattern DATE_TIME = Pattern.compile("\"date_time\"\\s*:\\s*\\{\\s*\"type\"\\s*:\\s*(\\d)\\s*,\\s*\"value\"\\s*:\\s*\"([^\"]+)\"");

    /** The journey planner: the earliest arrivals by one ride between stops within walking reach of both ends. */
    private Object plan(String data, Instant now) {
        Matcher m = POINT.matcher(data == null ? "" : data);
        double[] from = m.find() ? new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))} : null;
        double[] to = m.find() ? new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))} : null;
        if (from == null || to == null) return map("routeError", "Two locations are needed", "routeErrorCode", "400");
        ZoneId device = ZoneId.systemDefault();
        long leave = now.getEpochSecond();
        Matcher when = DATE_TIME.matcher(data);
        boolean arriveBy = false;
        if (when.find()) {
            leave = LocalDateTime.parse(when.group(2), MINUTE).atZone(device).toEpochSecond();
            arriveBy = when.group(1).equals("2");
        }
        List<Option> options = new ArrayList<>();
        for (Network n : networks) {
            for (Line line : n.lines) {
                if (data.contains("\"use_" + line.mode() + "\":0")) continue;
                for (int dir = 0; dir < 2; dir++) {
                    List<Stop> stops = line.stops(dir);
                    for (int i = 0; i < stops.size(); i++) {
                        double walkIn = distance(from[0], from[1], stops.get(i).lat, stops.get(i).lon);
                        if (walkIn > MAX_WALK) continue;
                        for (int j = i + 1; j < stops.size(); j++) {
                            double walkOut = distance(stops.get(j).lat, stops.get(j).lon, to[0], to[1]);
                            if (walkOut > MAX_WALK) continue;
                            long earliest = arriveBy ? leave - 3 * 3600 : leave + Math.round(walkIn / WALK_SPEED);
                            for (Trip trip : n.tripsFrom(line, dir, i, earliest, 2)) {
                                Option o = new Option(n, trip, i, j, from, to, walkIn, walkOut);
                                if (!arriveBy || o.arrival() <= leave) options.add(o);
                            }
                        }
                    }
                }
            }
        }
        if (options.isEmpty()) return map("routeError", "No transit route between the locations", "routeErrorCode", "442");
        options.sort(arriveBy ? Comparator.comparingLong(Option::arrival).reversed() : Comparator.comparingLong(Option::arrival));
        List<Object> alternates = new ArrayList<>();
        for (int k = 1; k < Math.min(3, options.size()); k++) alternates.add(map("trip", options.get(k).trip()));
        return map("trip", options.get(0).trip(), "alternates", alternates);
    }

    /** One journey: walk to a stop, ride a trip of a line to a later stop, walk on. */
    private static final class Option {
        final Network n;
        final Trip trip;
        final int board;
        final int alight;
        final double[] from;
        final double[] to;
        final double walkIn;
        final double walkOut;

        Option(Network n, Trip trip, int board, int alight, double[] from, double[] to, double walkIn, double walkOut) {
            this.n = n;
            this.trip = trip;
            this.board = board;
            this.alight = alight;
            this.from = from;
            this.to = to;
            this.walkIn = walkIn;
            this.walkOut = walkOut;
        }

        long arrival() {
            return trip.arrival(alight) + Math.round(walkOut / WALK_SPEED);
        }

        Map<String, Object> trip() {
            List<Stop> stops = trip.line.stops(trip.dir);
            List<double[]> shape = new ArrayList<>();
            shape.add(from);
            for (int i = board; i <= alight; i++) shape.add(new double[]{stops.get(i).lat, stops.get(i).lon});
            shape.add(to);
            ZoneId device = ZoneId.systemDefault();
            List<Object> calls = new ArrayList<>();
            double rideMeters = 0;
            for (int i = board; i <= alight; i++) {
                Stop s = stops.get(i);
                if (i > board) rideMeters += distance(stops.get(i - 1).lat, stops.get(i - 1).lon, s.lat, s.lon);
                calls.add(map("onestop_id", s.id, "name", s.name, "lat", s.lat, "lon", s.lon,
                        "arrival_date_time", MINUTE.format(Instant.ofEpochSecond(trip.arrival(i)).atZone(device)),
                        "departure_date_time", MINUTE.format(Instant.ofEpochSecond(trip.departure(i)).atZone(device))));
            }
            long walkInSeconds = Math.round(walkIn / WALK_SPEED);
            long walkOutSeconds = Math.round(walkOut / WALK_SPEED);
            long rideSeconds = trip.arrival(alight) - trip.departure(board);
            int last = shape.size() - 1;
            List<Object> maneuvers = List.of(
                    map("travel_mode", "pedestrian", "time", walkInSeconds, "length", walkIn / 1000, "begin_shape_index", 0, "end_shape_index", 1),
                    map("travel_mode", "transit", "travel_type", trip.line.mode(), "time", rideSeconds, "length", rideMeters / 1000,
                            "begin_shape_index", 1, "end_shape_index", last - 1,
                            "transit_info", map("onestop_id", trip.line.id, "short_name", trip.line.shortName, "long_name", trip.line.longName,
                                    "headsign", trip.line.headsign(trip.dir), "color", Integer.parseInt(trip.line.color, 16), "trip_id", trip.id(),
                                    "transit_stops", calls)),
                    map("travel_mode", "pedestrian", "time", walkOutSeconds, "length", walkOut / 1000, "begin_shape_index", last - 1, "end_shape_index", last));
            long total = arrival() - (trip.departure(board) - walkInSeconds);
            return map("units", "kilometers", "summary", map("length", (walkIn + rideMeters + walkOut) / 1000, "time", total),
                    "legs", List.of(map("shape", polyline6(shape), "maneuvers", maneuvers)));
        }
    }

    private static final class Stop {
        final String id;
        final String name;
        final double lat;
        final double lon;

        Stop(String id, String name, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lon = lon;
        }
    }

    /** A line of a region: its stops in direction 0 and its timetable's pattern. */
    private static final class Line {
        final Network n;
        final String id;
        final String shortName;
        final String longName;
        final int type;
        final String color;
        final String textColor;
        final int first;
        final int last;
        final int headway;
        final double speed;
        final List<String> stopIds;

        Line(Network n, String[] f) {
            this.n = n;
            id = f[0];
            shortName = f[1];
            longName = f[2];
            type = Integer.parseInt(f[3]);
            color = f[4];
            textColor = f[5];
            first = minutes(f[6]);
            last = minutes(f[7]);
            headway = Integer.parseInt(f[8]);
            speed = Double.parseDouble(f[9]) / 3.6;
            stopIds = Arrays.asList(f[10].split(","));
        }

        String mode() {
            switch (type) {
                case 0: return "tram";
                case 1: return "metro";
                case 2: return "rail";
                case 4: return "ferry";
                default: return "bus";
            }
        }

        List<Stop> stops(int dir) {
            List<Stop> stops = new ArrayList<>();
            for (String id : stopIds) stops.add(n.stops.get(id));
            if (dir == 1) java.util.Collections.reverse(stops);
            return stops;
        }

        String headsign(int dir) {
            List<Stop> stops = stops(dir);
            return stops.get(stops.size() - 1).name;
        }

        /** Seconds after a trip's start at which it arrives at (even index) and leaves (odd index) each stop. */
        int[] offsets(int dir) {
            List<Stop> stops = stops(dir);
            int[] t = new int[stops.size() * 2];
            for (int i = 1; i < stops.size(); i++) {
                double d = distance(stops.get(i - 1).lat, stops.get(i - 1).lon, stops.get(i).lat, stops.get(i).lon);
                t[2 * i] = t[2 * i - 1] + (int) Math.round(d / speed);
                t[2 * i + 1] = t[2 * i] + (i == stops.size() - 1 ? 0 : DWELL);
            }
            return t;
        }

        Map<String, Object> directions() {
            List<Object> directions = new ArrayList<>();
            for (int dir = 0; dir < 2; dir++) {
                List<Object> stops = new ArrayList<>();
                for (Stop s : stops(dir)) stops.add(map("stop_id", s.id, "stop_name", s.name, "lat", s.lat, "lon", s.lon, "stop_code", s.id));
                directions.add(map("direction_id", String.valueOf(dir), "trip_headsign", headsign(dir), "shape_id", id + "-" + dir, "stops", stops));
            }
            return map("directions", directions);
        }

        Map<String, Object> shapes() {
            List<Object> features = new ArrayList<>();
            for (int dir = 0; dir < 2; dir++) {
                List<Object> coordinates = new ArrayList<>();
                for (Stop s : stops(dir)) coordinates.add(List.of(s.lon, s.lat));
                features.add(map("type", "Feature", "geometry", map("type", "LineString", "coordinates", coordinates),
                        "properties", map("direction_id", String.valueOf(dir), "shape_id", id + "-" + dir)));
            }
            return map("type", "FeatureCollection", "features", features);
        }

        Map<String, Object> summary() {
            return map("route_id", id, "route_short_name", shortName, "route_long_name", longName, "route_type", String.valueOf(type),
                    "route_color", color, "route_text_color", textColor, "headsigns", List.of(headsign(0), headsign(1)),
                    "start_stop_name", headsign(1), "end_stop_name", headsign(0), "stop_count", String.valueOf(stopIds.size()),
                    "trips_today", String.valueOf(2 * ((last - first) / headway + 1)));
        }
    }

    /** One run of a line on a service day, leaving its first stop {@code start} minutes after midnight. */
    private static final class Trip {
        final Line line;
        final int dir;
        final LocalDate date;
        final int start;

        Trip(Line line, int dir, LocalDate date, int start) {
            this.line = line;
            this.dir = dir;
            this.date = date;
            this.start = start;
        }

        String id() {
            return line.id + "-" + dir + "-" + date.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + start;
        }

        /** Seconds after the service day's midnight. */
        int secondsAt(int stop, boolean leave) {
            return start * 60 + line.offsets(dir)[2 * stop + (leave ? 1 : 0)];
        }

        long epoch(int seconds) {
            return date.atStartOfDay(line.n.zone).plusSeconds(seconds).toEpochSecond();
        }

        long arrival(int stop) {
            return epoch(secondsAt(stop, false));
        }

        long departure(int stop) {
            return epoch(secondsAt(stop, true));
        }

        Map<String, Object> row() {
            List<Stop> stops = line.stops(dir);
            return map("trip_id", id(), "direction_id", String.valueOf(dir), "trip_headsign", line.headsign(dir),
                    "first_departure", clock(secondsAt(0, true)), "last_arrival", clock(secondsAt(stops.size() - 1, false)),
                    "start_stop_name", stops.get(0).name, "end_stop_name", stops.get(stops.size() - 1).name, "stop_count", String.valueOf(stops.size()));
        }
    }

    /** A region: its name, zone and place names, its stops and lines. */
    private static final class Network {
        final String id;
        final String name;
        final String database;
        final ZoneId zone;
        final String countryCode;
        final String city;
        final String modes;
        final String agencyId;
        final String agencyName;
        final Map<String, Stop> stops = new LinkedHashMap<>();
        final List<Line> lines = new ArrayList<>();

        Network(File folder) throws IOException {
            Properties props = new Properties();
            try (Reader in = new FileReader(new File(folder, "region.properties"), StandardCharsets.UTF_8)) {
                props.load(in);
            }
            id = folder.getName();
            name = props.getProperty("name");
            database = props.getProperty("database");
            zone = ZoneId.of(props.getProperty("timezone"));
            countryCode = props.getProperty("country_code");
            city = props.getProperty("city");
            modes = props.getProperty("modes");
            agencyId = props.getProperty("agency_id");
            agencyName = props.getProperty("agency_name");
            for (String[] f : rows(new File(folder, "stops.tsv"))) stops.put(f[0], new Stop(f[0], f[1], Double.parseDouble(f[2]), Double.parseDouble(f[3])));
            for (String[] f : rows(new File(folder, "lines.tsv"))) lines.add(new Line(this, f));
        }

        Line line(String id) {
            for (Line line : lines) if (line.id.equals(id)) return line;
            return null;
        }

        Trip trip(String tripId) {
            String[] f = tripId.split("-");
            Line line = f.length == 4 ? line(f[0]) : null;
            return line == null ? null : new Trip(line, Integer.parseInt(f[1]), LocalDate.parse(f[2], DateTimeFormatter.BASIC_ISO_DATE), Integer.parseInt(f[3]));
        }

        /** The trips of a service day, both directions or one, in the order they leave their first stop. */
        List<Trip> trips(Line line, int dir, LocalDate date) {
            List<Trip> trips = new ArrayList<>();
            for (int start = line.first; start <= line.last; start += line.headway) {
                if (dir != 1) trips.add(new Trip(line, 0, date, start));
                if (dir != 0) trips.add(new Trip(line, 1, date, start));
            }
            return trips;
        }

        /** The next {@code count} trips of a line's direction that leave its stop at or after a time (yesterday's late trips too). */
        List<Trip> tripsFrom(Line line, int dir, int stop, long earliest, int count) {
            List<Trip> found = new ArrayList<>();
            LocalDate day = Instant.ofEpochSecond(earliest).atZone(zone).toLocalDate().minusDays(1);
            for (int d = 0; d < 3 && found.size() < count; d++, day = day.plusDays(1)) {
                for (Trip trip : trips(line, dir, day)) {
                    if (trip.departure(stop) >= earliest && found.size() < count) found.add(trip);
                }
            }
            return found;
        }

        /** The departures at a stop from a time on, of one line or all, nearest first. */
        List<Object[]> departures(Line only, String stopId, long from, int limit) {
            List<Object[]> found = new ArrayList<>();
            for (Line line : lines) {
                if (only != null && only != line) continue;
                for (int dir = 0; dir < 2; dir++) {
                    List<Stop> stops = line.stops(dir);
                    for (int i = 0; i < stops.size() - 1; i++) {
                        if (!stops.get(i).id.equals(stopId)) continue;
                        for (Trip trip : tripsFrom(line, dir, i, from, limit)) found.add(new Object[]{trip, i});
                    }
                }
            }
            found.sort(Comparator.comparingLong(o -> ((Trip) o[0]).departure((Integer) o[1])));
            return found.subList(0, Math.min(limit, found.size()));
        }

        Map<String, Object> departure(Trip trip, int stop) {
            return map("departure_date", trip.date.toString(), "departure_time", clock(trip.secondsAt(stop, true)), "route_id", trip.line.id,
                    "route_short_name", trip.line.shortName, "route_long_name", trip.line.longName, "trip_headsign", trip.line.headsign(trip.dir),
                    "route_color", trip.line.color, "route_text_color", trip.line.textColor, "stop_sequence", String.valueOf(stop + 1), "trip_id", trip.id());
        }

        Map<String, Object> nextDepartures(Line line, String stopId, Map<String, String> q, Instant now) {
            long from = q.containsKey("at") ? LocalDateTime.parse(q.get("at"), MINUTE).atZone(zone).toEpochSecond() : now.getEpochSecond();
            int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 10;
            List<Object> rows = new ArrayList<>();
            for (Object[] d : departures(line, stopId, from, limit)) rows.add(departure((Trip) d[0], (Integer) d[1]));
            return map("stop_id", stopId, "departures", rows);
        }

        /** The stops within the radius, one group a line and direction, each with its next departures. */
        List<Object> nearby(Map<String, String> q, Instant now) {
            double lat = Double.parseDouble(q.get("lat"));
            double lon = Double.parseDouble(q.get("lon"));
            double radius = Double.parseDouble(q.getOrDefault("radius", "300"));
            int limit = Integer.parseInt(q.getOrDefault("limit", "3"));
            List<Object> groups = new ArrayList<>();
            for (Stop s : stops.values()) {
                if (distance(lat, lon, s.lat, s.lon) > radius) continue;
                for (Line line : lines) {
                    for (int dir = 0; dir < 2; dir++) {
                        List<Stop> stops = line.stops(dir);
                        int at = stops.indexOf(s);
                        if (at < 0 || at == stops.size() - 1) continue;
                        List<Object> next = new ArrayList<>();
                        for (Trip trip : tripsFrom(line, dir, at, now.getEpochSecond(), limit)) {
                            next.add(map("departure_datetime", Instant.ofEpochSecond(trip.departure(at)).atZone(zone).toOffsetDateTime().toString()));
                        }
                        groups.add(map("stop_id", s.id, "stop_name", s.name, "route_id", line.id, "short_name", line.shortName,
                                "long_name", line.longName, "headsign", line.headsign(dir), "color", line.color, "next_departures", next));
                    }
                }
            }
            return groups;
        }

        Map<String, Object> linesPage(Map<String, String> q) {
            String text = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
            String mode = q.get("transit_mode");
            List<Object> found = new ArrayList<>();
            for (Line line : lines) {
                if (mode != null && !mode.equals(line.mode())) continue;
                if (!text.isEmpty() && !(line.shortName + " " + line.longName).toLowerCase(Locale.ROOT).contains(text)) continue;
                found.add(line.summary());
            }
            int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(q.getOrDefault("limit", "50"));
            List<Object> page = found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
            return map("total", String.valueOf(found.size()), "routes", page);
        }

        /** A day's trips of the line (today: from now), from a departure time, a page of them. */
        Map<String, Object> schedule(Line line, Map<String, String> q, Instant now) {
            boolean today = "today".equals(q.get("filter"));
            LocalDate date = today ? now.atZone(zone).toLocalDate() : LocalDate.parse(q.get("filter"), DAY);
            int from = q.containsKey("departure_time") ? minutes(q.get("departure_time")) * 60
                    : today ? now.atZone(zone).toLocalTime().toSecondOfDay() : 0;
            List<Trip> trips = new ArrayList<>();
            for (Trip trip : trips(line, -1, date)) if (trip.secondsAt(0, true) >= from) trips.add(trip);
            int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(q.getOrDefault("limit", "30"));
            List<Object> rows = new ArrayList<>();
            for (Trip trip : trips.subList(Math.min(offset, trips.size()), Math.min(offset + limit, trips.size()))) rows.add(trip.row());
            return map("days", List.of(map("date", date.toString(), "total", String.valueOf(trips.size()), "offset", String.valueOf(offset), "trips", rows)));
        }

        Map<String, Object> stopTimes(String tripId) {
            Trip trip = trip(tripId);
            if (trip == null) return null;
            List<Object> rows = new ArrayList<>();
            List<Stop> stops = trip.line.stops(trip.dir);
            for (int i = 0; i < stops.size(); i++) {
                Stop s = stops.get(i);
                rows.add(map("stop_id", s.id, "stop_name", s.name, "stop_code", s.id, "stop_sequence", String.valueOf(i + 1),
                        "arrival_time", clock(trip.secondsAt(i, false)), "departure_time", clock(trip.secondsAt(i, true)),
                        "lat", String.valueOf(s.lat), "lon", String.valueOf(s.lon)));
            }
            return map("trip_id", tripId, "stops", rows);
        }

        /** The trips of a line (or all) on the road now: left their first stop and not yet at their last. */
        List<Trip> running(Line only, long now) {
            List<Trip> found = new ArrayList<>();
            LocalDate today = Instant.ofEpochSecond(now).atZone(zone).toLocalDate();
            for (Line line : lines) {
                if (only != null && only != line) continue;
                for (LocalDate day : List.of(today.minusDays(1), today)) {
                    for (Trip trip : trips(line, -1, day)) {
                        if (trip.departure(0) <= now && now < trip.arrival(line.stopIds.size() - 1)) found.add(trip);
                    }
                }
            }
            return found;
        }

        /** Each running trip's vehicle, where the timetable puts it now (between two stops, or at one). */
        List<Object> vehicles(Line line, long now) {
            List<Object> vehicles = new ArrayList<>();
            if (line == null) return vehicles;
            for (Trip trip : running(line, now)) {
                List<Stop> stops = line.stops(trip.dir);
                int next = 1;
                while (next < stops.size() - 1 && trip.arrival(next) <= now) next++;
                Stop a = stops.get(next - 1);
                Stop b = stops.get(next);
                boolean atStop = now < trip.departure(next - 1);
                double f = atStop ? 0 : Math.min(1, (now - trip.departure(next - 1)) / (double) Math.max(1, trip.arrival(next) - trip.departure(next - 1)));
                vehicles.add(map("trip_id", trip.id(), "direction_id", String.valueOf(trip.dir), "label", line.shortName,
                        "position", map("latitude", String.valueOf(a.lat + (b.lat - a.lat) * f), "longitude", String.valueOf(a.lon + (b.lon - a.lon) * f)),
                        "current_status", atStop ? "STOPPED_AT" : "IN_TRANSIT_TO", "timestamp", String.valueOf(now),
                        "stop_id", atStop ? a.id : b.id, "current_stop_sequence", String.valueOf(atStop ? next : next + 1),
                        "start_time", clock(trip.secondsAt(0, true)), "start_date", trip.date.format(DateTimeFormatter.BASIC_ISO_DATE)));
            }
            return vehicles;
        }

        /** A stop's departures of the next hour, as the realtime feed's stop time updates (on time). */
        List<Object> upcoming(String stopId, long now) {
            List<Object> updates = new ArrayList<>();
            for (Object[] d : departures(null, stopId, now, 20)) {
                Trip trip = (Trip) d[0];
                int stop = (Integer) d[1];
                if (trip.departure(stop) > now + 3600) continue;
                updates.add(map("route_id", trip.line.id, "trip_id", trip.id(), "stop_sequence", String.valueOf(stop + 1),
                        "schedule_relationship", "SCHEDULED", "departure", map("time", String.valueOf(trip.departure(stop)), "delay", "0")));
            }
            return updates;
        }

        /** The running trips of a line with their stops' times (on time). */
        List<Object> tripUpdates(Line line, long now) {
            List<Object> trips = new ArrayList<>();
            for (Trip trip : running(line, now)) {
                List<Object> stops = new ArrayList<>();
                List<Stop> calls = line.stops(trip.dir);
                for (int i = 0; i < calls.size(); i++) {
                    stops.add(map("stop_id", calls.get(i).id, "stop_sequence", String.valueOf(i + 1), "schedule_relationship", "SCHEDULED",
                            "arrival", map("time", String.valueOf(trip.arrival(i)), "delay", "0"),
                            "departure", map("time", String.valueOf(trip.departure(i)), "delay", "0")));
                }
                trips.add(map("trip_id", trip.id(), "direction_id", String.valueOf(trip.dir), "start_date", trip.date.format(DateTimeFormatter.BASIC_ISO_DATE),
                        "start_time", clock(trip.secondsAt(0, true)), "schedule_relationship", "SCHEDULED", "delay", "0", "stop_time_updates", stops));
            }
            return trips;
        }
    }

    private static List<String[]> rows(File file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split("\t"));
        }
        return rows;
    }

    private static int minutes(String hhmm) {
        String[] f = hhmm.split(":");
        return Integer.parseInt(f[0]) * 60 + Integer.parseInt(f[1]);
    }

    /** "H:MM:SS" of seconds after a service day's midnight (past 24 h for late trips). */
    private static String clock(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The points (lat, lon) as an encoded polyline of precision 6. */
    static String polyline6(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e6);
            long lon = Math.round(p[1] * 1e6);
            encode(lat - lastLat, out);
            encode(lon - lastLon, out);
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object v) {
        StringBuilder out = new StringBuilder();
        write(v, out);
        return out.toString();
    }

    private static void write(Object v, StringBuilder out) {
        if (v == null) {
            out.append("null");
        } else if (v instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) out.append(',');
                first = false;
                write(String.valueOf(e.getKey()), out);
                out.append(':');
                write(e.getValue(), out);
            }
            out.append('}');
        } else if (v instanceof List) {
            out.append('[');
            boolean first = true;
            for (Object item : (List<?>) v) {
                if (!first) out.append(',');
                first = false;
                write(item, out);
            }
            out.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            out.append(v);
        } else {
            out.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c < 0x20) out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        }
    }
}
