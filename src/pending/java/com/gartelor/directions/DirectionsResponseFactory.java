/*
 * Adds speed-limit voice prompts and request options to directions responses before they reach the
 * caller's Retrofit callback. respond sends empty or failed responses straight to the callback.
 * Otherwise an AsyncTask runs extractRoutes on the thread pool and then rebuilds the response on
 * completion. For every leg, extractRoutes matches each maxspeed section's start point to a step's
 * decoded geometry and measures the distance from there to the step's end. It then inserts a
 * "Watch your speed" instruction at that distance and attaches RouteOptions built from the
 * nativeDirections request.
 */
package com.gartelor.directions;

import android.os.AsyncTask;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import com.gartelor.directions.models.DirectionsResponse;
import com.gartelor.directions.models.DirectionsRoute;
import com.gartelor.directions.models.LegStep;
import com.gartelor.directions.models.RouteLeg;
import com.gartelor.directions.models.RouteOptions;
import com.gartelor.directions.models.VMMaxSpeed;
import com.gartelor.directions.models.VoiceInstructions;
import com.sdk.core.utils.LoggerHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectionsResponseFactory {
    public final GarteLorDirections nativeDirections;

    /**
     * US symbols keep '.' as the decimal separator, which Double.valueOf needs when it parses the
     * formatted distance in extractRoutes.
     */
    public static DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private static DecimalFormat decimalFormat6 = new DecimalFormat("#.######", symbols);
    private static final DecimalFormat decimalFormat5 = new DecimalFormat("#.#####", symbols);

    public static final String TAG = DirectionsResponseFactory.class.getSimpleName();

    public DirectionsResponseFactory(GarteLorDirections nativeDirections) {
        this.nativeDirections = nativeDirections;
    }

    public void respond(Call<DirectionsResponse> call, Response<DirectionsResponse> response,
                        final Callback<DirectionsResponse> callback) {
        // An unsuccessful, bodiless or routeless response is passed on unchanged.
        if (isEmptyResponse(response)) {
            LoggerHandler.log(Thread.currentThread().getStackTrace()[2].getLineNumber(), TAG, "Navigation Route list is empty.");
            callback.onResponse(call, response);
            return;
        }

        DirectionResponseAsyncTack responseAsyncTack = new DirectionResponseAsyncTack(call, response, callback);
        // The thread-pool executor lets several responses be processed in parallel rather than one
        // after another.
        responseAsyncTack.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response);
    }

    /**
     * The result list from doInBackground arrives in onPostExecute, which AsyncTask runs on the
     * main thread, so the callback fires there.
     */
    public class DirectionResponseAsyncTack extends AsyncTask<Response<DirectionsResponse>, Integer, List<DirectionsRoute>> {
        public Call<DirectionsResponse> call;
        public Response<DirectionsResponse> response;
        public Callback<DirectionsResponse> callback;

        public DirectionResponseAsyncTack(Call<DirectionsResponse> call, Response<DirectionsResponse> response,
                                          Callback<DirectionsResponse> callback) {
            this.call = call;
            this.response = response;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public List<DirectionsRoute> doInBackground(Response<DirectionsResponse>... responses) {
            return extractRoutes(responses[0]);
        }

        @Override
        public void onPostExecute(List<DirectionsRoute> routes) {
            // Keeps every other field of the original body and swaps in the enriched routes.
            DirectionsResponse directionsResponse = response.body().toBuilder()
                    .routes(routes)
                    .build();
            // Retrofit's Response.success needs a successful raw response, so a 200 "OK" response
            // is built from the original protocol, headers and request.
            okhttp3.Response.Builder builder = new okhttp3.Response.Builder();
            builder.code(200);
            builder.message("OK");
            builder.protocol(response.raw().protocol());
            builder.headers(response.raw().headers());
            builder.request(response.raw().request());
            Response<DirectionsResponse> routesResponse = Response.success(directionsResponse, builder.build());
            callback.onResponse(call, routesResponse);
        }
    }

    public final List<DirectionsRoute> extractRoutes(Response<DirectionsResponse> response) {
        // The body is non-null here because respond only gets this far when isEmptyResponse is
        // false.
        List<DirectionsRoute> responseRoutes = response.body().routes();
        List<DirectionsRoute> routes = new ArrayList<>();
        // One format per call: routes are extracted on a thread pool, and a DecimalFormat is not
        // safe to share between threads.
        DecimalFormat decimalFormat1 = new DecimalFormat("#.#", symbols);

        for (DirectionsRoute route : responseRoutes) {
            LoggerHandler.log(Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    TAG, "Navigation Route response - Distance:" + route.distance() + ", Duration:" + route.duration());
            List<RouteLeg> routeLegs = route.legs();
            if (routeLegs != null) {
                for (RouteLeg leg : routeLegs) {
                    List<VMMaxSpeed> maxspeeds = leg.maxspeed();
                    List<LegStep> legSteps = leg.steps();
                    // Legs that lack either maxspeed sections or steps are left untouched.
                    if (maxspeeds != null && legSteps != null) {
                        for (VMMaxSpeed speed : maxspeeds) {
                            for (LegStep approaches : legSteps) {
                                // Step geometry is decoded as a polyline with 6 decimal digits of
                                // precision.
                                List<Point> points = LineString.fromPolyline(approaches.geometry(), 6).coordinates();
                                double distance = 0;
                                boolean tracker = false;
                                Point prevPoint = null;
                                for (Point newpoint : points) {
                                    // skip the geometry until the point where the speed section starts
                                    if (!tracker) {
                                        Point speedPoint = speed.fromCoordinates();
                                        double dlat = Math.abs(newpoint.latitude() - speedPoint.latitude());
                                        double dlng = Math.abs(newpoint.longitude() - speedPoint.longitude());
                                        // Both coordinates must lie within 1e-05 degrees of the
                                        // section start, which is about a metre in latitude.
                                        if (dlat < 1e-05 && dlng < 1e-05) {
                                            tracker = true;
                                        } else {
                                            continue;
                                        }
                                    }
                                    // prevPoint is still null at the matched point, so summing
                                    // starts with the segment from the match to the next point;
                                    // the total runs from the section start to the end of the
                                    // step.
                                    if (prevPoint != null) {
                                        double laty = newpoint.latitude();
                                        double lonx = newpoint.longitude();
                                        double lat1 = prevPoint.latitude();
                                        double lon1 = prevPoint.longitude();
                                        distance += distance(lon1, lat1, lonx, laty);
                                    }
                                    // Always true at this point, because unmatched points were
                                    // skipped by continue.
                                    if (tracker) {
                                        prevPoint = newpoint;
                                    }
                                }

                                // Steps whose geometry never reaches the section start get no
                                // instruction.
                                if (tracker) {
                                    // Rounded to one decimal through text, for example 123.456 m
                                    // gives "123.5" and then 123.5.
                                    double finaldist = Double.valueOf(decimalFormat1.format(distance));
                                    List<VoiceInstructions> instructions = approaches.voiceInstructions();

                                    int position = 0;
                                    if (instructions == null) {
                                        instructions = new ArrayList<>();
                                    } else {
                                        // Counts leading instructions whose distanceAlongGeometry
                                        // is at least finaldist. For distances [300, 150, 20] and
                                        // finaldist 123.5, position becomes 2, giving [300, 150,
                                        // 123.5, 20].
                                        for (VoiceInstructions instruction : instructions) {
                                            if (finaldist > instruction.distanceAlongGeometry()) {
                                                break;
                                            }
                                            position++;
                                        }
                                    }
                                    double maxspeed;
                                    // "unknown" maps to -1.0; any other value must parse as a
                                    // double, or NumberFormatException is thrown on the background
                                    // thread.
                                    if (speed.speed().equals("unknown")) {
                                        maxspeed = -1.0;
                                    } else {
                                        maxspeed = Double.parseDouble(speed.speed());
                                    }

                                    // position equals the size when no existing instruction is
                                    // shorter than finaldist, so the new one goes last.
                                    if (instructions.size() == position) {
                                        instructions.add(createVoiceInstruction(finaldist, maxspeed, ""));
                                    } else {
                                        instructions.add(position, createVoiceInstruction(finaldist, maxspeed, ""));
                                    }

                                    // set replaces the element without changing the list's size,
                                    // so the enclosing for-each keeps iterating. The leg's own
                                    // step list is changed, and later maxspeed passes see the
                                    // updated step.
                                    legSteps.set(legSteps.indexOf(approaches), approaches.toBuilder().voiceInstructions(instructions).build());

                                }
                            }
                        }
                    }
                }
            }


            // Copies the request parameters of nativeDirections into each route, with the request
            // UUID taken from the response body.
            RouteOptions routeOption = RouteOptions.builder()
                    .profile(nativeDirections.profile())
                    .directionMode(nativeDirections.directionMode())
                    .coordinates(nativeDirections.coordinates())
                    .waypointIndices(nativeDirections.waypointIndices())
                    .waypointNames(nativeDirections.waypointNames())
                    .waypointTargets(nativeDirections.waypointTargets())
                    .continueStraight(nativeDirections.continueStraight())
                    .annotations(nativeDirections.annotations())
                    .approaches(nativeDirections.approaches())
                    .bearings(nativeDirections.bearingsList())
                    .alternatives(nativeDirections.alternatives())
                    .language(nativeDirections.language())
                    .radiuses(nativeDirections.radiuses())
                    .user(nativeDirections.user())
                    .voiceInstructions(nativeDirections.enableVoiceInstructions())
                    .bannerInstructions(nativeDirections.enableBannerInstructions())
                    .roundaboutExits(nativeDirections.enableRefresh())
                    .geometries(nativeDirections.geometries())
                    .overview(nativeDirections.overview())
                    .steps(nativeDirections.steps())
                    .exclude(nativeDirections.exclude())
                    .voiceUnits(nativeDirections.voiceUnits())
                    .accessToken(nativeDirections.accessToken())
                    .requestUuid(response.body().uuid())
                    .baseUrl(nativeDirections.baseUrl())
                    .walkingOptions(nativeDirections.walkingOptions())
                    .details(nativeDirections.details())
                    .voiceLanguage(nativeDirections.ins())
                    .useTraffic(nativeDirections.useTraffic())
                    .build();
            // The route's legs were already changed in place above; this copy only adds the
            // options.
            routes.add(route.toBuilder().routeOptions(routeOption).build());
        }

        return routes;
    }

    /**
     * Flat-earth approximation for short segments, in metres. Degrees are turned into radians, and
     * longitude differences are scaled by cos(lat1) times the WGS84 equatorial radius while
     * latitude differences use the polar radius. For example, a 0.001° latitude step gives
     * 1.745e-5 rad × 6356752 ≈ 110.9 m.
     */
    private double distance(double lon1, double lat1, double lon2, double lat2) {
        double dy = (lat2 - lat1) * 0.017453292519943295;
        double radius = Math.cos(lat1 * 0.017453292519943295) * 6.378137E06;
        double dyMeter = dy * 6.3567523142E06;
        double dxMeter = radius * ((lon2 - lon1) * 0.017453292519943295);
        return Math.sqrt(dyMeter * dyMeter + dxMeter * dxMeter);
    }

    public final boolean isEmptyResponse(Response<DirectionsResponse> response) {
        // The checks run in order, so body() is never dereferenced when it is null.
        return !response.isSuccessful()
                || response.body() == null
                || response.body().routes().isEmpty();
    }

    /**
     * Both factory lists are empty, so allFactories ends up empty and the reversals change
     * nothing. The instruction is built as a JSON map and parsed back through
     * VoiceInstructions.fromJson, and maxSpeed is -1.0 for unknown limits.
     */
    public VoiceInstructions createVoiceInstruction(double distanceAlongGeometry, double value, String streetName) {
        // Gson with default settings
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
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
}
