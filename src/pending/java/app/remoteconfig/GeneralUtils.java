package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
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

public abstract class GeneralUtils {

    public static final Function2 composableNoFlag = ComposableLambdaKt.composableLambdaInstance(-1974757547, false, new IndexedContentLambda(21));

    public static final Function2 composableWithFlag = ComposableLambdaKt.composableLambdaInstance(1287926967, false, new IndexedBodyLambda(29));

    public static final PresetHolder zeroPool = new PresetHolder(0);

    public static final DefaultSlotFactory defaultSlot = new DefaultSlotFactory(29);

    public static final char[] EMPTY_CHARS = new char[0];

    public abstract void onEvent(EventChannel event);

    public abstract void onFailure(Throwable throwable);

    public abstract void onScroll(ScrollTarget eventType, float direction, float width);

    public static void checkIndex(int index, int size) {
        String message;
        if (index >= 0 && index < size) {
            return;
        }
        if (index >= 0) {
            if (size < 0) {
                int capacity = String.valueOf(size).length() + 15;
                Logger3.invalidArgument(StringBuilders.appendInt(size, "negative size: ", new StringBuilder(capacity)));
                return;
            }
            message = DimensionPresets.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = DimensionPresets.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkRange(int start, int end, int size) {
        String message;
        if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                if (end >= start) {
                    return;
                }
                message = DimensionPresets.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            } else {
                message = indexMessage(end, size, "end index");
            }
        } else {
            message = indexMessage(start, size, "start index");
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static String indexMessage(int index, int size, String desc) {
        if (index < 0) {
            return DimensionPresets.format("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return DimensionPresets.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        int length = String.valueOf(size).length();
        Logger3.invalidArgument(StringBuilders.appendInt(size, "negative size: ", new StringBuilder(length + 15)));
        return null;
    }

    public static final void BackHandler(boolean enabled, Function2 onBack, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.g0(-642000585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onBack) ? 32 : 16;
        }
        if (composerImpl.V(dirty & 1, (dirty & 19) != 18)) {
            // Prefer the navigation event owner and fall back to the back-pressed owner
            Object owner = NavigationOwnerLocator.findNavigationOwner(composerImpl);
            if (owner == null) {
                composerImpl.e0(1512740606);
                owner = OnBackPressedOwnerLocator.findOnBackPressedOwner(composerImpl);
            } else {
                composerImpl.e0(1512737723);
            }
            composerImpl.r(false);
            if (owner == null) {
                Logger3.invalidState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composerImpl.g(owner);
            Object dispatchers = composerImpl.Q();
            LockObject empty = ComposeUtils.EMPTY;
            if (ownerChanged || dispatchers == empty) {
                NavigationDispatcherOwner navigationOwner = owner instanceof NavigationDispatcherOwner ? (NavigationDispatcherOwner) owner : null;
                NavigationDispatcher navigationDispatcher = navigationOwner != null ? navigationOwner.getNavigationEventDispatcher() : null;
                BackPressedDispatcherOwner backPressedOwner = owner instanceof BackPressedDispatcherOwner ? (BackPressedDispatcherOwner) owner : null;
                BackPressedDispatcher backPressedDispatcher = backPressedOwner != null ? backPressedOwner.getOnBackPressedDispatcher() : null;
                dispatchers = new BackDispatchers(navigationDispatcher, backPressedDispatcher);
                composerImpl.o0(dispatchers);
            }
            BackDispatchers backDispatchers = (BackDispatchers) dispatchers;
            Object scope = composerImpl.Q();
            if (scope == empty) {
                scope = StringResources.rememberScope(composerImpl);
                composerImpl.o0(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            long currentCompositeKeyHash = composerImpl.T;
            boolean keyChanged = composerImpl.g(backDispatchers) | composerImpl.f(currentCompositeKeyHash);
            Object controller = composerImpl.Q();
            if (keyChanged || controller == empty) {
                PredictiveBackKey predictiveBackKey = new PredictiveBackKey(currentCompositeKeyHash, owner);
                controller = new BackCallbackController(coroutineScope, predictiveBackKey);
                composerImpl.o0(controller);
            }
            BackCallbackController callbackController = (BackCallbackController) controller;
            composerImpl.e0(-348514256);
            boolean callbackChanged = composerImpl.i(callbackController) | composerImpl.i(onBack);
            Object sideEffect = composerImpl.Q();
            if (callbackChanged || sideEffect == empty) {
                sideEffect = new BackSideEffect(11, callbackController, onBack);
                composerImpl.o0(sideEffect);
            }
            StringResources.sideEffect((ComposableContent) sideEffect, composerImpl);
            Boolean enabledKey = enabled;
            boolean controllerChanged = composerImpl.i(callbackController);
            int enabledBits = dirty & 14;
            boolean enabledChanged = enabledBits == 4 | controllerChanged;
            Object enabledEffect = composerImpl.Q();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new FlagActionLambda(callbackController, enabled, 2);
                composerImpl.o0(enabledEffect);
            }
            FloatPairCache.keyedEffect(enabledKey, callbackController, null, (Function1) enabledEffect, composerImpl, enabledBits);
            boolean disposeChanged = composerImpl.i(backDispatchers) | composerImpl.i(callbackController);
            Object disposeEffect = composerImpl.Q();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new ActionHandler(25, backDispatchers, callbackController);
                composerImpl.o0(disposeEffect);
            }
            StringResources.disposableEffect(backDispatchers, callbackController, (Function1) disposeEffect, composerImpl);
            composerImpl.r(false);
        } else {
            composerImpl.Y();
        }
        ScopeUpdateScope composerScope = composerImpl.v();
        if (composerScope != null) {
            composerScope.updateScope(new BackHandlerRestart(enabled, onBack, changed, 2));
        }
    }

    public static final UiPlaceholder requireComposition(UiPlaceholder placeholder) {
        UiPlaceholder current = placeholder;
        if (current == null) {
            current = null;
        }
        if (current != null) {
            return current;
        }
        ComposerFailure.raise("Inconsistent composition");
        NothingGuard.unreachable();
        return null;
    }

    public static void trackViewClick(View view, View rootView, String str) {
        int hashCode = view.hashCode();
        HashSet viewHashCodes = ViewClickListener.viewHashCodes;
        HashSet viewSet = null;
        HashSet attachedViews;
        if (!ClassBlocklist.entries.contains(ViewClickListener.class)) {
            try {
                attachedViews = ViewClickListener.viewHashCodes;
            } catch (Throwable th) {
                ClassBlocklist.handleThrowable(ViewClickListener.class, th);
                attachedViews = null;
            }
        } else {
            attachedViews = null;
        }
        if (!attachedViews.contains(hashCode)) {
            ViewClickListener listener = new ViewClickListener(view, rootView, str);
            if (!ClassBlocklist.entries.contains(ViewClickHook.class)) {
                Field listenerInfoField = null;
                try {
                    // Replace the existing click listener in place through View's private listener info
                    Field onClickListenerField;
                    try {
                        listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
                        onClickListenerField = Class.forName("android.view.View$ListenerInfo")
                                .getDeclaredField("mOnClickListener");
                    } catch (ClassNotFoundException | NoSuchFieldException e) {
                        onClickListenerField = null;
                    }
                    if (listenerInfoField != null && onClickListenerField != null) {
                        listenerInfoField.setAccessible(true);
                        onClickListenerField.setAccessible(true);
                        Object listenerInfo = null;
                        try {
                            listenerInfoField.setAccessible(true);
                            listenerInfo = listenerInfoField.get(view);
                        } catch (IllegalAccessException e2) {
                        }
                        if (listenerInfo == null) {
                            view.setOnClickListener(listener);
                        } else {
                            onClickListenerField.set(listenerInfo, listener);
                        }
                    } else {
                        view.setOnClickListener(listener);
                    }
                } catch (Exception e3) {
                } catch (Throwable th2) {
                    ClassBlocklist.handleThrowable(ViewClickHook.class, th2);
                }
            }
            if (!ClassBlocklist.entries.contains(ViewClickListener.class)) {
                try {
                    viewSet = ViewClickListener.viewHashCodes;
                } catch (Throwable th3) {
                    ClassBlocklist.handleThrowable(ViewClickListener.class, th3);
                }
            }
            viewSet.add(hashCode);
        }
    }

    public static final Object awaitAll(List list, SuspendLambda continuation) {
        if (list.isEmpty()) {
            return EmptyList.a;
        }
        Job2[] jobArr = (Job2[]) list.toArray(new Job2[0]);
        JobGroup joinAll = new JobGroup(jobArr);
        CancellableContinuationImpl resumedState = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        resumedState.initCancellability();
        int jobCount = jobArr.length;
        AwaitAllHandle[] resultContainer = new AwaitAllHandle[jobCount];
        for (int index = 0; index < jobCount; index++) {
            Job2 job = jobArr[index];
            ((Job) job).start();
            AwaitAllHandle handle = new AwaitAllHandle(joinAll, resumedState);
            handle.disposableHandle = ScopeUtils.invokeOnCompletion(job, true, handle);
            resultContainer[index] = handle;
        }
        AwaitAllHandler disposer = new AwaitAllHandler(resultContainer);
        for (int index = 0; index < jobCount; index++) {
            AwaitAllHandle handle = resultContainer[index];
            SupportStatement.UNSAFE.putObjectVolatile(handle, AwaitAllHandle.disposerOffset, disposer);
        }
        if (resumedState.isCompleted()) {
            disposer.disposeAll();
        } else {
            resumedState.invokeOnCancellation(disposer);
        }
        return resumedState.getResult();
    }

    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        TaskDispatcher.invalidArgument(StringConcat.withInt(parallelism, "Expected positive parallelism level, but got "));
    }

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
        while (index < encoded.length()) {
            int coordinate = 0;
            while (coordinate < 2) {
                long result = 0L;
                int shift = 0;
                while (true) {
                    int next = index + 1;
                    int value = encoded.charAt(index) - 63;
                    result |= (long) (value & 0x1f) << shift;
                    shift += 5;
                    if (value < 32) {
                        long delta;
                        if ((1L & result) != 0L) {
                            delta = ~(result >> 1);
                        } else {
                            delta = result >> 1;
                        }
                        if (coordinate == 0) {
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
            points.add(new LngLat(longitude / 1E06, latitude / 1E06));
        }
        return points;
    }

    public static double haversineDistance(LngLat exts, LngLat longitude) {
        double lng = Math.toRadians(longitude.latitude - exts.latitude);
        double regionName = Math.toRadians(longitude.longitude - exts.longitude);
        double dLat = Math.sin(lng / 2.0d);
        double dLng = Math.cos(Math.toRadians(longitude.latitude)) * Math.cos(Math.toRadians(exts.latitude));
        double eventName = Math.sin(regionName / 2.0d);
        return Math.asin(Math.sqrt((eventName * eventName * dLng) + (dLat * dLat))) * 1.2742E7d;
    }

    public static final float matrixDot(float[] m, int row, float[] m2, int col) {
        int idx = row * 4;
        float eventLabel = m[idx] * m2[col];
        float screenName = (m[idx + 1] * m2[col + 4]) + eventLabel;
        float value = (m[idx + 2] * m2[col + 8]) + screenName;
        return (m[idx + 3] * m2[col + 12]) + value;
    }

    public static final Object getCopyOrDefault(ContextHolder2 holder, PointerKey key, Serializable serializable) {
        Object value = holder.values.get(key);
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            value = Arrays.copyOf(bytes, bytes.length);
        }
        return value == null ? serializable : value;
    }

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

    public static final void setTranslatedMatrix(float[] a, float x, float y, float[] m) {
        MatrixUtils.setIdentity(m);
        MatrixUtils.translate(m, x, y);
        GeneralUtils.multiplyMatrices(a, m);
    }

    public static void logSuggestedEvent(String eventName, String buttonText, float[] denseFeatures) {
        EventSettingsManager settingsManager = EventSettingsManager.INSTANCE;
        boolean isProductionEvent;
        if (!ClassBlocklist.entries.contains(EventSettingsManager.class)) {
            try {
                isProductionEvent = EventSettingsManager.productionEvents.contains(eventName);
            } catch (Throwable th) {
                ClassBlocklist.handleThrowable(EventSettingsManager.class, th);
                isProductionEvent = false;
            }
        } else {
            isProductionEvent = false;
        }
        if (isProductionEvent) {
            Context context = ContextHolder.getContext();
            FlagStats bodyFields = new FlagStats(context, null);
            if (!ClassBlocklist.entries.contains(bodyFields)) {
                try {
                    Bundle defaultParams = new Bundle();
                    defaultParams.putString("_is_suggested_event", "1");
                    defaultParams.putString("_button_text", buttonText);
                    bodyFields.logEvent(eventName, defaultParams);
                } catch (Throwable th2) {
                    ClassBlocklist.handleThrowable(bodyFields, th2);
                }
            }
        } else {
            boolean isPredictionEvent;
            if (!ClassBlocklist.entries.contains(EventSettingsManager.class)) {
                try {
                    isPredictionEvent = EventSettingsManager.predictionEvents.contains(eventName);
                } catch (Throwable th3) {
                    ClassBlocklist.handleThrowable(EventSettingsManager.class, th3);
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
                    for (float value : denseFeatures) {
                        dense.append(value);
                        dense.append(",");
                    }
                    postParams.put("dense", dense.toString());
                    postParams.put("button_text", buttonText);
                    parameters.putString("metadata", postParams.toString());
                    String requestTag = ApiRequest.TAG;
                    ApiRequest requestPostResponse = RequestFactory.newPostRequest(null,
                            String.format(Locale.US, "%s/suggested_events", Arrays.copyOf(new Object[]{ContextHolder.getAppId()}, 1)),
                            null, null);
                    requestPostResponse.parameters = parameters;
                    requestPostResponse.executeAsync();
                } catch (JSONException e) {
                }
            }
        }
    }

    public static boolean trySendEvent(String event, String eventJson) {
        EventMappingRegistry registry = EventMappingRegistry.INSTANCE;
        String str = null;
        if (!ClassBlocklist.entries.contains(EventMappingRegistry.class)) {
            try {
                LinkedHashMap eventStats = EventMappingRegistry.mapping;
                if (eventStats.containsKey(event)) {
                    str = (String) eventStats.get(event);
                }
            } catch (Throwable th) {
                ClassBlocklist.handleThrowable(EventMappingRegistry.class, th);
            }
        }
        if (str == null) {
            return false;
        }
        if (!str.equals("other")) {
            ParcelUtil.execute(new IndexedRunnable(19, str, eventJson));
        }
        return true;
    }

    public static TableInfo readTableInfo(SourceDescriptor db, String tableName) {
        StatementCursor columnStatement = db.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            if (!columnStatement.step()) {
                columns = Arrangement2.EMPTY;
            } else {
                int nameColumn = Closeables.getColumnIndex(columnStatement, "name");
                int typeColumn = Closeables.getColumnIndex(columnStatement, "type");
                int notNullColumn = Closeables.getColumnIndex(columnStatement, "notnull");
                int positionColumn = Closeables.getColumnIndex(columnStatement, "");
                int valueColumn = Closeables.getColumnIndex(columnStatement, "");
                MapBuilder builder = new MapBuilder();
                do {
                    String name = columnStatement.getText(nameColumn);
                    String type = columnStatement.getText(typeColumn);
                    boolean notNull = columnStatement.getLong(notNullColumn) != 0L;
                    int position = (int) columnStatement.getLong(positionColumn);
                    String value = columnStatement.isNull(valueColumn) ? null : columnStatement.getText(valueColumn);
                    builder.put(name, new TableColumn(position, 2, name, type, value, notNull));
                } while (columnStatement.step());
                columns = builder.build();
            }
        } catch (Throwable e) {
            PaddingModifier2.closeFinally(columnStatement, e);
            throw e;
        }
        PaddingModifier2.closeFinally(columnStatement, null);

        StatementCursor foreignKeyStatement = db.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        OrderedSet foreignKeys;
        try {
            int idColumn = Closeables.getColumnIndex(foreignKeyStatement, "");
            int seqColumn = Closeables.getColumnIndex(foreignKeyStatement, "seq");
            int tableColumn = Closeables.getColumnIndex(foreignKeyStatement, "table");
            int onDeleteColumn = Closeables.getColumnIndex(foreignKeyStatement, "on_delete");
            int onUpdateColumn = Closeables.getColumnIndex(foreignKeyStatement, "on_update");
            Iterable rows = ObjectEquality.readForeignKeyRows(foreignKeyStatement);
            foreignKeyStatement.reset();
            OrderedSet keys = new OrderedSet();
            while (foreignKeyStatement.step()) {
                // Only the first row of each key carries its table and actions
                if (foreignKeyStatement.getLong(seqColumn) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idColumn);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matchingRows = new ArrayList<>();
                for (Object row : rows) {
                    if (((ForeignKeyRow) row).id == id) {
                        matchingRows.add(row);
                    }
                }
                int size = matchingRows.size();
                int index = 0;
                while (index < size) {
                    Object row = matchingRows.get(index);
                    index++;
                    ForeignKeyRow keyRow = (ForeignKeyRow) row;
                    fromColumns.add(keyRow.fromColumn);
                    toColumns.add(keyRow.toColumn);
                }
                keys.add(new TableForeignKey(foreignKeyStatement.getText(tableColumn),
                        foreignKeyStatement.getText(onDeleteColumn), foreignKeyStatement.getText(onUpdateColumn),
                        fromColumns, toColumns));
            }
            foreignKeys = PaddingModifier2.freeze(keys);
        } catch (Throwable e) {
            PaddingModifier2.closeFinally(foreignKeyStatement, e);
            throw e;
        }
        PaddingModifier2.closeFinally(foreignKeyStatement, null);

        StatementCursor indexStatement = db.prepare("PRAGMA index_list(`" + tableName + "`)");
        OrderedSet indices;
        try {
            int nameColumn = Closeables.getColumnIndex(indexStatement, "name");
            int originColumn = Closeables.getColumnIndex(indexStatement, "origin");
            int uniqueColumn = Closeables.getColumnIndex(indexStatement, "unique");
            if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                indices = null;
            } else {
                OrderedSet indexSet = new OrderedSet();
                // One unreadable index leaves the whole index set unknown
                boolean complete = true;
                while (indexStatement.step()) {
                    if (!"".equals(indexStatement.getText(originColumn))) {
                        continue;
                    }
                    TableIndex index = ObjectEquality.readIndex(db, indexStatement.getText(nameColumn),
                            indexStatement.getLong(uniqueColumn) == 1L);
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indexSet.add(index);
                }
                indices = complete ? PaddingModifier2.freeze(indexSet) : null;
            }
        } catch (Throwable e) {
            PaddingModifier2.closeFinally(indexStatement, e);
            throw e;
        }
        PaddingModifier2.closeFinally(indexStatement, null);
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    public static List getRouteShapes(JSONObject response, int routeIndex) {
        JSONObject trip;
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
            if (legs != null) {
                IntSpan range = RangeUtils.until(0, legs.length());
                ArrayList shapes = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (((StepIntIterator) iterator).hasNextValue) {
                    JSONObject leg = legs.optJSONObject(((PrimitiveIntIterator) iterator).nextInt());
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
        if (routes != null) {
            JSONObject route = routes.optJSONObject(RangeUtils.coerceIn(routeIndex, 0, routes.length() - 1));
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
        return EmptyList.a;
    }

    public static void showFullScreenDialog(Activity activity, Function2 content) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FullScreenDialog dialog = new FullScreenDialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowHelper.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            window.setLayout(-1, -1);
            ImageRenderer.apply(window);
        }
        ComposeView composeView = new ComposeView(activity, 0);
        DialogContentLambda dialogContent = new DialogContentLambda(activity, dialog, content, 1);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-1714328604, true, dialogContent));
        dialog.setContentView(composeView);
        dialog.show();
    }

    public static PendingTask2 listenForStatus(StatusReporter input, StatusHandler stringResource) {
        ConnectionRequest connection = new ConnectionRequest();
        input.addStatusListener(new StatusListenerBridge(input, connection, stringResource));
        return connection.task;
    }

    public static final AirReading findMaxComponent(AirComponents data) {
        EntryList entries = Pollutant.ENTRIES;
        ArrayList readings = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        EntryIterator entryIterator = new EntryIterator(0, entries);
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
        TaskDispatcher.emptyCollection();
        return null;
    }

    public static final Object withCoroutineContext(CoroutineContext context, Object tag, Object spec, Function2 adConfig, Continuation continuation) {
        Object previousState = PaddingModifier2.updateThreadContext(context, spec);
        Object description;
        try {
            ScopedContinuation success = new ScopedContinuation(continuation, context);
            AdConfig.checkArity(2, adConfig);
            description = adConfig.invoke(tag, success);
        } finally {
            PaddingModifier2.restoreThreadContext(context, previousState);
        }
        return description;
    }

    public static void checkOrLog(String message, boolean condition) {
        if (condition) {
            return;
        }
        Logger3.invalidArgument(message);
    }
}
