/*
 * Turns the two map pick callbacks into one MapPickData result, or null, and passes it to
 * MapMoveSuspend.finishOnce along with the BooleanHolder, continuation and MapController given at
 * construction. onFeaturePick starts from a raw property map and the tapped coordinate. It drops
 * bare marker icons and fills in missing coordinates before FeatureMapper.createFeature builds the
 * result. onPickOnMap instead maps the pick's kind onto a PickType and uses the pick's own
 * identifier and properties. Each handled pick ends in exactly one finishOnce call.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.FeaturePickListener;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.PickOnMapListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Adapter for FeaturePickListener and PickOnMapListener to handle map interactions.
 */
public final class MapPickListener implements FeaturePickListener, PickOnMapListener {

    public final BooleanHolder navigator;
    public final CancellableContinuation callbacks;
    public final MapController mapController;

    public MapPickListener(BooleanHolder navigator, CancellableContinuation callbacks, MapController mapController) {
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.mapController = mapController;
    }

    @Override
    public void onFeaturePick(Map properties, float lon, float lat) {
        if (properties == null) {
            // A null map is treated as empty, so every lookup below yields null and the feature is
            // built from the tap coordinates alone.
            properties = MapsKt.emptyMap();
        }

        String geometry = (String) properties.get("icon");
        // The match is case-sensitive. An icon string "marker_bitmap_7" sets isMarker, and a null
        // icon never does.
        boolean isMarker = geometry != null && (StringsKt.contains(geometry, "org.maplibre.annotations", false) || StringsKt.contains(geometry, "marker_bitmap", false));
        boolean hasSymbolicProperties = properties.containsKey("name") 
                            || properties.containsKey("name_ar") 
                            || properties.containsKey("class") 
                            || properties.containsKey("");
        
        // A marker whose map has none of the listed keys ends the pick with a null result. Every
        // other pick becomes a feature.
        if (isMarker && !hasSymbolicProperties) {
            MapMoveSuspend.finishOnce(navigator, callbacks, mapController, null);
        } else {
            // Copying keeps the caller's map untouched while lat and lng are filled in, and the
            // LinkedHashMap copy keeps the source's iteration order.
            LinkedHashMap mutableProperties = new LinkedHashMap<>(properties);
            CharSequence latStr = (CharSequence) mutableProperties.get("lat");
            // A missing or blank lat becomes the tap latitude as text, e.g. 24.5f gives "24.5". An
            // existing value must be a CharSequence or the cast throws. lng is filled the same way
            // from lon.
            if (latStr == null || StringsKt.isBlank(latStr)) {
                mutableProperties.put("lat", String.valueOf(lat));
            }
            CharSequence lngStr = (CharSequence) mutableProperties.get("lng");
            if (lngStr == null || StringsKt.isBlank(lngStr)) {
                mutableProperties.put("lng", String.valueOf(lon));
            }

            Set knownKeys = FeatureMapper.landuseTags;
            MapPickData result = FeatureMapper.createFeature(PickType.FEATURE_PICKED, "", mutableProperties);
            MapMoveSuspend.finishOnce(navigator, callbacks, mapController, result);
        }
    }

    @Override
    public boolean onPickOnMap(PickResult pickResult) {
        // A null pick or kind 5 finishes with a null result. Every path returns true.
        if (pickResult == null || pickResult.kind == 5) {
            MapMoveSuspend.finishOnce(navigator, callbacks, mapController, null);
            return true;
        }

        Set knownKeys = FeatureMapper.landuseTags;
        int index;
        // Kind 0 gives index -1 and so PickType.UNKNOWN. Other kinds go through
        // AnchorTypes.ordinalOf and the PickTypeMappings.MAPPING table, and any index outside 1 to
        // 5 also falls to UNKNOWN.
        if (pickResult.kind == 0) {
            index = -1;
        } else {
            index = PickTypeMappings.MAPPING[AnchorTypes.ordinalOf(pickResult.kind)];
        }
        PickType type;
        switch (index) {
            case 1:
                type = PickType.TILE_MARKER_PICKED;
                break;
            case 2:
                type = PickType.TEXT_PICKED;
                break;
            case 3:
                type = PickType.FEATURE_PICKED;
                break;
            case 4:
                type = PickType.NO_PICK;
                break;
            case 5:
                type = PickType.CLEAR_PICK_ON_MAP;
                break;
            default:
                type = PickType.UNKNOWN;
                break;
        }

        MapPickData result = FeatureMapper.createFeature(type, pickResult.identifier, pickResult.properties);
        MapMoveSuspend.finishOnce(navigator, callbacks, mapController, result);
        return true;
    }
}
