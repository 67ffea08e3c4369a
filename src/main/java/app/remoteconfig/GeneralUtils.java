/*
 * Collects unrelated static helpers: index and range checks, decoding and measuring map geometry,
 * picking route shapes from a routing JSON response, 4×4 float matrix math, suggested-event
 * logging through the Facebook SDK, an edge-to-edge Compose dialog, a pollutant ranking and a few
 * coroutine wrappers. Most methods stand alone, but some call each other: checkRange builds its
 * messages with indexMessage, setTranslatedMatrix calls multiplyMatrices, which calls matrixDot,
 * and trySendEvent hands off to logSuggestedEvent on the SDK executor. The static fields are final
 * and no method writes them.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.lanvenor.nenativemap.LngLat;
import com.google.android.material.appbar.MaterialToolbar;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirComponents;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import kotlin.collections.builders.MapBuilder;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.activity.ComponentDialog;
import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.appevents.suggestedevents.PredictionHistoryManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.material.shape.ShapePath;
import com.google.common.base.Strings;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class GeneralUtils {

    /**
     * Created once at class load and shared by every caller; the boolean argument passes tracked
     * as false.
     */
    public static final Function2 composableNoFlag = ComposableLambdaKt.composableLambdaInstance(-1974757547, false, new IndexedContentLambda(21));

    public static final Function2 composableWithFlag = ComposableLambdaKt.composableLambdaInstance(1287926967, false, new IndexedBodyLambda(29));

    public static final PresetHolder zeroPool = new PresetHolder(0);

    public static final DefaultSlotFactory defaultSlot = new DefaultSlotFactory(29);

    /**
     * A shared zero-length array; being empty, it can be handed out freely because no caller can
     * change its contents.
     */
    public static final char[] EMPTY_CHARS = new char[0];

    /**
     * Subclasses supply these three callbacks; no static helper below calls them.
     */
    public abstract void onEvent(EventChannel event);

    public abstract void onFailure(Throwable throwable);

    public abstract void onScroll(ShapePath eventType, float direction, float width);

    /**
     * Accepts 0 ≤ index < size, so checkIndex(5, 5) throws "index (5) must be less than size (5)".
     * A negative index is reported before the size is looked at.
     */
    public static void checkIndex(int index, int size) {
        String message;
        if (index >= 0 && index < size) {
            return;
        }
        if (index >= 0) {
            if (size < 0) {
                // The 15 extra characters are the length of "negative size: ", so the builder
                // holds the prefix and the digits of size without growing. A negative size is
                // reported through Logger3 instead of an index message.
                int capacity = String.valueOf(size).length() + 15;
                Logger3.invalidArgument(StringBuilders.appendInt(size, "negative size: ", new StringBuilder(capacity)));
                return;
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Unlike checkIndex, both bounds may equal size, so checkRange(0, 5, 5) passes. Start is
     * checked first, then end, then their order; for example start 3, end 2, size 5 fails with
     * "end index (2) must not be less than start index (3)".
     */
    public static void checkRange(int start, int end, int size) {
        String message;
        if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                if (end >= start) {
                    return;
                }
                message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            } else {
                message = indexMessage(end, size, "end index");
            }
        } else {
            message = indexMessage(start, size, "start index");
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds the out-of-bounds text for checkRange with desc naming the bound. When size is
     * negative it reports that through Logger3 and returns null, so checkRange would then throw
     * with a null message if Logger3 returns.
     */
    public static String indexMessage(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        int length = String.valueOf(size).length();
        Logger3.invalidArgument(StringBuilders.appendInt(size, "negative size: ", new StringBuilder(length + 15)));
        return null;
    }

    /**
     * Passes enabled and onBack straight to the predictive back handler with the caller's composer
     * and change flags.
     */
    public static final void BackHandler(boolean enabled, Function2 onBack, Composer composer, int changed) {
        PredictiveBackHandlerKt.PredictiveBackHandler(enabled, onBack, composer, changed, 0);
    }

    /**
     * Returns the argument when it is non-null. Otherwise it reports "Inconsistent composition"
     * through Checks.illegalState and returns null if that call returns.
     */
    public static final Object requireComposition(Object placeholder) {
        Object current = placeholder;
        if (current == null) {
            current = null;
        }
        if (current != null) {
            return current;
        }
        Checks.illegalState("Inconsistent composition");
        return null;
    }

    /**
     * Attaches the Facebook SDK click listener to view, together with its root view and the given
     * string.
     */
    public static void trackViewClick(View view, View rootView, String str) {
        ViewOnClickListener.Companion.attachListener$facebook_core_release(view, rootView, str);
    }

    public static final Object awaitAll(List list, SuspendLambda continuation) {
        // An empty list is answered at once with the shared empty list, without calling into the
        // coroutine library.
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        return AwaitKt.awaitAll(list, continuation);
    }

    /**
     * Any level below 1 is rejected; 0 throws "Expected positive parallelism level, but got 0".
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        throw new IllegalArgumentException(StringConcat.withInt(parallelism, "Expected positive parallelism level, but got "));
    }

    /**
     * Returns true only for a strict descendant. The view itself gives false, and the walk goes up
     * the parent chain comparing each parent by reference until the root, whose parent is null.
     */
    public static final boolean isDescendant(View ancestor, View view) {
        if (view.equals(ancestor)) {
            return false;
        }
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Units step by 1024, and the largest unit whose value is at least 1 is picked; 1536 bytes
     * gives bytesInKB = 1.5 and bytesInMB below 1, so the KB branch is taken. Anything under 1024
     * falls through to the plain "N bytes" text.
     */
    public static String formatSize(long bytes) {
        double value = bytes;
        double bytesInKB = value / 1024.0d;
        double bytesInMB = value / Math.pow(1024.0d, 2.0d);
        double bytesInGB = value / Math.pow(1024.0d, 3.0d);
        if (bytesInGB >= 1.0d) {
            return String.format("", Double.valueOf(bytesInGB));
        }
        if (bytesInMB >= 1.0d) {
            return String.format("", Double.valueOf(bytesInMB));
        }
        if (bytesInKB >= 1.0d) {
            return String.format("", Double.valueOf(bytesInKB));
        }
        return bytes + " bytes";
    }

    // Decodes an encoded polyline with six decimal places, latitude before longitude in each pair
    public static ArrayList decodePolyline(String encoded) {
        ArrayList points = new ArrayList<>();
        int index = 0;
        long latitude = 0L;
        long longitude = 0L;
        // Each pass of this loop reads one latitude value and one longitude value, then adds a
        // point. If the string ends partway through a pair, charAt throws
        // StringIndexOutOfBoundsException.
        while (index < encoded.length()) {
            int coordinate = 0;
            while (coordinate < 2) {
                long result = 0L;
                int shift = 0;
                while (true) {
                    int next = index + 1;
                    // Each character carries five payload bits after subtracting 63, and the 0x20
                    // bit marks that more chunks follow. The chunks go in least significant first,
                    // so each one is shifted five bits further left.
                    int value = encoded.charAt(index) - 63;
                    result |= (long) (value & 0x1f) << shift;
                    shift += 5;
                    if (value < 32) {
                        long delta;
                        // The low bit of the value holds the sign: an odd result stands for a
                        // negative delta. For example '@' (64) gives value 1, so delta = ~(1 >> 1)
                        // = -1, while 'A' (65) gives 2 and delta = 1.
                        if ((1L & result) != 0L) {
                            delta = ~(result >> 1);
                        } else {
                            delta = result >> 1;
                        }
                        if (coordinate == 0) {
                            // Values are stored as differences from the previous point, so they
                            // are added to running totals and never used alone.
                            latitude += delta;
                        } else {
                            longitude += delta;
                        }
                        coordinate++;
                        index = next;
                        break;
                    }
                    index = next;
                }
            }
            // The totals are scaled by 10⁶ into degrees, and LngLat takes longitude first, the
            // reverse of the order in which the pair is decoded.
            points.add(new LngLat(longitude / 1E06, latitude / 1E06));
        }
        return points;
    }

    /**
     * Applies the haversine formula to the two points: a = sin²(Δlat/2) +
     * cos(lat1)·cos(lat2)·sin²(Δlng/2), and the distance is asin(√a) multiplied by the constant,
     * which plays the role of 2R. Despite its name, the variable lng holds the latitude
     * difference, and regionName holds the longitude difference.
     */
    public static double haversineDistance(LngLat exts, LngLat longitude) {
        double lng = Math.toRadians(longitude.latitude - exts.latitude);
        double regionName = Math.toRadians(longitude.longitude - exts.longitude);
        double dLat = Math.sin(lng / 2.0d);
        double dLng = Math.cos(Math.toRadians(longitude.latitude)) * Math.cos(Math.toRadians(exts.latitude));
        double eventName = Math.sin(regionName / 2.0d);
        return Math.asin(Math.sqrt((eventName * eventName * dLng) + (dLat * dLat))) * 1.2742E7d;
    }

    /**
     * Takes the dot product of four consecutive entries of m, starting at row·4, with the entries
     * of m2 at col, col+4, col+8 and col+12. Both arrays need at least 16 elements when row and
     * col range over 0 to 3.
     */
    public static final float matrixDot(float[] m, int row, float[] m2, int col) {
        int idx = row * 4;
        float eventLabel = m[idx] * m2[col];
        float screenName = (m[idx + 1] * m2[col + 4]) + eventLabel;
        float value = (m[idx + 2] * m2[col + 8]) + screenName;
        return (m[idx + 3] * m2[col + 12]) + value;
    }

    /**
     * A byte array is copied, so the caller cannot change the stored bytes through the result.
     * When the lookup yields null, the given default is returned instead.
     */
    public static final Object getCopyOrDefault(ContextHolder2 holder, PointerKey key, Serializable serializable) {
        Object value = holder.values.get(key);
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            value = Arrays.copyOf(bytes, bytes.length);
        }
        return value == null ? serializable : value;
    }

    /**
     * Looks only at the toolbar's direct children, not at nested views. TextUtils.equals compares
     * the text content, and two nulls count as equal.
     */
    public static ArrayList findTextViews(MaterialToolbar message, CharSequence eventName) {
        ArrayList events = new ArrayList();
        for (int i = 0; i < message.getChildCount(); i++) {
            View localDataCache = message.getChildAt(i);
            if (localDataCache instanceof TextView) {
                TextView estimatedMinutes = (TextView) localDataCache;
                if (TextUtils.equals(estimatedMinutes.getText(), eventName)) {
                    events.add(estimatedMinutes);
                }
            }
        }
        return events;
    }

    /**
     * All sixteen products go into locals before any element of a is written. This matters because
     * a is both input and output, and writing in place would feed updated values into later dot
     * products. Read as column-major arrays, the layout android.opengl.Matrix uses, the result
     * replaces a with a × b.
     */
    public static final void multiplyMatrices(float[] a, float[] b) {
        float value = GeneralUtils.matrixDot(b, 0, a, 0);
        float params = GeneralUtils.matrixDot(b, 0, a, 1);
        float composer = GeneralUtils.matrixDot(b, 0, a, 2);
        float roundPendingTTL = GeneralUtils.matrixDot(b, 0, a, 3);
        float height = GeneralUtils.matrixDot(b, 1, a, 0);
        float paramsDebugger = GeneralUtils.matrixDot(b, 1, a, 1);
        float width = GeneralUtils.matrixDot(b, 1, a, 2);
        float sGraph = GeneralUtils.matrixDot(b, 1, a, 3);
        float derivedStateContextEntry = GeneralUtils.matrixDot(b, 2, a, 0);
        float integer32 = GeneralUtils.matrixDot(b, 2, a, 1);
        float zoom = GeneralUtils.matrixDot(b, 2, a, 2);
        float keyBytes = GeneralUtils.matrixDot(b, 2, a, 3);
        float segmentation = GeneralUtils.matrixDot(b, 3, a, 0);
        float blocklist = GeneralUtils.matrixDot(b, 3, a, 1);
        float size = GeneralUtils.matrixDot(b, 3, a, 2);
        float size2 = GeneralUtils.matrixDot(b, 3, a, 3);
        a[0] = value;
        a[1] = params;
        a[2] = composer;
        a[3] = roundPendingTTL;
        a[4] = height;
        a[5] = paramsDebugger;
        a[6] = width;
        a[7] = sGraph;
        a[8] = derivedStateContextEntry;
        a[9] = integer32;
        a[10] = zoom;
        a[11] = keyBytes;
        a[12] = segmentation;
        a[13] = blocklist;
        a[14] = size;
        a[15] = size2;
    }

    /**
     * m is scratch space and is overwritten with a translation by (x, y, 0). Right-multiplying
     * then gives a = a × T, so the shift is applied in a's own coordinate space.
     */
    public static final void setTranslatedMatrix(float[] a, float x, float y, float[] m) {
        android.opengl.Matrix.setIdentityM(m, 0);
        android.opengl.Matrix.translateM(m, 0, x, y, 0.0f);
        GeneralUtils.multiplyMatrices(a, m);
    }

    public static void logSuggestedEvent(String eventName, String buttonText, float[] denseFeatures) {
        SuggestedEventsManager settingsManager = SuggestedEventsManager.INSTANCE;
        boolean isProductionEvent;
        // Every SDK call is guarded the same way. If the class is flagged as crashing, the call is
        // skipped, and if it throws, the error goes to CrashShieldHandler. Either way the check
        // counts as false.
        if (!CrashShieldHandler.isObjectCrashing(SuggestedEventsManager.class)) {
            try {
                isProductionEvent = SuggestedEventsManager.isProductionEvents$facebook_core_release(eventName);
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, SuggestedEventsManager.class);
                isProductionEvent = false;
            }
        } else {
            isProductionEvent = false;
        }
        // A production event is logged locally, marked as suggested and tagged with the button
        // text. Otherwise it may only be sent as a prediction to the Graph API.
        if (isProductionEvent) {
            Context context = FacebookSdk.getApplicationContext();
            InternalAppEventsLogger bodyFields = new InternalAppEventsLogger(context, null);
            if (!CrashShieldHandler.isObjectCrashing(bodyFields)) {
                try {
                    Bundle defaultParams = new Bundle();
                    defaultParams.putString("_is_suggested_event", "1");
                    defaultParams.putString("_button_text", buttonText);
                    bodyFields.logEvent(eventName, defaultParams);
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, bodyFields);
                }
            }
        } else {
            boolean isPredictionEvent;
            if (!CrashShieldHandler.isObjectCrashing(SuggestedEventsManager.class)) {
                try {
                    isPredictionEvent = SuggestedEventsManager.isEligibleEvents$facebook_core_release(eventName);
                } catch (Throwable th3) {
                    CrashShieldHandler.handleThrowable(th3, SuggestedEventsManager.class);
                    isPredictionEvent = false;
                }
            } else {
                isPredictionEvent = false;
            }
            if (isPredictionEvent) {
                Bundle parameters = new Bundle();
                try {
                    parameters.putString("event_name", eventName);
                    JSONObject postParams = new JSONObject();
                    StringBuilder dense = new StringBuilder();
                    // Every feature is followed by a comma, so {0.5, 1.0} becomes "0.5,1.0," and
                    // an empty array gives "".
                    for (float value : denseFeatures) {
                        dense.append(value);
                        dense.append(",");
                    }
                    postParams.put("dense", dense.toString());
                    postParams.put("button_text", buttonText);
                    parameters.putString("metadata", postParams.toString());
                    String requestTag = GraphRequest.TAG;
                    // The request goes to "<application id>/suggested_events" with no access token
                    // and no callback, so its response is ignored. If building the JSON fails, the
                    // catch drops the whole request silently.
                    GraphRequest requestPostResponse = GraphRequest.newPostRequest(null,
                            String.format(Locale.US, "%s/suggested_events", Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1)),
                            null, null);
                    requestPostResponse.setParameters(parameters);
                    requestPostResponse.executeAsync();
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Returns false when no cached prediction is found, which includes the case where the manager
     * is flagged as crashing or throws. A cached "other" returns true without logging anything.
     */
    public static boolean trySendEvent(String event, String eventJson) {
        PredictionHistoryManager registry = PredictionHistoryManager.INSTANCE;
        String str = null;
        if (!CrashShieldHandler.isObjectCrashing(PredictionHistoryManager.class)) {
            try {
                str = PredictionHistoryManager.queryEvent(event);
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, PredictionHistoryManager.class);
            }
        }
        if (str == null) {
            return false;
        }
        if (!str.equals("other")) {
            // str is reassigned above, so the lambda cannot capture it; it captures the copy in
            // found. The logging then runs on the SDK executor with eventJson as the button text
            // and no dense features.
            String found = str; FacebookSdk.getExecutor().execute(() -> logSuggestedEvent(found, eventJson, new float[0]));
        }
        return true;
    }

    /**
     * Reads the schema Room reports for tableName from the open database.
     */
    public static TableInfo readTableInfo(SupportSQLiteDatabase db, String tableName) {
        return TableInfo.read(db, tableName);
    }

    public static List getRouteShapes(JSONObject response, int routeIndex) {
        JSONObject trip;
        // An index of 0 or below picks the primary trip. Index n picks alternates[n − 1].trip, and
        // any missing piece along that path falls back to the primary trip; optJSONObject returns
        // null for an index out of range.
        if (routeIndex <= 0) {
            trip = response.optJSONObject("trip");
        } else {
            JSONArray alternates = response.optJSONArray("alternates");
            if (alternates != null) {
                JSONObject alternate = alternates.optJSONObject(routeIndex - 1);
                if (alternate != null) {
                    trip = alternate.optJSONObject("trip");
                    if (trip == null) {
                        trip = response.optJSONObject("trip");
                    }
                } else {
                    trip = response.optJSONObject("trip");
                }
            } else {
                trip = response.optJSONObject("trip");
            }
        }
        String geometry = null;
        if (trip != null) {
            JSONArray legs = trip.optJSONArray("legs");
            // When legs exist, their list is returned even if empty, and the routes fallback is
            // not tried. Legs that lack a non-empty "shape" are skipped, and the rest keep their
            // order.
            if (legs != null) {
                IntRange range = RangesKt.until(0, legs.length());
                ArrayList shapes = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    JSONObject leg = legs.optJSONObject(((IntIterator) iterator).nextInt());
                    String shape;
                    if (leg != null) {
                        shape = leg.optString("shape");
                        if (shape.length() <= 0) {
                            shape = null;
                        }
                    } else {
                        shape = null;
                    }
                    if (shape != null) {
                        shapes.add(shape);
                    }
                }
                return shapes;
            }
        }
        // Fall back to the geometry of the selected route
        JSONArray routes = response.optJSONArray("routes");
        if (routes != null && routes.length() > 0) {
            // The index is clamped to the available routes, so routeIndex 5 with two routes reads
            // routes[1] and −1 reads routes[0]. optString gives "" for a missing key, so the
            // length check is what rejects absent geometry.
            JSONObject route = routes.optJSONObject(RangesKt.coerceIn(routeIndex, 0, routes.length() - 1));
            if (route != null) {
                String routeGeometry = route.optString("geometry");
                if (routeGeometry != null) {
                    if (routeGeometry.length() > 0) {
                        geometry = routeGeometry;
                    }
                    if (geometry != null) {
                        return CollectionUtils.listOf(geometry);
                    }
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    public static void showFullScreenDialog(Activity activity, Function2 content) {
        // Returns without doing anything for an activity that is finishing or destroyed, so no
        // dialog window is attached to an activity that is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ComponentDialog dialog = new ComponentDialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar);
        Window window = dialog.getWindow();
        if (window != null) {
            // Turning off decor fitting lets the content draw behind the system bars, and the zero
            // colors make those bars transparent. The flag is needed for the bar colors to be
            // applied, and the -1, -1 layout fills the screen in both directions.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            window.setLayout(-1, -1);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        ComposeView composeView = new ComposeView(activity);
        DialogEdgeToEdgeContent dialogContent = new DialogEdgeToEdgeContent(activity, dialog, content, 1);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1714328604, true, dialogContent));
        // The Compose view must be set as the content before show(), so the dialog opens with its
        // content in place.
        dialog.setContentView(composeView);
        dialog.show();
    }

    /**
     * Wraps the PendingResult as a Task, using the converter to turn its result into the Task's
     * value.
     */
    public static Task listenForStatus(PendingResult input, PendingResultUtil.ResultConverter stringResource) {
        return PendingResultUtil.toTask(input, stringResource);
    }

    /**
     * Turns each Pollutant entry into a reading of its index level and keeps the highest. The
     * comparison is strict, so ties keep the earliest entry: levels [2, 4, 4] select the second
     * entry. An empty entry list throws NoSuchElementException.
     */
    public static final AirReading findMaxComponent(AirComponents data) {
        List entries = Pollutant.ENTRIES;
        // Sizes the list to the entry count when it is known, and to 10 when it is not.
        ArrayList readings = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Pollutant pollutant = (Pollutant) entryIterator.next();
            readings.add(new AirReading(pollutant.toIndex(pollutant.readValue(data)), pollutant));
        }
        Iterator iterator = readings.iterator();
        if (iterator.hasNext()) {
            Object max = iterator.next();
            if (iterator.hasNext()) {
                int maxLevel = ((AirReading) max).level;
                do {
                    Object candidate = iterator.next();
                    int level = ((AirReading) candidate).level;
                    if (maxLevel < level) {
                        max = candidate;
                        maxLevel = level;
                    }
                } while (iterator.hasNext());
            }
            return (AirReading) max;
        }
        throw new NoSuchElementException();
    }

    public static final Object withCoroutineContext(CoroutineContext context, Object tag, Object spec, Function2 adConfig, Continuation continuation) {
        // The thread context for spec is installed before the block runs and restored in finally,
        // so it is undone even when the block throws.
        Object previousState = ThreadContextKt.updateThreadContext(context, spec);
        Object description;
        try {
            ScopedContinuation success = new ScopedContinuation(continuation, context);
            // Checks that adConfig takes two arguments before it is called with tag and the
            // wrapped continuation.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(adConfig, 2);
            description = adConfig.invoke(tag, success);
        } finally {
            ThreadContextKt.restoreThreadContext(context, previousState);
        }
        return description;
    }

    /**
     * Does nothing when condition holds. Otherwise it passes message to Logger3.invalidArgument.
     */
    public static void checkOrLog(String message, boolean condition) {
        if (condition) {
            return;
        }
        Logger3.invalidArgument(message);
    }
}
