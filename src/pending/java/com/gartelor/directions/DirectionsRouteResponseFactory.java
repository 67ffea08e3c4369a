/*
 * Synchronous counterpart for route responses: enrichRouteResponse returns empty or failed
 * responses as they are. Otherwise it copies each route with RouteOptions taken from the
 * nativeRouteDirections request and the response's UUID. The result is wrapped in a new successful
 * response. Voice prompt and distance helpers mirror those in DirectionsResponseFactory but are
 * not called by enrichRouteResponse.
 */
package com.gartelor.directions;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import com.gartelor.directions.models.RouteOptions;
import com.gartelor.directions.models.VoiceInstructions;
import com.gartelor.directions.routemodels.DirectionRoute;
import com.gartelor.directions.routemodels.DirectionsRouteResponse;
import com.sdk.core.utils.LoggerHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class DirectionsRouteResponseFactory {
    public final GarteLorRouteDirections nativeRouteDirections;

    /**
     * Locale.US symbols fix '.' as the decimal separator for the formats below.
     */
    public static DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private static DecimalFormat decimalFormat6 = new DecimalFormat("#.######", symbols);
    private static final DecimalFormat decimalFormat5 = new DecimalFormat("#.#####", symbols);
    private static DecimalFormat decimalFormat1 = new DecimalFormat("#.#", symbols);

    public static final String TAG = DirectionsRouteResponseFactory.class.getSimpleName();

    public DirectionsRouteResponseFactory(GarteLorRouteDirections nativeRouteDirections) {
        this.nativeRouteDirections = nativeRouteDirections;
    }

    public Response<DirectionsRouteResponse> enrichRouteResponse(Response<DirectionsRouteResponse> response) {
        // The original response goes back untouched when it failed, has no body or holds no
        // routes.
        if (isEmptyResponse(response)) {
            LoggerHandler.log(Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    TAG, "Direction Route list is empty.");
            return response;
        }

        // Starting from the body's own builder keeps every field other than routes.
        DirectionsRouteResponse.Builder responseBuilder = response.body().toBuilder();
        List<DirectionRoute> responseRoutes = response.body().routes();
        List<DirectionRoute> routes = new ArrayList<>();

        for (DirectionRoute route : responseRoutes) {
            LoggerHandler.log(Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    TAG, "Direction Route response - Distance:" + route.distance() + ", Duration:" + route.duration());
            RouteOptions routeOption = RouteOptions.builder()
                    .profile(nativeRouteDirections.profile())
                    .directionMode(nativeRouteDirections.directionMode())
                    .coordinates(nativeRouteDirections.coordinates())
                    .language(nativeRouteDirections.language())
                    .user(nativeRouteDirections.user())
                    .details(nativeRouteDirections.details())
                    .instructions(nativeRouteDirections.instructions())
                    .calc_points(nativeRouteDirections.calc_points())
                    .points_encoded(nativeRouteDirections.points_encoded())
                    .pass_through(nativeRouteDirections.pass_through())
                    .accessToken(nativeRouteDirections.accessToken())
                    .requestUuid(response.body().uuid())
                    .baseUrl(nativeRouteDirections.baseUrl())
                    .geometries(nativeRouteDirections.geometries())
                    .block_area(nativeRouteDirections.block_area())
                    .alternatives(nativeRouteDirections.alternatives())
                    .useTraffic(nativeRouteDirections.useTraffic())
                    .build();
            // Each route is copied with options attached; route order and count match the original
            // list.
            routes.add(route.toBuilder().routeOptions(routeOption).build());
        }

        // Response.success needs a successful raw response, so a 200 "OK" one is built from the
        // original protocol, headers and request.
        return Response.success(responseBuilder
                .routes(routes)
                .build(), new okhttp3.Response.Builder().code(200).message("OK").protocol(response.raw().protocol()).headers(response.raw().headers()).request(response.raw().request()).build());
    }

    private boolean isEmptyResponse(Response<DirectionsRouteResponse> response) {
        // The checks run in order, so body() is never dereferenced when it is null.
        return !response.isSuccessful()
                || response.body() == null
                || response.body().routes().isEmpty();
    }

    /**
     * Builds the same "Watch your speed" instruction as createVoiceInstruction, serialising a map
     * with an empty-factory Gson and parsing it through VoiceInstructions.fromJson.
     */
    public VoiceInstructions createJsonFormatVoiceInstruction(double distanceAlongGeometry, double value, String streetName) {
        // Gson with default settings
        HashMap instanceCreators = new HashMap<>();
        List factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        ArrayList allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        Gson gson = new Gson(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, instanceCreators, false, false, false,
                true, false, false, false, LongSerializationPolicy.DEFAULT, allFactories);
        HashMap<String, Object> instructions = new HashMap<>();
        instructions.put("distanceAlongGeometry", distanceAlongGeometry);
        instructions.put("announcement", "Watch your speed");
        instructions.put("ssmlAnnouncement", "Watch your speed");
        instructions.put("maxSpeed", value);
        instructions.put("streetName", streetName);

        String instruction = gson.toJson(instructions);
        return VoiceInstructions.fromJson(instruction);
    }

    /**
     * Same flat-earth approximation as DirectionsResponseFactory.distance, in metres. For example,
     * a 0.001° longitude step at latitude 60 gives 0.5 × 6378137 × 1.745e-5 ≈ 55.7 m.
     */
    public double distanceBetween(double lon1, double lat1, double lon2, double lat2) {
        double radius = Math.cos(lat1 * 0.017453292519943295) * 6.378137E06;
        double dy = (lat2 - lat1) * 0.017453292519943295 * 6.3567523142E06;
        double dx = radius * ((lon2 - lon1) * 0.017453292519943295);
        return Math.sqrt(dy * dy + dx * dx);
    }
}
