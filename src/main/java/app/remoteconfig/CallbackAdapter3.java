/*
 * Adapts one object to many callback and helper roles: the constructor records a kind and sets
 * target to the object that role works on, and each method casts target to the type it needs and
 * delegates to it. The roles include Lottie network-cache naming, lookup and writing;
 * map-initialisation version checks; drawing road live alerts from a Retrofit response; route
 * results; drawer, menu-panel and navigation-item handling; RecyclerView appear and disappear
 * animations; Room migration registration; protobuf group writing; resuming or cancelling a vector
 * of bring-into-view requests; UPC-A encoding through an EAN-13 encoder; and a Crashlytics
 * settings continuation. onMenuItemSelected is the only method that branches on kind. Every other
 * method relies on the caller using the adapter built for it, and a target of the wrong type fails
 * with a ClassCastException at the cast. target is public and mutable, so whoever builds an
 * adapter must keep its type matching the methods that will be called.
 */
package app.remoteconfig;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.network.FileExtension;
import com.lanvenor.nenativemap.ActiveMapUnitChangeListener;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsResponse;
import com.google.android.material.navigation.NavigationView;
import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.google.gson.Gson;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.ContributionActivity;
import com.ne.services.android.navigation.testapp.activity.DeleteAccountActivity;
import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.ne.services.android.navigation.testapp.activity.interfaces.OnErrorReportListener;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.demo.LeftNavigationDrawerView;
import com.ne.services.android.navigation.testapp.demo.ThemeSelectionBottomSheetListener;
import com.ne.services.android.navigation.testapp.demo.route.DemoRouteFinder;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.vm_maps_api.VMMapsAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.Unit;
import android.view.Gravity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.animation.core.AnimationResult;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerViewAccess;
import androidx.room.migration.Migration;
import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.LocationComponentAccess;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationViewAccess;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CancellableContinuation;
import timber.log.Timber;

/**
 * Implements all these interfaces at once, so one instance can be handed to any of these listener
 * slots. Which methods are meaningful depends on what target holds; the rest are no-ops or fail at
 * their cast.
 */
