/*
 * Turns JSON response text into the app's transit model objects: agencies, departures, line
 * directions, a location hierarchy with nearby routes, paged route lists, regions, line shapes,
 * stop times and trip pages. Most methods parse the whole body into a Gson tree with parseObject
 * and read fields through getArray, getString, getDouble, getObject and hasValue. Those helpers
 * turn missing, JSON-null or wrongly typed values into empty defaults, so a bad record is skipped
 * or filled in rather than failing the whole parse. parseRoutePage and readRoute read a token
 * stream with JsonReader instead of building a tree. Apart from the constant fallback time zone,
 * no state is shared between calls, and no call order is required.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class TransitJsonParser {

    /**
     * Fallback zone for agencies whose agency_timezone is empty or is not a valid zone id. Built
     * once in the static initializer.
     */
    public static final ZoneId amsterdamZone;

    static {
        ZoneId zone = ZoneId.of("Europe/Amsterdam");
        zone.getClass();
        amsterdamZone = zone;
    }

    /**
     * Builds one AgencyInfo per element of the "agencies" array, then keeps only agencies with a
     * non-empty id and a positive route count, and returns them sorted by SortComparator(1). An
     * element that is not a JSON object makes getAsJsonObject throw, which ends the whole parse.
     */
    public static List<AgencyInfo> parseAgencies(String body) {
        Iterable<JsonElement> arr = getArray(parseObject(body), "agencies");
        ArrayList<AgencyInfo> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arr, 10));
        for (JsonElement element : arr) {
            JsonObject jObj = element.getAsJsonObject();
            jObj.getClass();
            String id = getString(jObj, "agency_id");
            String name = getString(jObj, "agency_name");
            String tzStr = getString(jObj, "agency_timezone");
            ZoneId tz = amsterdamZone;
            try {
                // ZoneId.of throws a DateTimeException, which is a RuntimeException, for unknown
                // or malformed ids. The catch below swallows it, so tz keeps the Amsterdam default
                // instead of aborting the list.
                ZoneId zoneId = tzStr.length() == 0 ? amsterdamZone : ZoneId.of(tzStr);
                zoneId.getClass();
                tz = zoneId;
            } catch (RuntimeException e) {
            }
            // A missing or non-integer route_count becomes 0. The filter below then drops that
            // agency, so only agencies reporting at least one route survive.
            Number routeCount = StringsKt.toIntOrNull(getString(jObj, "route_count"));
            list.add(new AgencyInfo(id, name, tz, routeCount != null ? routeCount.intValue() : 0));
        }
        Collection destination = new ArrayList();
        for (Object item : list) {
            AgencyInfo agency = (AgencyInfo) item;
            if (agency.id.length() > 0 && agency.routeCount > 0) {
                destination.add(item);
            }
        }
        return ListUtils.sortedWith((List) destination, new SortComparator(1));
    }

    /**
     * Returns the array under key. A missing key, a JSON null or a non-array value gives a fresh
     * empty JsonArray, so callers can loop over the result without checking for null.
     */
    public static JsonArray getArray(JsonObject obj, String key) {
        if (!hasValue(obj, key) || !obj.get(key).isJsonArray()) {
            return new JsonArray();
        }
        JsonArray asJsonArray = obj.get(key).getAsJsonArray();
        asJsonArray.getClass();
        return asJsonArray;
    }

    // Six hex digits, returned with full alpha
    public static Integer parseColor(String raw) {
        Number value;
        String hex = StringUtils.removePrefix(raw, "#");
        // The hex must be exactly six characters after an optional leading '#'. Both "#1A2B3C" and
        // "1A2B3C" pass, while "#ABC" or an eight-digit value is rejected and gives null, as does
        // any non-hex character.
        if (hex.length() != 6) {
            hex = null;
        }
        if (hex == null || (value = StringsKt.toLongOrNull(hex, 16)) == null) {
            return null;
        }
        return Integer.valueOf((int) (value.longValue() | 4278190080L));
    }

    /**
     * Converts each element of "departures" into a Departure whose time is built from
     * departure_date plus departure_time in zone tz. Entries without a date or without at least
     * hours and minutes are dropped. All entries share the top-level stop_id, and the result is
     * sorted by SortComparator(2).
     */
    public static List<Departure> parseDepartures(String body, ZoneId tz) {
        tz.getClass();
        JsonObject root = parseObject(body);
        String stopId = getString(root, "stop_id");
        Iterable<JsonElement> arr = getArray(root, "departures");
        ArrayList<Departure> departures = new ArrayList();
        for (JsonElement jsonElement : arr) {
            JsonObject jObj = jsonElement.getAsJsonObject();
            jObj.getClass();
            Departure dep = null;
            String date = getString(jObj, "departure_date");
            // An empty departure_date skips the entry. A non-empty but malformed date reaches
            // LocalDate.parse below, which throws DateTimeParseException out of the method.
            if (date.length() != 0) {
                // Unlike parseTime, parts that are not integers are silently dropped here rather
                // than rejecting the time. The numbers that remain are then read by position.
                Iterable split = StringUtils.split(getString(jObj, "departure_time"), new char[]{':'});
                ArrayList list = new ArrayList();
                for (Object part : split) {
                    Number number = StringsKt.toIntOrNull((String) part);
                    if (number != null) {
                        list.add(number);
                    }
                }
                if (list.size() >= 2) {
                    // Adding hours and minutes to midnight lets times past 24:00 roll into the
                    // next day: date D with "25:10" becomes D+1 at 01:10:00. Seconds are optional
                    // and default to 0.
                    LocalDateTime localTime = LocalDate.parse(date).atStartOfDay().plusHours(((Number) list.get(0)).intValue()).plusMinutes(((Number) list.get(1)).intValue()).plusSeconds((long) ((Number) (2 < list.size() ? list.get(2) : 0)).intValue());
                    String routeId = getString(jObj, "route_id");
                    String shortName = getString(jObj, "route_short_name");
                    // The line label prefers route_short_name and falls back to route_long_name.
                    // The long name is still passed separately as longName.
                    String lineName = shortName.length() == 0 ? getString(jObj, "route_long_name") : shortName;
                    String longName = getString(jObj, "route_long_name");
                    String headsign = getString(jObj, "trip_headsign");
                    // trip_headsign wins. stop_headsign is used only when the trip headsign is
                    // empty.
                    String shownHeadsign = headsign.length() == 0 ? getString(jObj, "stop_headsign") : headsign;
                    Integer color = parseColor(getString(jObj, "route_color"));
                    Integer textColor = parseColor(getString(jObj, "route_text_color"));
                    // The local wall-clock time is interpreted in tz, and the ZonedDateTime rules
                    // pick the offset, which is then fixed as an OffsetDateTime.
                    OffsetDateTime departureTime = localTime.atZone(tz).toOffsetDateTime();
                    departureTime.getClass();
                    dep = new Departure(routeId, lineName, shownHeadsign, color, textColor, departureTime, longName, stopId, StringsKt.toIntOrNull(getString(jObj, "stop_sequence")));
                }
            }
            if (dep != null) {
                departures.add(dep);
            }
        }
        return ListUtils.sortedWith(departures, new SortComparator(2));
    }

    /**
     * Groups the "directions" objects by direction_id, keeping first-seen order through the
     * LinkedHashMap. Each group becomes one TransitLineDirection whose variants are the group's
     * shapes with their stop lists. Empty and duplicate variants are removed, a group left with no
     * variants produces no direction, and the result is sorted by SortComparator(3).
     */
    public static List<TransitLineDirection> parseDirections(String body) {
        Iterable<JsonElement> arr = getArray(parseObject(body), "directions");
        ArrayList<JsonObject> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arr, 10));
        for (JsonElement jsonElement : arr) {
            arrayList.add(jsonElement.getAsJsonObject());
        }
        // Objects missing direction_id all land in one group under the key "" because getString
        // returns an empty string for them.
        LinkedHashMap groupBy = new LinkedHashMap();
        for (JsonObject directionObj : arrayList) {
            directionObj.getClass();
            String groupKey = getString(directionObj, "direction_id");
            Object group = groupBy.get(groupKey);
            if (group == null) {
                group = new ArrayList();
                groupBy.put(groupKey, group);
            }
            ((List) group).add(directionObj);
        }
        ArrayList<TransitLineDirection> result = new ArrayList();
        for (Map.Entry<String, List<JsonObject>> entry : (Set<Map.Entry<String, List<JsonObject>>>) groupBy.entrySet()) {
            String key = entry.getKey();
            List<JsonObject> list = entry.getValue();
            ArrayList<TransitLineVariant> variants = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (JsonObject entObj : list) {
                entObj.getClass();
                String sId = getString(entObj, "shape_id");
                Iterable<JsonElement> stArr = getArray(entObj, "stops");
                ArrayList sList = new ArrayList(CollectionUtils.collectionSizeOrDefault(stArr, 10));
                for (JsonElement jsonElement2 : stArr) {
                    JsonObject sO = jsonElement2.getAsJsonObject();
                    sO.getClass();
                    String sItemId = getString(sO, "stop_id");
                    String sItemName = getString(sO, "stop_name");
                    // LngLat takes longitude first, then latitude. Missing coordinates become 0.0
                    // through getDouble.
                    LngLat lngLat = new LngLat(getDouble(sO, "lon"), getDouble(sO, "lat"));
                    sList.add(new StopInfo(sItemId, sItemName, lngLat, getString(sO, "stop_code")));
                }
                variants.add(new TransitLineVariant(sList, sId));
            }
            // A variant with no stops, for example when "stops" is missing or is not an array,
            // cannot be shown and is dropped before deduplication.
            List<TransitLineVariant> nonEmpty = new ArrayList<>();
            for (Object item : variants) {
                TransitLineVariant v = (TransitLineVariant) item;
                if (!v.stops.isEmpty()) {
                    nonEmpty.add(v);
                }
            }
            // Drop variants that repeat an already seen stop sequence
            HashSet seen = new HashSet();
            Collection distinct = new ArrayList();
            for (Object item : nonEmpty) {
                Iterable<StopInfo> stops = ((TransitLineVariant) item).stops;
                ArrayList<String> ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(stops, 10));
                for (StopInfo stopInfo : stops) {
                    ids.add(stopInfo.stopId);
                }
                // The key is the ordered list of stop ids, compared by content through ArrayList
                // equals and hashCode. Shapes with stops [A,B,C] and [A,B,C] keep only the first,
                // while [A,B,C] and [C,B,A] are both kept because order matters.
                if (seen.add(ids)) {
                    distinct.add(item);
                }
            }
            List<TransitLineVariant> distinctList = ListUtils.sortedWith((List) distinct, new SortComparator(4));
            TransitLineDirection direction = null;
            if (!distinctList.isEmpty()) {
                // The headsign and segment always come from the group's first raw object, even if
                // that object's own variant was dropped as empty or duplicate.
                JsonObject first = (JsonObject) ListUtils.first(list);
                first.getClass();
                direction = new TransitLineDirection(key, getString(first, "trip_headsign"), distinctList, getString(first, "segment"));
            }
            if (direction != null) {
                result.add(direction);
            }
        }
        return ListUtils.sortedWith(result, new SortComparator(3));
    }

    /**
     * Reads the location hierarchy level, its display name, the country code and the routes near
     * the location. The region is resolved first because TransitLine and ClosestStop both need it,
     * and routes are only built when a region is found.
     */
    public static HierarchyResult parseLocation(String body, Region2 regionPassThrough, List<Region2> knownRegions) {
        Region2 region;
        Region2 resolvedRegion;
        JsonObject root = parseObject(body);
        JsonObject address = getObject(root, "");
        String database = getString(root, "database");
        String level = getString(root, "level");
        // A caller-supplied region wins. Otherwise the first known region whose database matches
        // the response's database, ignoring case, is used. When nothing matches, resolvedRegion
        // stays null.
        if (regionPassThrough != null) {
            resolvedRegion = regionPassThrough;
        } else {
            Iterator<Region2> it = knownRegions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    region = null;
                    break;
                }
                region = it.next();
                if (StringsKt.equals(region.database, database, true)) {
                    break;
                }
            }
            resolvedRegion = region;
        }
        String name = "";
        // The switch first narrows by the string's hashCode and then confirms with equals, so a
        // different level string that shares a hash still falls to name "". Any level other than
        // city, state or country also leaves name empty.
        switch (level.hashCode()) {
            case 3053931:
                if (level.equals("city")) {
                    // getString never returns null, so city is null only when the address object
                    // is missing. A present address without a city gives an empty name.
                    String city = address != null ? getString(address, "city") : null;
                    if (city != null) {
                        name = city;
                        break;
                    }
                }
                name = "";
                break;
            case 109757585:
                if (level.equals("state")) {
                    String state = address != null ? getString(address, "state") : null;
                    if (state != null) {
                        name = state;
                        break;
                    }
                }
                name = "";
                break;
            case 957831062:
                if (level.equals("country")) {
                    // For the country level, a non-empty top-level resolved_country takes priority
                    // over the address's country field.
                    String resolvedCountry = getString(root, "resolved_country");
                    if (resolvedCountry.length() == 0) {
                        String country = address != null ? getString(address, "country") : null;
                        if (country != null) {
                            name = country;
                            break;
                        }
                    } else {
                        name = resolvedCountry;
                        break;
                    }
                }
                name = "";
                break;
        }
        List routes;
        // Without a resolved region no route can be attached to one, so the routes list is empty,
        // even if the body has routes. Level, name and country code are still returned.
        if (resolvedRegion == null) {
            routes = EmptyList.INSTANCE;
        } else {
            Iterable<JsonElement> iterable = getArray(root, "routes");
            ArrayList<RouteResult> routeResults = new ArrayList<>();
            for (JsonElement jsonElement : iterable) {
                JsonObject jRoute = jsonElement.getAsJsonObject();
                jRoute.getClass();
                RouteResult routeResult = null;
                String id = getString(jRoute, "route_id");
                // Routes without a route_id are skipped. Every other field is optional.
                if (id.length() != 0) {
                    Number typeCode = StringsKt.toIntOrNull(getString(jRoute, "route_type"));
                    TransportType type = typeCode != null ? RouteTypes.fromCode(typeCode.intValue()) : null;
                    String shortName = getString(jRoute, "short_name");
                    String longName = getString(jRoute, "long_name");
                    // An absent, non-numeric or unrecognised route_type makes the line a Bus. The
                    // raw, possibly null, type is still kept for RouteKey2 below.
                    TransportType lineType = type == null ? TransportType.Bus : type;
                    Integer color = parseColor(getString(jRoute, "color"));
                    Integer textColor = parseColor(getString(jRoute, "text_color"));
                    Iterable<JsonElement> headsignsArr = getArray(jRoute, "headsigns");
                    ArrayList headsignsList = new ArrayList();
                    for (JsonElement jsonElement2 : headsignsArr) {
                        String hSVal = null;
                        if (jsonElement2.isJsonPrimitive()) {
                            hSVal = jsonElement2.getAsString();
                        }
                        if (hSVal != null) {
                            headsignsList.add(hSVal);
                        }
                    }
                    // This endpoint carries no start or end stop names or counts, so the line gets
                    // empty names and zero stop and trip counts.
                    TransitLine line = new TransitLine(id, resolvedRegion, shortName, longName, lineType, color, textColor, headsignsList, "", "", 0, 0);
                    JsonObject closestObj = getObject(jRoute, "closest_stop");
                    ClosestStop closestStop = null;
                    if (closestObj != null) {
                        // A closest stop needs both lat and lon as non-null values. Otherwise it
                        // is dropped and the route keeps a null closestStop.
                        if (!hasValue(closestObj, "lat") || !hasValue(closestObj, "lon")) {
                            closestObj = null;
                        }
                        if (closestObj != null) {
                            String stopName = getString(closestObj, "stop_name");
                            // The single stop_id is wrapped in a list and removed when it is
                            // empty, so stopIds holds one id or none.
                            Iterable splitIds = CollectionUtils.singletonList(getString(closestObj, "stop_id"));
                            ArrayList stopIds = new ArrayList();
                            for (Object item : splitIds) {
                                String rid = (String) item;
                                if (rid.length() > 0) {
                                    stopIds.add(item);
                                }
                            }
                            LngLat lngLat = new LngLat(getDouble(closestObj, "lon"), getDouble(closestObj, "lat"));
                            double distance = getDouble(closestObj, "distance_m");
                            // The key carries the raw type, which can be null, unlike the line's
                            // type, which defaults to Bus. Its label and color are taken from the
                            // already built line.
                            RouteKey2 routeKey = new RouteKey2(id, line.getShortNameOrLongName(), type, line.color);
                            closestStop = new ClosestStop(resolvedRegion, stopName, stopIds, lngLat, distance, CollectionUtils.singletonList(routeKey));
                        }
                    }
                    routeResult = new RouteResult(line, closestStop);
                }
                if (routeResult != null) {
                    routeResults.add(routeResult);
                }
            }
            routes = routeResults;
        }
        String countryCode = address != null ? getString(address, "country_code") : null;
        // A missing address or country_code yields an empty string before case normalisation with
        // Locale.ROOT. Using a fixed locale keeps the result independent of the device language.
        String normalizedCountryCode = AnchorTypes.normalizeCase(Locale.ROOT, countryCode == null ? "" : countryCode, Locale.ROOT);
        return new HierarchyResult(level, name, normalizedCountryCode, database, resolvedRegion, routes);
    }

    /**
     * True only when the key exists and its value is not JSON null. Every other accessor here
     * builds on this check.
     */
    public static boolean hasValue(JsonObject obj, String key) {
        return obj.has(key) && !obj.get(key).isJsonNull();
    }

    /**
     * Streams one page of routes starting at offset, reading the "total" field and the "routes"
     * array in any order and skipping all other fields. Any failure while reading propagates, with
     * the reader closed first. Closing the JsonReader also closes the underlying Reader.
     */
    public static TransitLinePage parseRoutePage(Reader reader, Region2 region, int offset) throws IOException {
        reader.getClass();
        region.getClass();
        ArrayList<TransitLine> routes = new ArrayList();
        JsonReader jsonReader = new JsonReader(reader);
        // -1 marks "total not seen or not an integer" and is replaced after the stream is read.
        int totalCount = -1;
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (ObjectEquality.areEqual(name, "total")) {
                    // JsonReader.nextString also accepts a NUMBER token, so both "total": 120 and
                    // "total": "120" are read as text and parsed.
                    String totalText = jsonReader.nextString();
                    totalText.getClass();
                    Number total = StringsKt.toIntOrNull(totalText);
                    if (total != null) {
                        totalCount = total.intValue();
                    } else {
                        totalCount = -1;
                    }
                } else if (ObjectEquality.areEqual(name, "routes")) {
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // readRoute returns null for routes without an id. Those are consumed from
                        // the stream but not added.
                        TransitLine line = readRoute(jsonReader, region);
                        if (line != null) {
                            routes.add(line);
                        }
                    }
                    jsonReader.endArray();
                } else {
                    jsonReader.skipValue();
                }
            }
        } catch (Throwable th) {
            // The reader is handed to Closeables.closeFinally together with the failure, and the
            // original throwable is then rethrown.
            Closeables.closeFinally(jsonReader, th);
            throw th;
        }
        jsonReader.close();
        // With no usable total, the total is taken as everything seen so far. For offset 40 and 20
        // routes that gives 60, and since 60 is not less than 60, no next offset is offered.
        if (totalCount < 0) {
            totalCount = routes.size() + offset;
        }
        int nextOffset = offset + routes.size();
        Integer nextOffsetInt = null;
        // A next page exists only if this page was non-empty and did not reach the total. For
        // offset 40, 20 routes and a total of 100, the next offset is 60. An empty page always
        // ends paging, even below the total.
        if (!routes.isEmpty() && nextOffset < totalCount) {
            nextOffsetInt = Integer.valueOf(nextOffset);
        }
        return new TransitLinePage(routes, totalCount, nextOffsetInt);
    }

    /**
     * Groups upcoming departures by stop. The body may be a bare array of groups or an object
     * holding them under "departures". Any other root, such as a primitive, gives an empty result.
     */
    public static ArrayList<StopDepartures> parseStopDepartures(String body) {
        Iterable<JsonElement> groups;
        JsonElement root = JsonParser.parseString(body);
        if (root.isJsonArray()) {
            JsonArray asJsonArray = root.getAsJsonArray();
            asJsonArray.getClass();
            groups = asJsonArray;
        } else {
            groups = root.isJsonObject() ? getArray(root.getAsJsonObject(), "departures") : new JsonArray();
        }
        ArrayList<StopDepartures> rList = new ArrayList<>();
        for (JsonElement jsonElement : groups) {
            StopDepartures grp = null;
            JsonObject gObj = jsonElement.getAsJsonObject();
            gObj.getClass();
            String stopId = getString(gObj, "stop_id");
            // Groups without a stop_id are skipped. A group with a stop id is kept even if none of
            // its departures parse.
            if (stopId.length() != 0) {
                // The display name prefers short_name and falls back to long_name when the short
                // name is empty.
                String displayName = getString(gObj, "short_name");
                if (displayName.length() == 0) {
                    displayName = getString(gObj, "long_name");
                }
                String stopName = getString(gObj, "stop_name");
                Iterable<JsonElement> list = getArray(gObj, "next_departures");
                ArrayList departures = new ArrayList();
                for (JsonElement departureElement : list) {
                    JsonObject itdObj = departureElement.getAsJsonObject();
                    itdObj.getClass();
                    Departure item = null;
                    String dt = getString(itdObj, "departure_datetime");
                    // Route fields come from the group object, not the departure, so every
                    // departure in a group shares one route, headsign and color.
                    String routeId = getString(gObj, "route_id");
                    String longName = getString(gObj, "long_name");
                    String headsign = getString(gObj, "headsign");
                    Integer color = parseColor(getString(gObj, "color"));
                    OffsetDateTime odt = null;
                    try {
                        // Only ISO text with an explicit offset parses. A missing or malformed
                        // departure_datetime throws a RuntimeException, which is swallowed, and
                        // that departure is skipped.
                        odt = OffsetDateTime.parse(dt);
                    } catch (RuntimeException e) {
                    }
                    if (odt != null) {
                        odt.getClass();
                        // This format has no text color or stop sequence, so both are null.
                        item = new Departure(routeId, displayName, headsign, color, null, odt, longName, stopId, null);
                    }
                    if (item != null) {
                        departures.add(item);
                    }
                }
                grp = new StopDepartures(stopId, stopName, departures);
            }
            if (grp != null) {
                rList.add(grp);
            }
        }
        return rList;
    }

    /**
     * A missing or null value gives 0.0. A present value must be convertible by Gson, otherwise
     * getAsDouble throws.
     */
    public static double getDouble(JsonObject obj, String key) {
        if (hasValue(obj, key)) {
            return obj.get(key).getAsDouble();
        }
        return 0.0d;
    }

    /**
     * Returns null, not an empty object, when the value is missing, JSON null or not an object.
     * Callers therefore null-check the result.
     */
    public static JsonObject getObject(JsonObject obj, String key) {
        if (!hasValue(obj, key) || !obj.get(key).isJsonObject()) {
            return null;
        }
        return obj.get(key).getAsJsonObject();
    }

    // Reads one route object from the stream; returns null when it has no route id
    public static TransitLine readRoute(JsonReader reader, Region2 region) throws IOException {
        TransportType transportType;
        Number typeCode;
        // Scalar fields are collected as text into the map, and only "headsigns" is read
        // structurally. Object, array and boolean values of other fields are skipped.
        Map<String, String> map = new HashMap<>();
        ArrayList<String> headsigns = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            // JSON nulls are consumed and ignored, so a null field behaves like a missing one and
            // falls back to its default below.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else if (ObjectEquality.areEqual(nextName, "headsigns") && reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    if (reader.peek() == JsonToken.STRING) {
                        headsigns.add(reader.nextString());
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endArray();
            } else if (reader.peek() == JsonToken.STRING || reader.peek() == JsonToken.NUMBER) {
                map.put(nextName, reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        String routeId = map.get("route_id");
        if (routeId == null) {
            routeId = "";
        }
        // The whole object has already been consumed, so returning null here still leaves the
        // stream positioned at the next array element.
        if (routeId.length() == 0) {
            return null;
        }
        String strTypeText = map.get("route_type");
        // A missing or non-integer route_type, or a code that RouteTypes does not map, all end up
        // as TransportType.Bus.
        if (strTypeText != null && (typeCode = StringsKt.toIntOrNull(strTypeText)) != null) {
            TransportType type = RouteTypes.fromCode(typeCode.intValue());
            if (type == null) {
                region.getClass();
                type = TransportType.Bus;
            }
            transportType = type;
        } else {
            region.getClass();
            transportType = TransportType.Bus;
        }
        String shortName = map.get("route_short_name");
        String shownShortName = shortName == null ? "" : shortName;
        String longName = map.get("route_long_name");
        if (longName == null) {
            longName = "";
        }
        String color = map.get("route_color");
        Integer lineColor = parseColor(color == null ? "" : color);
        String txtColor = map.get("route_text_color");
        Integer textColor = parseColor(txtColor == null ? "" : txtColor);
        String start = map.get("start_stop_name");
        if (start == null) {
            start = "";
        }
        String end = map.get("end_stop_name");
        if (end == null) {
            end = "";
        }
        String stopCount = map.get("stop_count");
        Number stopCountNum;
        // A missing or non-integer stop_count gives 0. trips_today below follows the same rule.
        int sc = (stopCount != null && (stopCountNum = StringsKt.toIntOrNull(stopCount)) != null) ? stopCountNum.intValue() : 0;
        String tripsToday = map.get("trips_today");
        int tt = 0;
        if (tripsToday != null) {
            Number pInt = StringsKt.toIntOrNull(tripsToday);
            tt = pInt == null ? 0 : pInt.intValue();
        }
        return new TransitLine(routeId, region, shownShortName, longName, transportType, lineColor, textColor, headsigns, start, end, sc, tt);
    }

    /**
     * Builds a Region2 feed for each entry in "regions" that has a non-empty name field. Transit
     * modes are joined with commas, and a relative image_url is resolved against baseUrl. Each
     * feed is made through CountryFeedRegistry.createFeed.
     */
    public static ArrayList<Region2> parseRegions(String body, String baseUrl) {
        Iterable<JsonElement> arr = getArray(parseObject(body), "regions");
        ArrayList<Region2> rList = new ArrayList<>();
        for (JsonElement jsonElement : arr) {
            JsonObject jObj = jsonElement.getAsJsonObject();
            jObj.getClass();
            Region2 item = null;
            String regName = getString(jObj, "");
            if (regName.length() != 0) {
                Iterable<JsonElement> tmArr = getArray(jObj, "transit_modes");
                ArrayList tmList = new ArrayList();
                // Only primitive entries of transit_modes are kept, as text. Objects, arrays and
                // nulls are dropped.
                for (JsonElement mode : tmArr) {
                    if (!mode.isJsonPrimitive()) {
                        mode = null;
                    }
                    String tVal = null;
                    if (mode != null) {
                        tVal = mode.getAsString();
                    }
                    if (tVal != null) {
                        tmList.add(tVal);
                    }
                }
                String iconUrl = getString(jObj, "image_url");
                if (iconUrl.length() == 0) {
                    iconUrl = "";
                } else if (!StringsKt.startsWith(iconUrl, "http://", false) && !StringsKt.startsWith(iconUrl, "https://", false)) {
                    // Relative path: join to the base URL without doubled slashes
                    String base = StringUtils.trimEnd(baseUrl, '/');
                    // Leading slashes of the relative path are skipped so the join adds exactly
                    // one. With base "x/" trimmed to "x" and path "//img/a.png", the result is
                    // "x/img/a.png". A path made only of slashes leaves path empty, giving base
                    // plus "/".
                    char[] slash = {'/'};
                    CharSequence path = "";
                    int length = iconUrl.length();
                    for (int i = 0; i < length; i++) {
                        if (!ArraysKt.contains(slash, iconUrl.charAt(i))) {
                            path = iconUrl.subSequence(i, iconUrl.length());
                            break;
                        }
                    }
                    iconUrl = StringConcat.concat(base, "/", path.toString());
                }
                LinkedHashMap linkedHashMap = CountryFeedRegistry.countryMap;
                String name = getString(jObj, "name");
                // The display name falls back to the region id when "name" is empty.
                item = CountryFeedRegistry.createFeed(regName, name.length() != 0 ? name : regName, getString(jObj, "database"), ListUtils.joinToString(tmList, ",", null, null, null, 62), iconUrl);
            }
            if (item != null) {
                rList.add(item);
            }
        }
        return rList;
    }

    /**
     * Any body that is not a JSON object throws: malformed text fails in JsonParser, and another
     * root type fails in getAsJsonObject. Methods that call this therefore need an object root.
     */
    public static JsonObject parseObject(String body) {
        JsonObject asJsonObject = JsonParser.parseString(body).getAsJsonObject();
        asJsonObject.getClass();
        return asJsonObject;
    }

    // Converts "h:m[:s]" to seconds; null when any part is not a number
    public static Integer parseTime(String raw) {
        // Every part must be an integer, or the whole time is null. A value with fewer than two
        // parts, such as "12", is also null.
        Iterable parts = StringUtils.split(raw, new char[]{':'});
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
        for (Object part : parts) {
            Number value = StringsKt.toIntOrNull((String) part);
            if (value == null) {
                return null;
            }
            arrayList.add(value);
        }
        List numeric = arrayList;
        if (numeric.size() < 2) {
            return null;
        }
        // Hours may exceed 23 and extra parts after seconds are ignored. "25:30" gives 25*3600 +
        // 30*60 = 91800, and "8:05:09" gives 28800 + 300 + 9 = 29109.
        return Integer.valueOf((((Number) numeric.get(0)).intValue() * 3600) + (((Number) numeric.get(1)).intValue() * 60) + (2 < numeric.size() ? ((Number) numeric.get(2)).intValue() : 0));
    }

    /**
     * Reads a GeoJSON-style "features" array into shapes. Only LineString geometries with at least
     * two points are kept, tagged with the direction and shape ids from the feature's properties.
     */
    public static ArrayList<TransitLineShape> parseShapes(String body) {
        Iterable<JsonElement> fArr = getArray(parseObject(body), "features");
        ArrayList<TransitLineShape> rList = new ArrayList<>();
        for (JsonElement jsonElement : fArr) {
            TransitLineShape item = null;
            JsonObject fObj = jsonElement.getAsJsonObject();
            fObj.getClass();
            JsonObject geomObj = getObject(fObj, "geometry");
            if (geomObj != null && getString(geomObj, "type").equals("LineString")) {
                Iterable<JsonElement> coordsArr = getArray(geomObj, "coordinates");
                ArrayList points = new ArrayList(CollectionUtils.collectionSizeOrDefault(coordsArr, 10));
                for (JsonElement jsonElement2 : coordsArr) {
                    JsonArray coordArr = jsonElement2.getAsJsonArray();
                    // Coordinates are [longitude, latitude] pairs, matching the LngLat constructor
                    // order. A pair with fewer than two numbers makes JsonArray.get throw.
                    points.add(new LngLat(coordArr.get(0).getAsDouble(), coordArr.get(1).getAsDouble()));
                }
                JsonObject propsObj = getObject(fObj, "properties");
                // A single point cannot form a line, so geometries with fewer than two points are
                // dropped.
                ArrayList<LngLat> nonEmptyPts = points.size() < 2 ? null : points;
                if (nonEmptyPts != null) {
                    // properties is optional. Without it, both ids default to empty strings.
                    String dirId = propsObj != null ? getString(propsObj, "direction_id") : null;
                    if (dirId == null) {
                        dirId = "";
                    }
                    String shapeId = propsObj != null ? getString(propsObj, "shape_id") : null;
                    if (shapeId == null) {
                        shapeId = "";
                    }
                    item = new TransitLineShape(dirId, shapeId, nonEmptyPts);
                }
            }
            if (item != null) {
                rList.add(item);
            }
        }
        return rList;
    }

    /**
     * Returns the primitive's text, so numbers and booleans come back as their string form.
     * Missing, null, object or array values give "".
     */
    public static String getString(JsonObject obj, String key) {
        return (!hasValue(obj, key) || !obj.get(key).isJsonPrimitive()) ? "" : obj.get(key).getAsString();
    }

    /**
     * Converts each "stops" entry into a StopTime with arrival and departure given in seconds from
     * parseTime. An entry is kept only if at least one of the two times parses.
     */
    public static ArrayList<StopTime> parseStops(String body) {
        Iterable<JsonElement> itArr = getArray(parseObject(body), "stops");
        ArrayList<StopTime> rList = new ArrayList<>();
        for (JsonElement jsonElement : itArr) {
            JsonObject itObj = jsonElement.getAsJsonObject();
            itObj.getClass();
            StopTime item = null;
            Integer arrTime = parseTime(getString(itObj, "arrival_time"));
            Integer depTime = parseTime(getString(itObj, "departure_time"));
            String stopId = getString(itObj, "stop_id");
            String stopName = getString(itObj, "stop_name");
            String stopCode = getString(itObj, "stop_code");
            // Each time falls back to the other. If only departure_time is "08:00", both arrival
            // and departure become 28800.
            Integer _at = arrTime != null ? arrTime : depTime;
            if (_at != null) {
                LngLat lngLat = null;
                Integer _dt = depTime != null ? depTime : arrTime;
                if (_dt != null) {
                    Integer sequence = StringsKt.toIntOrNull(getString(itObj, "stop_sequence"));
                    Double lat = StringsKt.toDoubleOrNull(getString(itObj, "lat"));
                    Double lon = StringsKt.toDoubleOrNull(getString(itObj, "lon"));
                    // lat and lon are parsed from their text form. A missing value, a non-numeric
                    // value or the pair (0, 0) leaves the location null.
                    if (!(lat == null || lon == null || (lat.doubleValue() == 0.0d && lon.doubleValue() == 0.0d))) {
                        lngLat = new LngLat(lon.doubleValue(), lat.doubleValue());
                    }
                    item = new StopTime(stopId, stopName, stopCode, _at.intValue(), _dt.intValue(), sequence, lngLat);
                }
            }
            if (item != null) {
                rList.add(item);
            }
        }
        return rList;
    }

    /**
     * Reads one page of trips from the first element of "days" only. Trips need a trip_id and both
     * a parseable first_departure and last_arrival. Paging fields come from that same day object.
     */
    public static TripPage parseTrips(String body) {
        JsonObject dayObj;
        JsonObject root = parseObject(body);
        Iterable<JsonElement> daysArr = getArray(root, "days");
        // No days means an empty page with total 0 and no next offset. A first day that is not an
        // object makes getAsJsonObject throw.
        JsonElement firstDay = (JsonElement) ListUtils.firstOrNull(daysArr);
        if (firstDay == null || (dayObj = firstDay.getAsJsonObject()) == null) {
            return new TripPage(EmptyList.INSTANCE, 0, null);
        }
        Iterable<JsonElement> tArr = getArray(dayObj, "trips");
        ArrayList tList = new ArrayList();
        for (JsonElement jsonElement : tArr) {
            JsonObject tObj = jsonElement.getAsJsonObject();
            tObj.getClass();
            Trip2 item = null;
            String tripId = getString(tObj, "trip_id");
            if (tripId.length() != 0) {
                String dirId = getString(tObj, "direction_id");
                String headsign = getString(tObj, "trip_headsign");
                Integer firstDep = parseTime(getString(tObj, "first_departure"));
                Integer lastArr = parseTime(getString(tObj, "last_arrival"));
                if (!(firstDep == null || lastArr == null)) {
                    String startName = getString(tObj, "start_stop_name");
                    String endName = getString(tObj, "end_stop_name");
                    Number stopCount = StringsKt.toIntOrNull(getString(tObj, "stop_count"));
                    item = new Trip2(tripId, dirId, headsign, firstDep.intValue(), lastArr.intValue(), startName, endName, stopCount != null ? stopCount.intValue() : 0);
                }
            }
            if (item != null) {
                tList.add(item);
            }
        }
        Number parseTotal = StringsKt.toIntOrNull(getString(dayObj, "total"));
        // A missing total defaults to this page's size, not to offset plus size. With offset 50,
        // 25 trips and no total, the total is 25, and the next offset of 75 is not offered.
        int totalCount = parseTotal != null ? parseTotal.intValue() : tList.size();
        Number parseOffset = StringsKt.toIntOrNull(getString(dayObj, "offset"));
        int nextOffset = (parseOffset == null ? 0 : parseOffset.intValue()) + tList.size();
        Integer nextOffsetValue = null;
        // As in parseRoutePage, a further page exists only for a non-empty page below the total.
        // With offset 50, 25 trips and a total of 200, the next offset is 75.
        if (!tList.isEmpty() && nextOffset < totalCount) {
            nextOffsetValue = Integer.valueOf(nextOffset);
        }
        return new TripPage(tList, totalCount, nextOffsetValue);
    }
}
