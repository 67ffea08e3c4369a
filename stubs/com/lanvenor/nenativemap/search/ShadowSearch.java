/*
 * Stand-in for the native search engine behind Search (its `native` methods live in a native
 * library that can't be had). It is a Robolectric shadow of those methods, and
 * Robolectric turns each of its native
 * methods into a call to the method of the same name below. It searches the places that the app
 * holds in its search data folder (the dataPath given at init): GeoJSON files (*.geojson) whose
 * point features carry a "name" and, optionally, "address", "houseNumber" and "category". A place matches when its
 * name holds every word of the query (or starts with the query when partial matching is off) and,
 * when the request names categories, its category is one of them; the matches come back nearest
 * first, within the radius (in metres, as every caller passes it) when one is given, as the engine's JSON answer. The categories come as a
 * JSON array of category names in the slot that Search names sortOrder (the POI searches of VMSearch,
 * SearchHandler and the car's POISearchHandler put SearchPOIConstant's filter there); an empty
 * array, or anything that is no array, asks for no category.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.directions.ShadowDirections;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvenor.nenativemap.search.Search", isInAndroidSdk = false)
public class ShadowSearch {
    private static final AtomicLong HANDLES = new AtomicLong(1);

    private String dataPath;

    @Implementation
    protected long nativeInit(long mapPointer, String dataPath, HashMap<String, String> config, String baseURL, String tokenQueryString) {
        this.dataPath = dataPath;
        return HANDLES.getAndIncrement();
    }

    @Implementation
    protected void nativeHandleSearchAsync(long searchPointer, String region, String query, Object requestParams, int limit,
                                           String language, double lat, double lng, boolean doNormal, boolean doFuzzy,
                                           boolean sortByDistance, double radius, String sortOrder, boolean fastMatch,
                                           boolean enableCancel, long searchId, String geometry, OnSearchNativeCallback callback) {
        JsonObject request = new JsonObject();
        request.addProperty("input", query);
        request.addProperty("language", language);
        request.addProperty("limitResults", limit);
        request.addProperty("mapunit", region);
        JsonArray userPos = new JsonArray();
        userPos.add(lat);
        userPos.add(lng);
        request.add("userPos", userPos);

        JsonObject answer = new JsonObject();
        answer.add("request", request);
        List<JsonObject> places;
        try {
            places = match(query == null ? "" : query, doNormal, new LngLat(lng, lat), radius, categories(sortOrder));
        } catch (IOException | RuntimeException e) {
            answer.addProperty("status", "error");
            answer.addProperty("errCode", "search data unreadable");
            answer.addProperty("errMessage", String.valueOf(e.getMessage()));
            callback.onFailure(answer.toString());
            return;
        }
        JsonArray fullSearch = new JsonArray();
        for (JsonObject place : places.subList(0, limit > 0 ? Math.min(limit, places.size()) : places.size())) {
            fullSearch.add(place);
        }
        JsonObject response = new JsonObject();
        response.add("full_search", fullSearch);
        // A search with no text is a nearby (category) search: the engine answers it as the
        // places around the point, its bboxSearch section.
        if (query == null || query.trim().isEmpty()) response.add("bboxSearch", fullSearch);
        answer.addProperty("status", "success");
        answer.add("response", response);
        callback.onSuccess(answer.toString());
    }

    @Implementation
    protected void nativeAsyncSubmitMissingPlace(long searchPtr, String params, OnAddMissingPlaceCallback callback) {
        callback.onFailure("Submitting a place needs the search server, which this build does not have");
    }

    /** The places whose name matches, nearest first, each as an entry of the engine's full_search. */
    private List<JsonObject> match(String query, boolean partial, LngLat from, double radiusMetres, List<String> categories) throws IOException {
        String lowered = query.toLowerCase(Locale.ROOT).trim();
        String[] words = lowered.split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (File file : geoJsonFiles(dataPath == null ? null : new File(dataPath))) {
            JsonObject collection = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement element : collection.getAsJsonArray("features")) {
                JsonObject feature = element.getAsJsonObject();
                JsonObject geometry = feature.getAsJsonObject("geometry");
                JsonObject properties = feature.getAsJsonObject("properties");
                if (geometry == null || properties == null || !properties.has("name")
                        || !"Point".equals(geometry.get("type").getAsString())) continue;
                String name = properties.get("name").getAsString();
                if (!matches(name.toLowerCase(Locale.ROOT), words, partial, lowered)) continue;
                String category = properties.has("category") ? properties.get("category").getAsString() : "";
                if (!categories.isEmpty() && !categories.contains(category)) continue;
                JsonArray coordinates = geometry.getAsJsonArray("coordinates");
                LngLat at = new LngLat(coordinates.get(0).getAsDouble(), coordinates.get(1).getAsDouble());
                double metres = ShadowDirections.distanceMetres(from, at);
                if (radiusMetres > 0 && metres > radiusMetres) continue;

                JsonObject place = new JsonObject();
                place.add("place_name", single(name));
                // The engine always answers an address list and a house number, empty when unknown.
                place.add("address", properties.has("address") ? single(properties.get("address").getAsString()) : new JsonArray());
                place.addProperty("houseNumber", properties.has("houseNumber") ? properties.get("houseNumber").getAsString() : "");
                // The engine answers each place's category, empty when the data names none.
                place.add("category", single(category));
                JsonArray pos = new JsonArray();
                pos.add(at.longitude);
                pos.add(at.latitude);
                place.add("pos", pos);
                // The engine answers distances in metres, as the result rows format them.
                place.addProperty("distance", metres);
                int index = 0;
                while (index < found.size() && found.get(index).get("distance").getAsDouble() <= metres) index++;
                found.add(index, place);
            }
        }
        return found;
    }

    /** The category names a request asks for (its JSON array); none when it asks for no category. */
    private static List<String> categories(String filter) {
        List<String> names = new ArrayList<>();
        try {
            for (JsonElement name : JsonParser.parseString(filter).getAsJsonArray()) names.add(name.getAsString());
        } catch (RuntimeException noArray) {
            // not a category array (a sort order, "null"): no category asked
        }
        return names;
    }

    private static boolean matches(String name, String[] words, boolean partial, String query) {
        if (!partial) return name.startsWith(query);
        for (String word : words) {
            if (!name.contains(word)) return false;
        }
        return true;
    }

    private static JsonArray single(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    private static List<File> geoJsonFiles(File folder) {
        List<File> files = new ArrayList<>();
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) return files;
        for (File child : children) {
            if (child.isDirectory()) files.addAll(geoJsonFiles(child));
            else if (child.getName().endsWith(".geojson")) files.add(child);
        }
        return files;
    }
}
