package app.remoteconfig;

import androidx.lifecycle.Lifecycle;
import androidx.compose.animation.core.KeyframesSpec;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.lanvenor.nenativemap.LngLat;
import com.belrarix.auto.common.util.RoutePoint;
import org.maplibre.geojson.Point;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapFunctionAdapter implements Function1 {
    private final int kind;

    public MapFunctionAdapter(int i, LayerGroup group) {
        this.kind = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        WatchSet watchSet = null;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Integer) obj).getClass();
                return -1;
            case 1:
                ((Integer) obj).getClass();
                return null;
            case 2:
                Lifecycle.State lifecycleState = (Lifecycle.State) obj;
                return unit;
            case 3:
                List pair = (List) obj;
                return new GridPoint(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
            case 4:
                ScopeState scopeState = (ScopeState) obj;
                return unit;
            case 5:
                NavigatorSnapshot navigatorSnapshot = (NavigatorSnapshot) obj;
                return unit;
            case 6:
                List eventList = (List) obj;
                return unit;
            case 7:
                ZoomState zoomState = (ZoomState) obj;
                return unit;
            case 8:
                SemanticsPropertyReceiver waitCallback = (SemanticsPropertyReceiver) obj;
                return unit;
            case 9:
                SemanticsPropertyReceiver applyCallback = (SemanticsPropertyReceiver) obj;
                applyCallback.getClass();
                NavigationHelper.apply(applyCallback, 0);
                return unit;
            case 10:
                SemanticsPropertyReceiver resetCallback = (SemanticsPropertyReceiver) obj;
                resetCallback.getClass();
                NavigationHelper.reset(resetCallback);
                return unit;
            case 11:
                ScopeHolder holder = (ScopeHolder) obj;
                if (holder.isActive()) {
                    IntrinsicScope scope = holder.scope;
                    if (!scope.isDisposed) {
                        Function1 callback = holder.source.getCallback();
                        if (holder.source.getTarget() != null) {
                            scope.invalidate();
                        } else if (callback == null) {
                            scope.pendingKey = null;
                            scope.pendingValue = null;
                            scope.callback = null;
                            scope.invalidate();
                        } else {
                            scope.pendingKey = null;
                            scope.pendingValue = null;
                            scope.scheduleUpdate(holder, 9223372034707292159L, 0L);
                            scope.callback = callback;
                        }
                    }
                }
                return unit;
            case 12:
                ScopeHolder keyHolder = (ScopeHolder) obj;
                if (keyHolder.isActive()) {
                    ScopeKey key = keyHolder.key;
                    if (key != null) {
                        IntrinsicScope keyScope = keyHolder.scope;
                        ObjectSet watchSets = keyScope.watchSets;
                        if (watchSets != null) {
                            watchSet = (WatchSet) watchSets.lookup(key);
                        }
                        if (watchSet != null) {
                            ObjectMap keyMap = keyScope.keyMap;
                            if (keyMap != null) {
                                keyMap.removeKey(key);
                            }
                            keyScope.releaseWatches(watchSet);
                            watchSet.dispose();
                        }
                    }
                }
                return unit;
            case 13:
                ((Long) obj).getClass();
                return unit;
            case 14:
                ((Wrapper) obj).getClass();
                return unit;
            case 15:
                ((TransportType) obj).getClass();
                return unit;
            case 16:
                return (SwipeListenerAdapter) obj == null ? false : z;
            case 17:
                return ((Integer) obj).intValue() / 4;
            case 18:
                return ((Integer) obj).intValue() / 4;
            case 19:
                return -((Integer) obj).intValue();
            case 20:
                return -((Integer) obj).intValue();
            case 21:
                String text = (String) obj;
                text.getClass();
                if (text.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char firstChar = text.charAt(0);
                    text = sb.append(Character.isLowerCase(firstChar) ? (Object) IconResources.titlecase(firstChar)
                            : (Object) String.valueOf(firstChar)).append(text.substring(1)).toString();
                }
                return text;
            case 22:
                ((List) obj).getClass();
                return unit;
            case 23:
                RoutePointData address = (RoutePointData) obj;
                return address.placeCoordinate.getLongitude() + "," + address.placeCoordinate.getLatitude();
            case 24:
                ((Float) obj).getClass();
                return 0.0F;
            case 25:
                ((ListItem) obj).getClass();
                return unit;
            case 26:
                KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) obj;
                keyframes.getClass();
                keyframes.setDurationMillis(1060);
                Float one = 1.0F;
                keyframes.at(one, 0);
                keyframes.at(one, 529);
                Float zero = 0.0F;
                keyframes.at(zero, 530);
                keyframes.at(zero, 1059);
                return unit;
            case 27:
                ValueHolder valueHolder = (ValueHolder) obj;
                valueHolder.getClass();
                return valueHolder.value;
            case 28:
            {
                // The saved location as the route's origin (the map screen's route finding).
                LngLat it = (LngLat) obj;
                return new RoutePoint(Point.fromLngLat(it.longitude, it.latitude));
            }
            default:
                ((Long) obj).getClass();
                return unit;
        }
    }

    public MapFunctionAdapter(int i) {
        this.kind = i;
    }
}