public final class CallbackAdapter3 implements MenuPresenter.Callback, AccessibilityViewCommand, ApproachAnimation,
        PermissionPromptCallback, ActiveMapUnitChangeListener, RouteCallback, SettlingStateCallback, Callback,
        VersionCallBackListener, SuccessContinuation, OnErrorReportListener, ThemeSelectionBottomSheetListener,
        Encoder, MenuBuilder.Callback {
    /**
     * Kind 0 takes the constructor's default branch, so an adapter built with it holds the
     * composite message-info factory in target.
     */
    public static final int DEFAULT_KIND = 0;
    /**
     * Fallback used as the second factory when the reflective lookup in the constructor throws;
     * built with argument 1.
     */
    public static final PlainMessageInfoFactory DEFAULT_FACTORY = new PlainMessageInfoFactory(1);
    /**
     * Set once per instance. The single-argument constructors fix it to 7, 8, 15 or 29, and
     * onMenuItemSelected uses 21 to choose the navigation-drawer path over the toolbar path.
     */
    public final int kind;
    /**
     * Holds the object the current role works on. Its runtime type must match the cast in
     * whichever method is called, for example a LinkedHashMap for addMigration or a MutableVector
     * of BringIntoViewRequest for resumeAll.
     */
    public Object target;

    private final void onMenuClosing(MenuBuilder menu) {
    }

    private final void onMenuOpening(MenuBuilder menu) {
    }

    /**
     * Builds the target from kind alone. Kind 3 leaves it null; 6, 25 and 28 create an empty
     * request vector, migration map or encoder; any other value, 0 included, assembles a composite
     * message-info factory.
     */
    public CallbackAdapter3(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                break;
            case 6:
                // Starts with a backing array of 16 slots and size 0. resumeAll and
                // cancelPendingRequests read entries by index from getContent and cast each to
                // BringIntoViewRequest, so only those objects may be added.
                this.target = new MutableVector(new BringIntoViewRequest[16], 0);
                break;
            case 25:
                // Maps each migration start version to a TreeMap of end versions; addMigration
                // fills it.
                this.target = new LinkedHashMap();
                break;
            case 28:
                // encode puts a leading zero on its digits and hands them to this encoder.
                this.target = new Ean13Encoder(0);
                break;
            default:
                MessageInfoProvider messageInfoFactory;
                try {
                    // Looks the descriptor factory up by class name and calls its static
                    // getInstance with no receiver. Any exception on the way, such as the class
                    // being absent, is caught, and the default factory is used instead.
                    messageInfoFactory = (MessageInfoProvider) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    messageInfoFactory = DEFAULT_FACTORY;
                }
                // The registry holds the GENERATED factory first, then the descriptor or fallback factory, and
                // that order is kept in the array.
                MessageInfoProvider[] factoriesToConcat = new MessageInfoProvider[]{PlainMessageInfoFactory.GENERATED, messageInfoFactory};
                // The factories array is assigned straight to the field, so the composite holds
                // the factories in exactly the order built just above.
                CompositeMessageInfoFactory messageFactoryRegistry = new CompositeMessageInfoFactory();
                messageFactoryRegistry.factories = factoriesToConcat;
                this.target = messageFactoryRegistry;
                break;
        }
    }

    /**
     * Kind 7 marks the protobuf-writing role used by writeMessage.
     */
    public CallbackAdapter3(ProtoTagOutput protoWriter) {
        this.kind = 7;
        this.target = protoWriter;
        // The writer is linked back to this adapter so writeMessage can pass protoWriter.wrapper on to
        // the schema and nested messages reach the same writer.
        protoWriter.wrapper = this;
    }

    public CallbackAdapter3(i76 source) {
        this.kind = 15;
        // getClass throws a NullPointerException for a null source, so target is never set to null
        // here.
        source.getClass();
        this.target = source;
    }

    public CallbackAdapter3(LifecycleOwner owner) {
        this.kind = 29;
        owner.getClass();
        // getClass on the line above rejects a null owner. Only a weak reference is kept, so this
        // adapter does not stop the owner from being garbage collected; any reader must expect
        // get() to return null once the owner is gone.
        this.target = new WeakReference(owner);
    }

    /**
     * General form for callers that already have the target. kind and target are stored as given
     * with no checks, so pairing them correctly is the caller's job.
     */
    public CallbackAdapter3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 8. Only the holder is kept, and then reads its controller when the settings task
     * completes; the string argument is not stored.
     */
    public CallbackAdapter3(CrashControllerHolder crashHolder, String str) {
        this.kind = 8;
        this.target = crashHolder;
    }

    public static CallbackAdapter3 createCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        // Wraps a platform CollectionItemInfo as kind 2. The six values go to obtain in the same
        // order: row index and span, column index and span, then the heading and selected flags.
        return new CallbackAdapter3(2, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }

    public static String buildCacheFileName(String inputName, FileExtension format, boolean isTemp) {
        String extension = format.extension;
        if (isTemp) {
            // A temporary file gets .temp in front of the real extension, so a temp file and its
            // final file have different names. getCachedLottieFile asks only for non-temp names,
            // so it does not find what writeToCache writes under the temp name.
            extension = ".temp".concat(extension);
        }
        // \W+ removes every run of characters other than letters, digits and underscore. The later
        // getBytes call therefore sees only ASCII, and the default charset makes no difference.
        String name = inputName.replaceAll("\\W+", "");
        // The limit shrinks by the extension length, so name plus extension stays within 242
        // characters. With .temp.json, ten characters long, the name may have at most 232.
        int maxLength = 242 - extension.length();
        // Names that are too long are replaced by their MD5 hex digest.
        if (name.length() > maxLength) {
            try {
                // MD5 yields 16 bytes, which become a 32-character name, well under the limit.
                byte[] digest = MessageDigest.getInstance("MD5").digest(name.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %02x prints each byte as two lowercase hex digits. Formatter treats a Byte
                    // as unsigned for x, so -1 prints as ff with no sign.
                    sb.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
                }
                name = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // If MD5 is unavailable, the stripped name is cut to exactly maxLength characters
                // instead of being hashed.
                name = name.substring(0, maxLength);
            }
        }
        return CodeUtils2.concatThree("lottie_cache_", name, extension);
    }

    @Override
    public final void onCancel() {
        // Cancelling the consent prompt records that consent was not given.
        ReportErrorActivity reportErrorActivity = (ReportErrorActivity) this.target;
        int i = ReportErrorActivity.defaultSelection;
        reportErrorActivity.setConsent(false);
    }

    @Override
    public void onError(final String errorMessage) {
    }

    @Override
    public final void onFailed() {
        // A failed consent step is handled the same way as a cancel: consent is set to false.
        ReportErrorActivity reportErrorActivity = (ReportErrorActivity) this.target;
        int i = ReportErrorActivity.defaultSelection;
        reportErrorActivity.setConsent(false);
    }

    /**
     * Runs when the mandatory version check for default map data fails; the result is an error
     * state, and the message is logged as an error under the view model's tag.
     */
    @Override
    public void onFailure(String reason) {
        // getClass rejects a null reason with a NullPointerException before anything is logged.
        reason.getClass();
        String message = "Map default initial data mandatory version check failed ".concat(reason);
        Timber.Forest logTree = Timber.Forest;
        MapInitViewModel mapInitViewModel = (MapInitViewModel) this.target;
        String tag = mapInitViewModel.tag;
        tag.getClass();
        logTree.tag(tag);
        logTree.e(message);
        // The user sees the localized resource string rather than the raw reason. The reason goes
        // only to the log, under the view model's tag, and to showErrorState as its third
        // argument.
        String string = mapInitViewModel.application.getResources().getString(R.string.onboard_map_update_check_failed);
        string.getClass();
        mapInitViewModel.showErrorState(string, AlertType.ALERT_TYPE_MAP_INIT_UPDATE_CHECK_FAILED, reason);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        MapController mapController = (MapController) this.target;
        // While nativeMapPtr is 0 the failure is dropped entirely: the listener is not called and
        // nothing is logged.
        if (mapController.nativeMapPtr != 0) {
            NERoadLiveAlertsDataListener trackState = mapController.alertZoneListener;
            // The listener is optional; without it the failure is only logged.
            if (trackState != null) {
                trackState.onRoadLiveAlertsDataFailure(th.getMessage());
            }
            Log.e("GarteLor", "Road closure request failed : " + th);
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // Accepts only a drawer child whose gravity, resolved for the view's layout direction, is
        // left or right, and whose lock mode is not 2, which DrawerLayout defines as locked open.
        // START in a right-to-left layout resolves to RIGHT and so passes. Anything else returns
        // false, telling accessibility the action was not handled.
        if (!(view.getLayoutParams() instanceof DrawerLayout.LayoutParams) || (Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity, view.getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT)) == 0 || drawerLayout.getDrawerLockMode(view) == 2) {
            return false;
        }
        // Closes with animation, then reports the dismiss action as performed.
        drawerLayout.closeDrawer(view, true);
        return true;
    }

    /**
     * A successful error report finishes the report activity.
     */
    @Override
    public final void onSuccess() {
        ((ReportErrorActivity) this.target).finish();
    }

    @Override
    public void onSuccess(FileVersionData baseFileVersionInfo) {
        // Rejects a null result with a NullPointerException before any state changes.
        baseFileVersionInfo.getClass();
        Timber.Forest logTree = Timber.Forest;
        MapInitViewModel mapInitViewModel = (MapInitViewModel) this.target;
        String tag = mapInitViewModel.tag;
        tag.getClass();
        logTree.tag(tag);
        logTree.d("%s", baseFileVersionInfo);
        // The default-data check is marked done before the download decision, so the flag is set
        // even when the download has to wait for the regions check.
        mapInitViewModel.defaultDataUpdateChecked = true;
        Application application = mapInitViewModel.application;
        // The update flag and the full response are stored before any download can start.
        Preferences.setBaseFileUpdateAvailable(application, baseFileVersionInfo.isUpdateAvailable());
        ResponseUtils.storeBaseFileResponse(application, baseFileVersionInfo);
        // The base file is downloaded here only when the regions check has already finished;
        // otherwise this callback ends after recording its result.
        if (mapInitViewModel.regionsUpdateChecked) {
            mapInitViewModel.downloadBaseFile();
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean isExpandedMenu) {
        PanelLookup:
        {
        }
        // Closing a submenu is treated as closing its root menu: the panel is looked up by the
        // root menu rather than the submenu.
        PanelDelegate panelHost = (PanelDelegate) this.target;
        MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        // A null panels array behaves like an empty one, so nothing is closed.
        PanelFeatureState[] panelStateArr = panelHost.panels;
        int length;
        if (panelStateArr != null) {
            length = panelStateArr.length;
        } else {
            length = 0;
        }
        PanelFeatureState panel = null;
        for (int i = 0; i < length; i++) {
            PanelFeatureState panelState = panelStateArr[i];
            // The first panel whose menu is the same object wins; menus are compared by identity,
            // not equality.
            if (panelState != null && panelState.menu == menu) {
                panel = panelState;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                // For a submenu, the panel-closed callback is sent explicitly with the root menu,
                // then closePanel gets true. A root menu instead passes isExpandedMenu through.
                panelHost.callOnPanelClosed(panel.featureId, panel, rootMenu);
                panelHost.closePanel(panel, true);
                return;
            }
            panelHost.closePanel(panel, isExpandedMenu);
        }
    }

    @Override
    public final Object approachAnimation(AnimationSpec animationSpec, Float initialValue, Float initialVelocity, Function1 block, Continuation continuation) {
        // The animation state starts at value 0 with the caller's velocity and both timestamps set
        // to Long.MIN_VALUE. initialValue goes to animateWithTarget as its own argument, together
        // with target as the ScrollScope.
        Object result = SnapFlingAnimations.animateWithTarget(animationSpec, initialValue.floatValue(), AnimationStateKt.AnimationState(0.0f, initialVelocity.floatValue(), Long.MIN_VALUE, Long.MIN_VALUE, false), (ScrollScope) this.target, block, continuation);
        // The suspension marker must be returned unchanged so the coroutine machinery suspends the
        // caller; only a completed call yields an AnimationResult to cast.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    // Asks the user to allow background location in the settings.
    @Override
    public void showPermissionPrompt(int requestCode) {
        DemoAppActivity activity = (DemoAppActivity) this.target;
        // A custom dialog on the activity. It cannot be cancelled by back or an outside touch, so
        // the user leaves only through one of its two buttons.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.permission_dialog_layout);
        dialog.setCancelable(false);
        // ColorDrawable(0) is fully transparent, so the window adds no background of its own
        // behind the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView titleView = (TextView) dialog.findViewById(R.id.permissionTitle_PDL_TVID);
        TextView messageView = (TextView) dialog.findViewById(R.id.permissionMessage_PDL_TVID);
        Button nextButton = (Button) dialog.findViewById(R.id.permissionNext_PDL_Btn_ID);
        View cancelButton = (Button) dialog.findViewById(R.id.cancel_PDL_Btn_ID);
        titleView.setText(activity.getString(R.string.update_location_setting));
        messageView.setText(activity.getString(R.string.update_background_location_setting_text));
        nextButton.setText(activity.getString(R.string.update_settings_text));
        nextButton.setOnClickListener(new OpenSettingsClickListener(activity, dialog));
        // 0 is View.VISIBLE, so the cancel button is shown, and a tap on it dismisses the dialog.
        cancelButton.setVisibility(0);
        cancelButton.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    @Override
    public void onSettlingChanged(int settling) {
    }

    @Override
    public final void onMapUnitChange(String mapUnitCode, boolean active) {
        Log.d("App", "Map Unit changed " + mapUnitCode + " an is active " + active);
        DemoAppView demoAppView = (DemoAppView) this.target;
        Handler handler = demoAppView.mapUnitHandler;
        Runnable pendingTask = demoAppView.mapUnitRunnable;
        // Debounce: each call removes the runnable still pending from the previous call and posts
        // a new one 400 ms later. A burst of changes therefore applies only the last active state.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        demoAppView.mapUnitRunnable = new MapUnitStateRunnable(this, active, 0);
        handler.postDelayed(demoAppView.mapUnitRunnable, 400L);
        // Region switching needs a code and active true; an inactive or null unit only gets the
        // delayed state update.
        if (mapUnitCode != null && active) {
            RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(demoAppView.getContext());
            ArrayList downloadedRegionsList = StorageUtils.getInstance().getDownloadedRegions(demoAppView.getContext());
            if (downloadedRegionsList != null) {
                Iterator it = downloadedRegionsList.iterator();
                while (it.hasNext()) {
                    RegionNode regionNode = (RegionNode) it.next();
                    // This test does not depend on the loop entry. When offline data is already
                    // configured and the current region's code equals the unit code, ignoring
                    // case, the first iteration returns without reconfiguring. For unit ab with
                    // current region AB configured, the method ends here. A null or empty
                    // downloaded list skips both checks.
                    if (demoAppView.isOfflineConfigured && currentRegion != null && currentRegion.getCode().equalsIgnoreCase(mapUnitCode)) {
                        Log.d("App", "Map Unit already configured ".concat(mapUnitCode));
                        return;
                    } else if (regionNode.getCode().equalsIgnoreCase(mapUnitCode)) {
                        DemoAppView.logAnalyticsEvent("map_action", AnalyticsConstants.getAnalyticsBundle("Region Changed(RC)", "RC ".concat(mapUnitCode), null));
                        Utils.configureOffline(demoAppView.getContext(), regionNode.getServerPath());
                        demoAppView.isOfflineConfigured = true;
                        demoAppView.placeSelectionView.setSearchBoundingBox(regionNode.getBounds().getMinLatitude(), regionNode.getBounds().getMinLongitude(), regionNode.getBounds().getMaxLatitude(), regionNode.getBounds().getMaxLongitude());
                        StorageUtils.getInstance().setCurrentRegion(demoAppView.getContext(), regionNode);
                        Log.d("App", "Map Unit configured ".concat(mapUnitCode));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        PanelDelegate panelHost = (PanelDelegate) this.target;
        // Only the root menu reports its opening, only while the host's subDecorInstalled holds and destroyed does
        // not; 108 is the action bar feature id passed to the window callback.
        if (menu == menu.getRootMenu() && panelHost.subDecorInstalled) {
            Window.Callback callback = panelHost.window.getCallback();
            if (!(callback == null || panelHost.destroyed)) {
                callback.onMenuOpened(108, menu);
            }
        }
        // Returns true on every path, including when no callback was notified.
        return true;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        int i = this.kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        MapController mapController = (MapController) this.target;
        // As with the failure callback, a response is dropped entirely while nativeMapPtr is 0,
        // listener call included.
        if (mapController.nativeMapPtr != 0) {
            if (response.body() != null) {
                List<NERoadLiveAlertsData> data = ((NERoadLiveAlertsResponse) response.body()).getData();
                Context context = mapController.context;
                // layerListeners holds the alert markers from the previous response. Each is
                // removed from the map before the list is emptied, and an exception during removal
                // is only logged, so drawing still goes on.
                ArrayList markers = mapController.layerListeners;
                if (markers != null) {
                    try {
                        if (markers.size() != 0) {
                            Iterator it = markers.iterator();
                            while (it.hasNext()) {
                                mapController.removeMarker((Marker) it.next());
                            }
                            markers.clear();
                        }
                    } catch (Exception e) {
                        Log.e("Exception", "" + e.getMessage());
                    }
                }
                // Cleared again outside the try, so a removal failure cannot leave stale markers
                // in the list.
                if (markers != null) {
                    markers.clear();
                }
                // Old alert lines are cleared before the new data is checked, so a response with
                // null or empty data removes the previous alerts and draws nothing.
                mapController.clearMapDataSets();
                if (!(data == null || data.isEmpty())) {
                    for (NERoadLiveAlertsData alert : data) {
                        // An alert without a route line gets no marker or line but still reaches
                        // the listener inside the response body.
                        if (alert.getRouteLine() != null) {
                            // The route line is an encoded polyline at precision 6, so coordinates
                            // are stored scaled by 1,000,000.
                            LineString lineString = LineString.fromPolyline(alert.getRouteLine(), 6);
                            // Markers go at the first and the last coordinate; a one-point line
                            // gets two markers on the same spot.
                            mapController.addRoadAlertMarker(new LngLat(((Point) lineString.coordinates().get(0)).longitude(), ((Point) lineString.coordinates().get(0)).latitude()), alert);
                            mapController.addRoadAlertMarker(new LngLat(((Point) lineString.coordinates().get(lineString.coordinates().size() - 1)).longitude(), ((Point) lineString.coordinates().get(lineString.coordinates().size() - 1)).latitude()), alert);
                            ArrayList points = new ArrayList();
                            for (int i = 0; i < lineString.coordinates().size(); i++) {
                                points.add(new LngLat(((Point) lineString.coordinates().get(i)).longitude(), ((Point) lineString.coordinates().get(i)).latitude()));
                            }
                            // Red is the default; a closed value of partial, in any letter case,
                            // switches to orange.
                            int color = context.getResources().getColor(com.belrarix.offlinemapnavigationtracker.R.color.road_closure_red);
                            if (alert.getClosed().equalsIgnoreCase("partial")) {
                                color = context.getResources().getColor(com.belrarix.offlinemapnavigationtracker.R.color.road_closure_orange);
                            }
                            String json = new Gson().toJson(alert);
                            PolylineOptionsBuilder polylineOptionsBuilder = new PolylineOptionsBuilder(1);
                            polylineOptionsBuilder.addPoints(points);
                            // Masking with 16777215 drops the alpha byte, so the colour prints as
                            // six hex digits: 0xFFE53935 becomes #E53935.
                            polylineOptionsBuilder.color = String.format("#%06X", Integer.valueOf(color & 16777215));
                            polylineOptionsBuilder.width = 10;
                            polylineOptionsBuilder.group = "liveAlerts";
                            // The whole alert is serialized with Gson into the line's properties,
                            // so the drawn line carries the full alert data.
                            polylineOptionsBuilder.properties = json;
                            polylineOptionsBuilder.zIndex = 4;
                            mapController.drawPolyline(polylineOptionsBuilder);
                        }
                    }
                }
                // Success is reported with the full body after drawing, whether or not any line
                // was drawn.
                NERoadLiveAlertsDataListener trackState = mapController.alertZoneListener;
                if (trackState != null) {
                    trackState.onRoadLiveAlertsDataSuccess((NERoadLiveAlertsResponse) response.body());
                    return;
                }
                return;
            }
            // A null body clears nothing and reports a failure message instead.
            NERoadLiveAlertsDataListener trackState2 = mapController.alertZoneListener;
            if (trackState2 != null) {
                trackState2.onRoadLiveAlertsDataFailure("Response data is null");
            }
        }
    }

    @Override
    public final void onStateChanged(int state, boolean menuVisible) {
    }

    /**
     * Cancels every queued bring-into-view request with the given exception. The continuations are
     * copied out and cancelled from the copy, because the final check expects cancelling to leave
     * the vector empty; reading it by index while it shrinks would skip entries.
     */
    public final void cancelPendingRequests(CancellationException cancellationException) {
        MutableVector objectList = (MutableVector) this.target;
        int count = objectList.getSize();
        CancellableContinuation[] continuations = new CancellableContinuation[count];
        for (int i2 = 0; i2 < count; i2++) {
            continuations[i2] = ((BringIntoViewRequest) objectList.getContent()[i2]).continuation;
        }
        for (int i3 = 0; i3 < count; i3++) {
            continuations[i3].cancel(cancellationException);
        }
        // Any request still present after cancelling is reported through
        // ErrorThrower2.illegalState with this message.
        if (objectList.getSize() != 0) {
            ErrorThrower2.illegalState("uncancelled requests present");
        }
    }

    @Override
    public final BitMatrix encode(String contents, int format, EnumMap enumMap) {
        // Only format 15 is accepted, which the error text names UPC-A. A UPC-A code is an EAN-13
        // code with a leading 0, so 036000291452 is passed on as 0036000291452 with format 8.
        if (format == 15) {
            return ((Ean13Encoder) this.target).encode("0".concat(String.valueOf(contents)), 8, enumMap);
        }
        // BarcodeFormat values are indexed at format - 1, so format numbers here count from 1 in
        // enum order.
        TaskDispatcher.throwIllegalArgument("Can only encode UPC-A, but got ".concat(BarcodeFormat.values()[format - 1].name()));
        return null;
    }

    @Override
    public Task then(Object value) {
        // value is the settings result of the previous task in the chain.
        CrashlyticsSettings settings = (CrashlyticsSettings) value;
        CrashlyticsController core = ((CrashControllerHolder) this.target).controller;
        // Null settings end the chain with an already completed null task, so no reports are sent.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // The returned task completes only when both the analytics event task and the report
        // sending on the common worker have completed.
        return Tasks.whenAll(Arrays.asList(new Task<?>[]{core.logAnalyticsEvent(), core.reports.sendReports(null, core.workers.common)}));
    }

    public File getCachedLottieFile(String key) {
        // Tries the JSON, then ZIP, then GZIP name, all non-temp, and returns the first file that
        // exists; null means no cached copy. Each attempt calls getLottieCacheDir, which may
        // create the directory.
        File file = new File(getLottieCacheDir(), buildCacheFileName(key, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        file = new File(getLottieCacheDir(), buildCacheFileName(key, FileExtension.ZIP, false));
        if (file.exists()) {
            return file;
        }
        file = new File(getLottieCacheDir(), buildCacheFileName(key, FileExtension.GZIP, false));
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public File getLottieCacheDir() {
        // The directory lives under the app context's cache dir, which Android may clear when
        // storage runs low.
        Context context = ((LottieCacheContext) this.target).appContext;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file at the directory's path is deleted first, since mkdirs cannot create a
        // directory over it.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Animates a holder appearing. With no pre-layout info, or the same left and top before and
     * after, the view is faded in from alpha 0 through animateAdd. Otherwise it slides to its new
     * position: for pre (0, 100) and post (0, 300), animateMove runs from top 100 to 300.
     */
    public void animateChange(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Keeps the holder out of the recycled pool while it animates.
        holder.setIsRecyclable(false);
        // The item animator must be a DefaultItemAnimator, or this cast fails.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        boolean needsInvalidate;
        if (preLayoutInfo == null || (preLayoutInfo.left == postLayoutInfo.left && preLayoutInfo.top == postLayoutInfo.top)) {
            // Any animation still running on the holder is ended before alpha is set to 0, so the
            // fade starts from a known state.
            itemAnimator.endAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            itemAnimator.animateAdd(holder);
            needsInvalidate = true;
        } else {
            needsInvalidate = itemAnimator.animateMove(holder, preLayoutInfo.left, preLayoutInfo.top, postLayoutInfo.left, postLayoutInfo.top);
        }
        // The animation runner is posted after animateAdd, or when animateMove returned true.
        if (needsInvalidate) {
            RecyclerViewAccess.postAnimationRunner(recyclerView);
        }
    }

    /**
     * Animates a holder disappearing. It is taken out of the scrap list and tracked as animating.
     * It then fades out through animateRemove if it was removed or did not move; otherwise it is
     * laid out at the new position and slid there from the old one. With no post-layout info, the
     * view's current left and top are the destination.
     */
    public void animateMove(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        RecyclerViewAccess.unscrapView(recyclerView, holder);
        RecyclerViewAccess.addAnimatingView(recyclerView, holder);
        holder.setIsRecyclable(false);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.getClass();
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View view = holder.itemView;
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean needsInvalidate;
        // A removed holder always takes the remove animation, whatever its positions.
        if (RecyclerViewAccess.isRemoved(holder) || (oldLeft == left && oldTop == top)) {
            itemAnimator.endAnimation(holder);
            itemAnimator.animateRemove(holder);
            needsInvalidate = true;
        } else {
            // The view is laid out at the destination with its current width and height before
            // animateMove runs. For width 50 and height 40 at (10, 20), the bounds are 10, 20, 60,
            // 60.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            needsInvalidate = itemAnimator.animateMove(holder, oldLeft, oldTop, left, top);
        }
        if (needsInvalidate) {
            RecyclerViewAccess.postAnimationRunner(recyclerView);
        }
    }

    /**
     * Prefers instructions carried in the response. Failing that, with at least one route, it asks
     * the route manager for the current route's instructions. If there are no routes, or those
     * instructions are null, it reports the failure and clears the route. A null response is
     * reported with no request info and no route clearing.
     */
    @Override
    public void onSuccess(RouteResponse routeResponse) {
        DemoRouteFinder demoRouteFinder = (DemoRouteFinder) this.target;
        DemoAppViewModel demoAppViewModel = demoRouteFinder.viewModel;
        if (routeResponse != null) {
            if (routeResponse.getRouteInstructions() != null) {
                demoAppViewModel.updateRoutes(routeResponse.getRouteInstructions());
            } else if (routeResponse.getRouteCount() > 0) {
                RouteInstructionsDisplay routeInstructions = demoRouteFinder.mapController.routeManager.getRouteInstructions(routeResponse.getCurrentRouteID());
                if (routeInstructions != null) {
                    demoAppViewModel.updateRoutes(routeInstructions);
                } else {
                    demoRouteFinder.reportRouteFailure(DemoRouteFinder.buildRequestInfo(routeResponse.getUrl(), routeResponse.isOfflineCall()), "Route instructions null", "");
                    demoRouteFinder.mapController.routeManager.clearRoute();
                }
            } else {
                demoRouteFinder.reportRouteFailure(DemoRouteFinder.buildRequestInfo(routeResponse.getUrl(), routeResponse.isOfflineCall()), "Route count zero", "");
                demoRouteFinder.mapController.routeManager.clearRoute();
            }
        } else {
            demoRouteFinder.reportRouteFailure(null, "Route response null", "");
        }
        // Stored as the static last response after handling, even when null or failed.
        DemoAppView.routeResponse = routeResponse;
    }

    /**
     * Stores the response first, even a null one, then reports the failure.
     */
    @Override
    public final void onFailure(RouteResponse routeResponse) {
        DemoAppView.routeResponse = routeResponse;
        DemoRouteFinder demoRouteFinder = (DemoRouteFinder) this.target;
        if (routeResponse != null) {
            // A display message of interrupted is not reported as a failure.
            if (!routeResponse.getDisplayMessage().equals("interrupted")) {
                demoRouteFinder.reportRouteFailure(DemoRouteFinder.buildRequestInfo(routeResponse.getUrl(), routeResponse.isOfflineCall()), routeResponse.getMessage(), routeResponse.getDisplayMessage());
            }
        } else {
            demoRouteFinder.reportRouteFailure(null, "Route response null", "");
        }
    }

    /**
     * Resumes every queued request's continuation with Unit, then empties the vector. until(0,
     * size) gives first 0 and last size - 1: for size 3 the loop covers 0, 1 and 2, and for size 0
     * last is -1, so the loop is skipped.
     */
    public void resumeAll() {
        MutableVector objectList = (MutableVector) this.target;
        IntRange range = RangesKt.until(0, objectList.getSize());
        int index = range.getFirst();
        int last = range.getLast();
        if (index <= last) {
            while (true) {
                ((BringIntoViewRequest) objectList.getContent()[index]).continuation.resumeWith(Unit.INSTANCE);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        // Cleared only after all are resumed, so the requests stay readable by index during the
        // loop.
        objectList.clear();
    }

    /**
     * Registers a migration under its start version, then under its end version. The TreeMap keeps
     * end versions sorted ascending for each start. Migrations 1→2 and 1→3 give key 1 the inner
     * keys 2 and 3. A second migration with the same start and end replaces the first after a
     * warning under the ROOM tag.
     */
    public void addMigration(Migration migration) {
        // Rejects a null migration with a NullPointerException.
        migration.getClass();
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        Object targets = linkedHashMap.get(Integer.valueOf(startVersion));
        if (targets == null) {
            targets = new TreeMap();
            linkedHashMap.put(Integer.valueOf(startVersion), targets);
        }
        TreeMap treeMap = (TreeMap) targets;
        if (treeMap.containsKey(Integer.valueOf(endVersion))) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        treeMap.put(Integer.valueOf(endVersion), migration);
    }

    /**
     * Writes a message as a protobuf group: a start-group tag with wire type 3, then the body
     * through the schema, then an end-group tag with wire type 4 and the same field number. In
     * standard protobuf encoding, field 5 gives tags 43 and 44, that is (5 << 3) | 3 and (5 << 3)
     * | 4.
     */
    public void writeMessage(int fieldNumber, Object value, SchemaWriter schema) {
        ProtoTagOutput protoWriter = (ProtoTagOutput) this.target;
        androidx.datastore.preferences.protobuf.AbstractMessageLite message = (androidx.datastore.preferences.protobuf.AbstractMessageLite) value;
        protoWriter.writeTag(fieldNumber, 3);
        schema.writeTo(message, protoWriter.wrapper);
        protoWriter.writeTag(fieldNumber, 4);
    }

    @Override
    public void onThemeSelected(int i) {
        // Acts only when the chosen theme differs from the stored one, or when the automatic theme
        // is on. Picking the current theme with auto off does nothing, not even a recreate.
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        if (Utils.getTheme(settingsActivity) != i || ThemeSwitcher.isAutoThemeSelected(settingsActivity)) {
            // 2, 4 and 3 are stored as given; any other value, 5 for instance, is stored as 1.
            // Each choice logs its own analytics label.
            if (i == 2) {
                Utils.setTheme(settingsActivity, 2);
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Choose Theme(CT)", "CT SettingsActivity", "CT SettingsActivity to night"));
            } else if (i == 4) {
                Utils.setTheme(settingsActivity, 4);
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Choose Theme(CT)", "CT SettingsActivity", "CT SettingsActivity to night two"));
            } else if (i == 3) {
                Utils.setTheme(settingsActivity, 3);
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Choose Theme(CT)", "CT SettingsActivity", "CT SettingsActivity to day two"));
            } else {
                Utils.setTheme(settingsActivity, 1);
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Choose Theme(CT)", "CT SettingsActivity", "CT SettingsActivity to day"));
            }
            // Recreating the activity applies the newly stored theme.
            settingsActivity.recreate();
        }
    }

    public void setSelectedTab(int tabId) {
        // tabId is passed through unchanged as the tracking mode.
        LocationComponent toggleHost = (LocationComponent) this.target;
        // The camera animations restart from the map's camera, north up only in mode 36.
        LocationComponentAccess.onCameraTrackingChanged(toggleHost, tabId);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Kind 21 handles navigation-drawer items. Every other kind forwards to the toolbar's
        // item-click listener and returns its answer, or returns false when there is none.
        boolean handled = false;
        switch (this.kind) {
            case 21:
                NavigationView.OnNavigationItemSelectedListener navigationListener = NavigationViewAccess.listenerOf((NavigationView) this.target);
                // With a listener present, the item counts as handled even if no branch matched or
                // a check such as a missing presenter stopped it.
                if (navigationListener != null) {
                    // The listener is cast to NavigationMenuListener to reach its drawer view; any
                    // other listener type fails here.
                    NavigationMenuListener drawerListener = (NavigationMenuListener) navigationListener;
                    LeftNavigationDrawerView leftNavigationDrawerView = drawerListener.drawerView;
                    int itemId = menuItem.getItemId();
                    DemoAppViewModel demoAppViewModel;
                    Location location;
                    AlertDialog alertDialog;
                    Intent intent;
                    Bundle analyticsBundle;
                    if (itemId == R.id.location) {
                        demoAppViewModel = leftNavigationDrawerView.demoAppViewModel;
                        // Location sharing needs both the view model and the presenter. A known
                        // location opens the share screen; otherwise an alert says the location
                        // was not found.
                        if (!(demoAppViewModel == null || leftNavigationDrawerView.demoAppPresenter == null)) {
                            location = (Location) demoAppViewModel.location.getValue();
                            if (location != null) {
                                Intent intent2 = new Intent(leftNavigationDrawerView.getContext(), ShareMyLocationActivity.class);
                                intent2.putExtra("currentLocation", location);
                                leftNavigationDrawerView.getContext().startActivity(intent2);
                            } else {
                                SpannableString spannableString = new SpannableString(leftNavigationDrawerView.getResources().getString(R.string.Location_not_found));
                                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the theme's alert text colour
                                // covers the whole message.
                                spannableString.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, leftNavigationDrawerView.getContext())), 0, spannableString.length(), 33);
                                AlertDialog.Builder builder = new AlertDialog.Builder(leftNavigationDrawerView.getContext());
                                builder.setMessage(spannableString);
                                builder.setPositiveButton(leftNavigationDrawerView.getResources().getString(R.string.ok_label), new DialogClickListener(5));
                                alertDialog = builder.create();
                                alertDialog.show();
                                // Button colours are adjusted after show, once the dialog's
                                // buttons exist.
                                Utils.changeAlertDialogBtnColor(alertDialog, leftNavigationDrawerView.getContext());
                            }
                        }
                    } else if (itemId == R.id.compass) {
                        // The compass screen gets the current location, which may be null, plus an
                        // empty Location as target, the presenter's view state and the selected
                        // route points.
                        if (leftNavigationDrawerView.demoAppViewModel != null && leftNavigationDrawerView.demoAppPresenter != null) {
                            location = (Location) leftNavigationDrawerView.demoAppViewModel.location.getValue();
                            intent = new Intent(leftNavigationDrawerView.getContext(), CompassActivity.class);
                            intent.putExtra("currentLocation", location);
                            intent.putExtra("targetLocation", new Location(""));
                            intent.putExtra("state", leftNavigationDrawerView.demoAppPresenter.getViewState());
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("selectedRoutePointsList", (ArrayList) leftNavigationDrawerView.demoAppViewModel.getSelectedRoutePointsList());
                            intent.putExtras(bundle);
                            leftNavigationDrawerView.getContext().startActivity(intent);
                        }
                    } else if (itemId == R.id.store && leftNavigationDrawerView.demoAppPresenter != null) {
                        IAPHelper.getInstance((DemoAppActivity) leftNavigationDrawerView.getContext()).storeIAPDialog((DemoAppActivity) leftNavigationDrawerView.getContext());
                        leftNavigationDrawerView.demoAppPresenter.closeLeftNavigationDrawer();
                    } else if (itemId != R.id.maps || leftNavigationDrawerView.demoAppView == null) {
                        if (itemId == R.id.setting) {
                            intent = new Intent(leftNavigationDrawerView.getContext(), SettingsActivity.class);
                            leftNavigationDrawerView.getContext().startActivity(intent);
                        } else if (itemId == R.id.PairDevice && leftNavigationDrawerView.demoAppPresenter != null) {
                            leftNavigationDrawerView.demoAppPresenter.view.showPairedDeviceDetails();
                            leftNavigationDrawerView.demoAppPresenter.closeLeftNavigationDrawer();
                        } else if (itemId == R.id.contribution) {
                            intent = new Intent(leftNavigationDrawerView.getContext(), ContributionActivity.class);
                            leftNavigationDrawerView.getContext().startActivity(intent);
                        } else if (itemId == R.id.delete_account) {
                            intent = new Intent(leftNavigationDrawerView.getContext(), DeleteAccountActivity.class);
                            leftNavigationDrawerView.getContext().startActivity(intent);
                        } else if (itemId == R.id.community) {
                            intent = new Intent(leftNavigationDrawerView.getContext(), LauncherActivity.class);
                            intent.setData(Uri.parse("https://community.example/community"));
                            leftNavigationDrawerView.getContext().startActivity(intent);
                        } else if (itemId == R.id.vm_maps_api) {
                            intent = new Intent(leftNavigationDrawerView.getContext(), VMMapsAPI.class);
                            leftNavigationDrawerView.getContext().startActivity(intent);
                            analyticsBundle = AnalyticsConstants.getAnalyticsBundle("VM Maps API(VMA)", "VMA Left Navigation Drawer(LND)", "VMA_LND Opened");
                            AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle);
                        } else if (itemId == R.id.vm_tracker_app) {
                            try {
                                Intent intent3 = new Intent("android.intent.action.VIEW");
                                // Tries the Play Store app first, through a market URI restricted
                                // to its package. If nothing resolves, a chooser opens the web
                                // store link, and if that cannot resolve either, a retry toast is
                                // shown.
                                intent3.setData(Uri.parse("market://launch").buildUpon().appendQueryParameter("id", "com.vmtrackers").build());
                                intent3.setPackage("com.android.vending");
                                if (intent3.resolveActivity(leftNavigationDrawerView.getContext().getPackageManager()) != null) {
                                    leftNavigationDrawerView.getContext().startActivity(intent3);
                                } else {
                                    Intent storeLinkIntent = new Intent("android.intent.action.VIEW", Uri.parse(leftNavigationDrawerView.getResources().getString(R.string.play_store_vm_tracker_app_link)));
                                    Intent createChooser = Intent.createChooser(storeLinkIntent, "Open with");
                                    if (storeLinkIntent.resolveActivity(leftNavigationDrawerView.getContext().getPackageManager()) != null) {
                                        leftNavigationDrawerView.getContext().startActivity(createChooser);
                                    } else {
                                        Toast.makeText(leftNavigationDrawerView.getContext(), leftNavigationDrawerView.getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                // A launch failure is only printed; the analytics event below is
                                // logged in every case.
                                e.printStackTrace();
                            }
                            analyticsBundle = AnalyticsConstants.getAnalyticsBundle("VM Tracker App(VTA)", "VTA Left Navigation Drawer(LND)", "VTA_LND Opened");
                            AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle);
                        } else if (itemId == R.id.notifications && leftNavigationDrawerView.demoAppPresenter != null) {
                            leftNavigationDrawerView.demoAppPresenter.view.showRemoteConfigNotificationHistory();
                            leftNavigationDrawerView.demoAppPresenter.closeLeftNavigationDrawer();
                        }
                    } else {
                        intent = new Intent(leftNavigationDrawerView.getContext(), OfflineBundleDownloadActivity.class);
                        leftNavigationDrawerView.getContext().startActivity(intent);
                    }
                    handled = true;
                }
                return handled;
            default:
                // target must be a MenuItemClickHost here, and its listener field is cast to
                // Toolbar.OnMenuItemClickListener.
                Toolbar.OnMenuItemClickListener onMenuItemClickListener = (Toolbar.OnMenuItemClickListener) ((MenuItemClickHost) this.target).onMenuItemClickListener;
                if (onMenuItemClickListener != null) {
                    return onMenuItemClickListener.onMenuItemClick(menuItem);
                }
                return false;
        }
    }

    @Override
    public void onThemeSelectionDismissed() {
    }

    /**
     * Copies the stream into the cache directory under the temp name for the key and format. It
     * reads 1 KB at a time until read returns -1, then flushes and returns the file.
     */
    public File writeToCache(String cacheKey, InputStream inputStream, FileExtension format) throws IOException {
        String fileName = buildCacheFileName(cacheKey, format, true);
        File file = new File(getLottieCacheDir(), fileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        break;
                    }
                }
                return file;
            } finally {
                // The output is closed even when a read or write throws, and the outer finally
                // closes the input as well, also when the file cannot be opened.
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }
}
