package app.remoteconfig;

import com.lanvenor.nenativemap.FeaturePickListener;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.PickOnMapListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyMap;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Adapter for FeaturePickListener and PickOnMapListener to handle map interactions.
 */
public final class MapPickListener implements FeaturePickListener, PickOnMapListener {

    public final BooleanHolder navigator;
    public final CancellableContinuationImpl callbacks;
    public final MapController mapController;

    public MapPickListener(BooleanHolder navigator, CancellableContinuationImpl callbacks, MapController mapController) {
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.mapController = mapController;
    }

    @Override
    public void onFeaturePick(Map properties, float lon, float lat) {
        if (properties == null) {
            properties = EmptyMap.INSTANCE;
        }

        String geometry = (String) properties.get("icon");
        boolean isMarker = geometry != null && (TextChecks.containsSequence(geometry, "org.maplibre.annotations", false) || TextChecks.containsSequence(geometry, "marker_bitmap", false));
        boolean hasSymbolicProperties = properties.containsKey("name") 
                            || properties.containsKey("name_ar") 
                            || properties.containsKey("class") 
                            || properties.containsKey("");
        
        if (isMarker && !hasSymbolicProperties) {
            MapMoveSuspend.finishOnce(navigator, callbacks, mapController, null);
        } else {
            LinkedHashMap mutableProperties = new LinkedHashMap<>(properties);
            CharSequence latStr = (CharSequence) mutableProperties.get("lat");
            if (latStr == null || TextChecks.isBlank(latStr)) {
                mutableProperties.put("lat", String.valueOf(lat));
            }
            CharSequence lngStr = (CharSequence) mutableProperties.get("lng");
            if (lngStr == null || TextChecks.isBlank(lngStr)) {
                mutableProperties.put("lng", String.valueOf(lon));
            }

            Set knownKeys = FeatureMapper.KEYS;
            MapError result = FeatureMapper.createFeature(PickType.FEATURE_PICKED, "", mutableProperties);
            MapMoveSuspend.finishOnce(navigator, callbacks, mapController, result);
        }
    }

    @Override
    public boolean onPickOnMap(PickResult pickResult) {
        if (pickResult == null || pickResult.kind == 5) {
            MapMoveSuspend.finishOnce(navigator, callbacks, mapController, null);
            return true;
        }

        Set knownKeys = FeatureMapper.KEYS;
        int index;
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

        MapError result = FeatureMapper.createFeature(type, pickResult.identifier, pickResult.properties);
        MapMoveSuspend.finishOnce(navigator, callbacks, mapController, result);
        return true;
    }
}
