package com.gartelor.services.android.navigation.ui.v5.addstop;

import android.os.Handler;
import android.os.Looper;

import app.remoteconfig.GeoUtils;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.FullSearch;
import com.lanvenor.nenativemap.search.Search;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.search.SearchResultCallback;

import org.maplibre.geojson.Point;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Written from its callers (AddStopSheet, FoundNotifier): finds the places of a kind near the route
 * ahead with the map's search engine. One search runs per kind at a time; the finders that ask for
 * a kind while it runs wait in pendingFinders and are all answered by it. Each place gets the time
 * a stop there adds: the detour from the nearest point of the route and back, at the route's
 * speed. The answer is posted to the main thread (FoundNotifier), where the sheet's callback reads it.
 */
public final class AddStopFinder {

    /** What a finder's sheet is told: a kind's places, or that its search failed. */
    public interface Callback {
        void onFound(AddStopKind kind, List<AddStopCandidate> candidates);

        void onFailed(AddStopKind kind);
    }

    /** The finders waiting for each kind's running search. */
    public static final Map<AddStopKind, List<AddStopFinder>> pendingFinders = new EnumMap<>(AddStopKind.class);

    private static final int SEARCH_LIMIT = 20;

    public final Search search;
    public final AddStopRoute route;
    public final String language;
    public Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AddStopFinder(Search search, AddStopRoute route, String language) {
        this.search = search;
        this.route = route;
        this.language = language;
    }

    public void find(AddStopKind kind, Callback callback) {
        this.callback = callback;
        synchronized (pendingFinders) {
            List<AddStopFinder> waiting = pendingFinders.get(kind);
            if (waiting != null) {
                if (!waiting.contains(this)) waiting.add(this);
                return;
            }
            waiting = new ArrayList<>();
            waiting.add(this);
            pendingFinders.put(kind, waiting);
        }
        // Around the middle of the route ahead, as far as its farther end.
        LngLat middle = route.points.get(route.points.size() / 2);
        double radiusKm = 0;
        for (LngLat point : route.points) radiusKm = Math.max(radiusKm, GeoUtils.distanceMeters(middle, point) / 1000.0);
        Map<String, List<Object>> filters = new HashMap<>();
        List<Object> categories = new ArrayList<>();
        categories.add(kind.query);
        filters.put("category", categories);
        search.handleSearchRequest("", kind.query, filters, SEARCH_LIMIT, language, middle.latitude, middle.longitude,
                true, false, false, false, false, (radiusKm + 1) * 1000, "distance", System.nanoTime(), new SearchResultCallback() {
                    @Override
                    public void onSuccess(SearchResponse searchResponse) {
                        List<FullSearch> places = searchResponse.getSearchData() == null
                                ? null : searchResponse.getSearchData().getFullSearch();
                        answer(kind, places == null ? new ArrayList<>() : places, false);
                    }

                    @Override
                    public void onFailure(SearchResponse searchResponse) {
                        answer(kind, null, true);
                    }

                    @Override
                    public void onCancelled(SearchResponse searchResponse) {
                        answer(kind, null, true);
                    }
                });
    }

    private static void answer(AddStopKind kind, List<FullSearch> places, boolean failed) {
        List<AddStopFinder> waiting;
        synchronized (pendingFinders) {
            waiting = pendingFinders.remove(kind);
        }
        if (waiting == null) return;
        for (AddStopFinder finder : waiting) {
            if (failed) {
                finder.handler.post(() -> {
                    if (finder.callback != null) finder.callback.onFailed(kind);
                });
            } else {
                finder.handler.post(new FoundNotifier(finder, kind, finder.candidatesOf(kind, places)));
            }
        }
    }

    private ArrayList<AddStopCandidate> candidatesOf(AddStopKind kind, List<FullSearch> places) {
        ArrayList<AddStopCandidate> candidates = new ArrayList<>();
        for (FullSearch place : places) {
            if (place.getPos() == null || place.getPos().size() < 2) continue;
            LngLat at = new LngLat(place.getPos().get(0), place.getPos().get(1));
            String title = place.getPlaceName() == null || place.getPlaceName().isEmpty() ? "" : place.getPlaceName().get(0);
            String detail = place.getAddress() == null || place.getAddress().isEmpty() ? "" : place.getAddress().get(0);
            candidates.add(new AddStopCandidate(kind, title, detail,
                    Point.fromLngLat(at.longitude, at.latitude), detourMetres(at) / route.metresPerSecond));
        }
        return candidates;
    }

    /** The shortest way off the route ahead to the place and back onto it at the same point. */
    private double detourMetres(LngLat place) {
        double best = Double.MAX_VALUE;
        for (int i = 0; i + 1 < route.points.size(); i++) {
            LngLat a = route.points.get(i), b = route.points.get(i + 1);
            double cos = Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
            double bx = (b.longitude - a.longitude) * cos, by = b.latitude - a.latitude;
            double px = (place.longitude - a.longitude) * cos, py = place.latitude - a.latitude;
            double length2 = bx * bx + by * by;
            double t = length2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / length2));
            LngLat nearest = new LngLat(a.longitude + (b.longitude - a.longitude) * t, a.latitude + (b.latitude - a.latitude) * t);
            best = Math.min(best, 2 * GeoUtils.distanceMeters(nearest, place));
        }
        return best == Double.MAX_VALUE ? 0 : best;
    }
}
