package app.remoteconfig;

import android.content.Context;

import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.lanvenor.nenativemap.ActiveMapUnitChangeListener;
import com.ne.services.android.navigation.testapp.Utils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Written: the main map's active map unit listener, set on its map controller when the
 * map is ready (MapSetup; as the car's map, CarMapShowcase, and the views-based map, DemoAppView,
 * set theirs through ListenerAdapter kind 2). When the engine makes a unit active that is a
 * downloaded region, the region is configured for offline use and made current, as their listeners
 * do, and its server path and code go to the screen's action callback (ActiveMapUnitEvent), where
 * the view model sets its native search up for it. An inactive or unknown unit changes nothing.
 */
public final class MapUnitChangeListener implements ActiveMapUnitChangeListener {
    public final Context context;
    public final Function1 onEvent;

    public MapUnitChangeListener(Context context, Function1 onEvent) {
        this.context = context;
        this.onEvent = onEvent;
    }

    @Override
    public void onMapUnitChange(String mapUnitCode, boolean active) {
        if (mapUnitCode == null || !active) {
            return;
        }
        ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(context);
        if (downloadedRegions == null) {
            return;
        }
        for (RegionNode regionNode : downloadedRegions) {
            if (regionNode.getCode().equalsIgnoreCase(mapUnitCode)) {
                String serverPath = regionNode.getServerPath();
                if (serverPath != null) {
                    Utils.configureOffline(context, serverPath);
                }
                StorageUtils.getInstance().setCurrentRegion(context, regionNode);
                onEvent.invoke(new ActiveMapUnitEvent(serverPath, regionNode.getCode()));
                return;
            }
        }
    }
}
