/*
 * Drives a native MapView from lifecycle events of a Compose screen. The create path sets static
 * MapController flags and reports MapInitializedEvent. It then copies missing base files from the
 * app's asset bundle into the files directory and rewrites navigation files that differ, and only
 * after that hands a MapSetup built from all the shared states to provisionAssetsThenMap. Resume
 * restarts the view, drops a queued refresh and reports a theme mismatch; pause pauses the view.
 * Teardown runs onDispose, cancels the overlay's coroutines and destroys the view.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.ne.services.android.navigation.testapp.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MapLifecycleEffect implements LifecycleEventObserver {
    public final Context context;
    public final MutableState controllerState;
    public final Function0 onDispose;
    public final Function1 onEvent;
    public final Function1 onNavigate;
    public final MapView mapView;
    public final MainMapUiState navigationState;
    public final MutableState viewState;
    public final MutableIntState progress;
    /**
     * Holds the current RouteMapOverlay or null; the resume and teardown paths skip all overlay
     * work while it is null.
     */
    public final MutableState mapHolderState;

    public MapLifecycleEffect(Context context, Function1 onEvent, MapView mapView, Function0 onDispose, MutableState controllerState, MutableState viewState, MutableState mapHolderState, MainMapUiState navigationState, Function1 onNavigate, MutableIntState progress) {
        this.context = context;
        this.onEvent = onEvent;
        this.mapView = mapView;
        this.onDispose = onDispose;
        this.controllerState = controllerState;
        this.viewState = viewState;
        this.mapHolderState = mapHolderState;
        this.navigationState = navigationState;
        this.onNavigate = onNavigate;
        this.progress = progress;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleSource, Lifecycle.Event lifecycleEvent) {
        // The case number comes from LifecycleEventCases' table indexed by the event ordinal: 1
        // runs the create path, 2 resume, 3 pause, 4 teardown, and any other value returns without
        // doing anything.
        int eventCase = LifecycleEventCases.byOrdinal[lifecycleEvent.ordinal()];
        Context context = this.context;
        Function1 resultCallback2 = this.onEvent;
        MapView mapView = this.mapView;
        MutableState mutableState = this.mapHolderState;
        int styleTheme = 0;
        boolean themeMismatch = false;
        if (eventCase == 1) {
            // These static controller flags are assigned before mapView.onCreate, so the view is
            // created with the values read from Utils for this context.
            MapController.enableCache = Utils.getExtrusionVisibility(context);
            MapController.offlineMode = Utils.get3dBuildingVisible(context);
            resultCallback2.invoke(new MapEvent(MapInitializedEvent.INSTANCE));
            mapView.onCreate(new Bundle());
            List list = AssetNames.jsonFiles;
            context.getClass();
            File file = new File(context.getFilesDir(), "base");
            List list2 = AssetNames.jsonFiles;
            ArrayList arrayList = new ArrayList();
            // Collects the names in AssetNames.jsonFiles that have no regular file under
            // files/base; only these are copied, so existing files are never overwritten here.
            for (Object obj : list2) {
                if (!new File(file, (String) obj).isFile()) {
                    arrayList.add(obj);
                }
            }
            // Copy bundled base files that are missing from the files directory.
            if (!arrayList.isEmpty()) {
                // Chooses the asset bundle: an SDK base equal to NE in any letter case, e.g. ne,
                // reads from mapbundle_NE, and any other value reads from mapbundle_All.
                String bundle = StringsKt.equals(ApiServicesConfig.getSdkBase(), "NE", true) ? "mapbundle_NE" : "mapbundle_All";
                file.mkdirs();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String fileName = (String) it.next();
                    try {
                        InputStream inputStreamOpen = context.getAssets().open(bundle + "/base/" + fileName);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(new File(file, fileName));
                            try {
                                inputStreamOpen.getClass();
                                // The copy runs in 8192-byte chunks. On a throw each stream is
                                // closed with the error attached and the throw goes on to the
                                // catch below; a throwable that is not an Exception leaves this
                                // method.
                                DialComposables.copyStream(inputStreamOpen, fileOutputStream, 8192);
                            } catch (Throwable th) {
                                Closeables.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            Closeables.closeFinally(inputStreamOpen, th);
                            throw th;
                        }
                        inputStreamOpen.close();
                        Logger2.rootTree.tag("MapRuntimeAssets");
                        LogTree.info();
                        // A successful copy logs and moves to the next name, skipping the error
                        // logging and deletion below.
                        continue;
                    } catch (Exception unused) {
                    }
                    // Any Exception while opening or copying lands here. The failure is logged and
                    // the partly written file is deleted, so the next create pass finds it missing
                    // and tries again.
                    Logger2.rootTree.tag("MapRuntimeAssets");
                    LogTree.error();
                    new File(file, fileName).delete();
                }
            }
            List list3 = AssetNames.jsonFiles;
            File file2 = new File(context.getFilesDir(), "base/nav");
            // Refresh navigation files whose content differs from the bundled copy.
            if (file2.isDirectory()) {
                Iterator it2 = AssetNames.imageFiles.iterator();
                while (it2.hasNext()) {
                    String fileName = (String) it2.next();
                    try {
                        InputStream inputStreamOpen2 = context.getAssets().open((StringsKt.equals(ApiServicesConfig.getSdkBase(), "NE", true) ? "mapbundle_NE" : "mapbundle_All") + "/base/nav/" + fileName);
                        byte[] bytes;
                        try {
                            inputStreamOpen2.getClass();
                            bytes = DialComposables.readAllBytes(inputStreamOpen2);
                        } catch (Throwable th) {
                            Closeables.closeFinally(inputStreamOpen2, th);
                            throw th;
                        }
                        inputStreamOpen2.close();
                        File file3 = new File(file2, fileName);
                        // The bundled bytes are read in full first. An existing file with
                        // identical bytes is left alone; a missing or differing file is written
                        // from those bytes.
                        if (file3.isFile() && Arrays.equals(FilesKt.readBytes(file3), bytes)) {
                            continue;
                        }
                        FileOutputStream fileOutputStream2 = new FileOutputStream(file3);
                        try {
                            fileOutputStream2.write(bytes);
                        } catch (Throwable th) {
                            Closeables.closeFinally(fileOutputStream2, th);
                            throw th;
                        }
                        fileOutputStream2.close();
                        continue;
                    } catch (Exception unused2) {
                    }
                    // Failures in this pass are only logged; unlike the copy loop, no file is
                    // deleted.
                    Logger2.rootTree.tag("MapRuntimeAssets");
                    LogTree.error();
                }
            }
            // Provisioning comes after both file passes, so it sees the files just copied and
            // refreshed.
            mapView.provisionAssetsThenMap(new MapSetup(this.context, this.onEvent, this.controllerState, this.viewState, this.mapHolderState, this.mapView, this.navigationState, this.onNavigate, this.progress));
            return;
        }
        if (eventCase != 2) {
            if (eventCase == 3) {
                mapView.onPause();
                return;
            } else {
                if (eventCase != 4) {
                    return;
                }
                // Teardown order: onDispose first, then the overlay's coroutine scope is
                // cancelled, and the view is destroyed last.
                this.onDispose.invoke();
                RouteMapOverlay routeMapOverlay = (RouteMapOverlay) mutableState.getValue();
                if (routeMapOverlay != null) {
                    CoroutineUtilsKt.cancel(routeMapOverlay.coroutineScope, null);
                }
                mapView.onDestroy();
                return;
            }
        }
        mapView.onResume();
        RouteMapOverlay routeMapOverlay2 = (RouteMapOverlay) mutableState.getValue();
        if (routeMapOverlay2 != null) {
            MapController mapController = routeMapOverlay2.mapController;
            // Drops any refreshTask still queued on the controller's handler when the view
            // resumes.
            mapController.refreshHandler.removeCallbacks(mapController.refreshTask);
        }
        RouteMapOverlay routeMapOverlay3 = (RouteMapOverlay) mutableState.getValue();
        if (routeMapOverlay3 != null) {
            int theme = Utils.getTheme(context);
            routeMapOverlay3.mapController.getClass();
            // Maps the current style type to a theme number: style case 1 gives 2, 2 gives 4, 3
            // gives 3, anything else 1. For example, style case 2 with Utils.getTheme returning 4
            // raises no event, while a theme of 1 sends ErrorCodeEvent(1).
            int styleCase = MapStyleCases.byOrdinal[MapController.getStyleType().ordinal()];
            if (styleCase == 1) {
                styleTheme = 2;
            } else if (styleCase == 2) {
                styleTheme = 4;
            } else {
                styleTheme = styleCase != 3 ? 1 : 3;
            }
            if (theme != styleTheme) {
                themeMismatch = true;
            }
            if (themeMismatch) {
                resultCallback2.invoke(new ErrorCodeEvent(theme));
            }
            // The appearance is reapplied on every resume that has an overlay, whether or not the
            // themes differed.
            LocationOverlayKt.applyMapAppearance(context, routeMapOverlay3);
        }
    }
}
