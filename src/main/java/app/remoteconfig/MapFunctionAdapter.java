/*
 * Stores an integer kind and, on each invoke, switches on it to run one of several small
 * one-argument functions. These turn a saved map coordinate into a route point, configure a
 * keyframe animation, quarter or negate an integer, capitalize a string, format a coordinate pair,
 * or only cast the argument and return Unit. Each kind casts the argument to its own type, so a
 * caller must pair a kind with the matching argument or the cast throws ClassCastException. Kinds
 * without a case fall to the default, which expects a Long.
 */
package app.remoteconfig;
import com.belrarix.auto.common.util.RoutePoint;
import org.maplibre.geojson.Point;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.lifecycle.Lifecycle;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;



import com.lanvenor.nenativemap.LngLat;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapFunctionAdapter implements Function1 {
    /**
     * Set once by the constructor and read on every invoke to pick the branch.
     */
    private final int kind;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 28:
            {
                // The saved location as the route's origin (the map screen's route finding).
                LngLat it = (LngLat) obj;
                // Point.fromLngLat takes longitude before latitude, the same order the fields are
                // read here.
                return new RoutePoint(Point.fromLngLat(it.longitude, it.latitude));
            }
            case 2:
                Lifecycle.State lifecycleState = (Lifecycle.State) obj;
                return unit;
            case 26:
                KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) obj;
                // Calling getClass on a null argument throws NullPointerException, which is how
                // the branches that call it reject null.
                keyframes.getClass();
                // Over 1060 ms the value holds 1 from 0 to 529 ms, then drops to 0 at 530 ms and
                // stays there through 1059 ms, so it switches abruptly halfway instead of fading.
                keyframes.setDurationMillis(1060);
                Float one = 1.0F;
                keyframes.at(one, 0);
                keyframes.at(one, 529);
                Float zero = 0.0F;
                keyframes.at(zero, 530);
                keyframes.at(zero, 1059);
                return unit;
            case 24:
                ((Float) obj).getClass();
                return 0.0F;
            case 25:
                ((ListItem) obj).getClass();
                return unit;
            case 0:
                ((Integer) obj).getClass();
                return -1;
            case 1:
                ((Integer) obj).getClass();
                return null;
            case 6:
                List eventList = (List) obj;
                return unit;
            case 13:
                ((Long) obj).getClass();
                return unit;
            case 15:
                ((TransportType) obj).getClass();
                return unit;
            case 17:
                // Java integer division truncates toward zero: 10 gives 2 and -6 gives -1.
                return ((Integer) obj).intValue() / 4;
            case 18:
                return ((Integer) obj).intValue() / 4;
            case 19:
                // Integer.MIN_VALUE negates to itself because the result overflows.
                return -((Integer) obj).intValue();
            case 20:
                return -((Integer) obj).intValue();
            case 21:
                String text = (String) obj;
                text.getClass();
                // An empty string is returned unchanged; otherwise only a lowercase first
                // character is titlecased, so "north" becomes "North" while "9th" stays "9th".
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
                // Longitude comes first, giving "13.4,52.5" for longitude 13.4 and latitude 52.5.
                return address.placeCoordinate.getLongitude() + "," + address.placeCoordinate.getLatitude();
            case 8:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                return unit;
            default:
                ((Long) obj).getClass();
                return unit;
        }
    }

    public MapFunctionAdapter(int kind) {
        this.kind = kind;
    }
}
