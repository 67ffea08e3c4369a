/*
 * Packs many small UI callbacks into one no-argument function object: the integer id picks a
 * branch of invoke, and the three stored objects are cast to whatever that branch expects. Callers
 * build it either with the general constructor, passing the id last, or with one of the two
 * fixed-id constructors. The branches cover sharing, region download and retry, bundle search
 * error reports, opening login, compass selection and posting work to a Handler. Every branch
 * returns Unit.INSTANCE, and an id without a branch falls to the default and does nothing.
 */
package app.remoteconfig;

import androidx.compose.material3.DrawerState;
import android.app.Dialog;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.asynctask.SendErrorReportAsyncTask;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.offlinemapnavigationtracker.data.response.sharecontentresponse.ShareContentResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.account.LoginActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;

public final /* synthetic */ class ActionDispatcher2 implements Function0 {
    /**
     * Chooses the branch in invoke. It is fixed at construction, so one instance always runs the
     * same action.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The three stored values are kept untyped and each branch casts them itself. Objects of the
     * wrong type for the id therefore fail with ClassCastException only when invoke runs, not when
     * the instance is built.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    /**
     * The id comes last in the argument list although the fields list it first; the three objects
     * are stored in the order given.
     */
    public ActionDispatcher2(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 17:
                Function2 suspendFunction22 = (Function2) this.f$0;
                CompassViewModel compassViewModel = (CompassViewModel) this.f$1;
                State selectionState = (MutableState) this.f$2;
                // Both arguments are read from the state's current value before resetState runs,
                // so the callback receives the selection as it stood before the reset.
                suspendFunction22.invoke(((LocationSelectionUiState) selectionState.getValue()).title, ((LocationSelectionUiState) selectionState.getValue()).selectedLatLng);
                compassViewModel.resetState();
                return Unit.INSTANCE;
            case 19:
                ((Handler) this.f$0).post(new TaskDispatcher4(28, (BooleanHolder) this.f$1, (ActionDispatcher2) this.f$2));
                return Unit.INSTANCE;
            case 23:
                TapCallback tapCallback = (TapCallback) this.f$0;
                State firstFlag = (MutableState) this.f$1;
                State secondFlag = (MutableState) this.f$2;
                // The tap is passed on only when both flags are false; if either one is true, the
                // tap is dropped.
                if (!((Boolean) firstFlag.getValue()).booleanValue() && !((Boolean) secondFlag.getValue()).booleanValue()) {
                    tapCallback.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                LauncherActivity launcherActivity = (LauncherActivity) this.f$0;
                ShareData shareData = (ShareData) this.f$1;
                MutableState mutableState3 = (MutableState) this.f$2;
                ShareContentResponse appShareContentForMapUpdate = Preferences.getAppShareContentForMapUpdate(launcherActivity);
                Preferences.setAppShareContentSelected(launcherActivity, appShareContentForMapUpdate);
                // The analytics event is only logged when stored share content exists, but the
                // selected content is written even when it is null, which clears it.
                if (appShareContentForMapUpdate != null) {
                    ShareHelperKt.logShareEvent("share", AnalyticsConstants.getAnalyticsBundle("Share Content(SC)", "SC Used for Update(UU)", "SC_UU " + appShareContentForMapUpdate.getId()));
                }
                // The dialog result is routed to a StateSetter with id 6 over the stored state,
                // which this branch does not otherwise touch.
                ShareHelperKt.showShareDialogWithCallback(launcherActivity, ShareType.APP_SHARE, shareData, new StateSetter(mutableState3, 6));
                return Unit.INSTANCE;
            case 12:
                Departure departure = (Departure) this.f$0;
                Function1 resultCallback2 = (Function1) this.f$1;
                Function0 composableContent4 = (Function0) this.f$2;
                // A non-null departure goes to the result callback, and with null the fallback
                // function runs instead, so exactly one of the two is called.
                if (departure != null) {
                    resultCallback2.invoke(departure);
                } else {
                    composableContent4.invoke();
                }
                return Unit.INSTANCE;
            case 20:
                ((Handler) this.f$0).post(new TaskDispatcher4(29, (BooleanHolder) this.f$1, (ComposableContent) this.f$2));
                return Unit.INSTANCE;
            case 22:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.f$0;
                Context context2 = (Context) this.f$1;
                DrawerState configSource = (DrawerState) this.f$2;
                // launch returns without waiting for ConfigLoadTask, so the login screen is
                // started while that task may still be running on the scope.
                CoroutineBuilders.launch(coroutineScope3, null, null, new ConfigLoadTask(configSource, null, 2), 3);
                context2.startActivity(new Intent(context2, (Class<?>) LoginActivity.class));
                return Unit.INSTANCE;
            case 25:
                Context context3 = (Context) this.f$0;
                SearchQueryState searchQueryState = (SearchQueryState) this.f$1;
                MapInitUiState mapInitUiState = (MapInitUiState) this.f$2;
                String query = searchQueryState.getQuery();
                List list = mapInitUiState.availableRegions;
                // Region codes are joined with a comma and a space, and the separator is added
                // only before the second and later codes. Regions with codes a and b give "a, b",
                // and an empty list gives an empty string.
                StringBuilder sb = new StringBuilder();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    RegionNode regionNode = (RegionNode) it.next();
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(regionNode.getCode());
                }
                String bundleList = sb.toString();
                boolean isInternetAvailable = Utils.isInternetAvailable(context3);
                RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(context3);
                Location location = GarteLorMap.getInstance().getLocation(context3);
                // Stays "--" when no current region is stored. Otherwise it combines the region
                // code, the downloaded version for the region's /offline/directions path, and the
                // latitude and longitude of the last location.
                String regionInfo = "--";
                if (currentRegion != null) {
                    String directionsPath = AnchorTypes.joinPath(currentRegion.getServerPath(), "/offline/directions");
                    regionInfo = currentRegion.getCode() + " | Bundle version : " + StorageUtils.getInstance().getDownloadedOfflineFileVersions(context3, directionsPath) + " | Current Location lat: " + location.getLatitude() + " | Current Location long: " + location.getLongitude();
                }
                // The message holds the query, the internet flag, the region info and then the
                // bundle list in square brackets, in that order.
                String errorMessage = StringBuilderUtils.appendAll(new StringBuilder("Message :Map Bundle Searched Query is ").append(query).append(" | Internet Connected : ").append(isInternetAvailable).append(" | Current Region : "), regionInfo, " | Bundle List : [", bundleList, "]");
                TaggedDelegate callback = new TaggedDelegate(18, searchQueryState);
                // Without a connection only a long toast is shown and nothing is sent, so the
                // message built above is discarded.
                if (!Utils.isInternetAvailable(context3)) {
                    BitHashing.showToast(context3, R.string.text_Internet_Error, context3, Toast.LENGTH_LONG);
                } else {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // Walk the context wrappers to find the push token provider
                        Context context4 = context3;
                        PushTokenProvider pushTokenProvider = null;
                        // The walk stops at the first context that implements PushTokenProvider.
                        // It ends with null when a context is neither a provider nor a
                        // ContextWrapper, and the token then becomes "none".
                        while (true) {
                            if (context4 == null) {
                                break;
                            } else if (context4 instanceof PushTokenProvider) {
                                pushTokenProvider = (PushTokenProvider) context4;
                                break;
                            } else {
                                if (context4 instanceof ContextWrapper) {
                                    context4 = ((ContextWrapper) context4).getBaseContext();
                                } else {
                                    context4 = null;
                                }
                            }
                        }
                        String cachedPushToken = pushTokenProvider != null ? pushTokenProvider.cachedPushToken() : null;
                        if (cachedPushToken == null) {
                            cachedPushToken = "none";
                        }
                        // The country falls back from the default locale to the locale of the
                        // resource configuration, and then to "Unknown" if both are empty. The
                        // getClass calls throw NullPointerException if a country is null.
                        String country = Locale.getDefault().getCountry();
                        country.getClass();
                        if (country.length() == 0) {
                            country = context3.getResources().getConfiguration().locale.getCountry();
                        }
                        country.getClass();
                        if (country.length() == 0) {
                            country = "Unknown";
                        }
                        jSONObject.put("token", cachedPushToken);
                        jSONObject.put("country", country);
                        jSONObject.put("mobile_model", Utils.getDeviceModel());
                        jSONObject.put("error_message", errorMessage);
                        jSONObject.put("version", Utils.getVersionName((android.app.Activity) ComponentManager.findActivity(context3)));
                        jSONObject.put("app_name", context3.getString(R.string.app_name));
                        jSONObject.put("platform ", "android");
                        jSONObject.put("store ", "Google");
                        jSONObject.put("device_uuid", Utils.getDeviceUUID(context3));
                        jSONObject.put("category", SendErrorReportAsyncTask.CATEGORY_QRE_BUNDLE_SEARCH);
                        jSONObject.put("requested_url", "none");
                        // The report is posted asynchronously to the quick error report URL as a
                        // JSON string, and the callback holds the search state. A JSONException
                        // from put is only printed, and in that case nothing is sent.
                        new SendErrorReportAsyncTask(context3, SendErrorReportAsyncTask.TYPE_RE_QD, callback).execute(UrlUtils.urlPostQuickErrorReport, jSONObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            case 26:
                Function1 resultCallback25 = (Function1) this.f$0;
                MapInitUiState mapInitUiState2 = (MapInitUiState) this.f$1;
                ((MutableState) this.f$2).setValue(Boolean.FALSE);
                resultCallback25.invoke(new DownloadAllAction(mapInitUiState2.availableRegions));
                return Unit.INSTANCE;
            case 27:
                RegionNode regionNode2 = (RegionNode) this.f$0;
                ((MutableState) this.f$1).setValue(regionNode2);
                ((MutableState) this.f$2).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                MapInitUiState mapInitUiState3 = (MapInitUiState) this.f$0;
                Function1 resultCallback26 = (Function1) this.f$1;
                Context context5 = (Context) this.f$2;
                RegionNode regionNode3 = mapInitUiState3.downloadFailedRegion;
                // A retry needs a region recorded as failed; when there is none, a long toast asks
                // the user to try again.
                if (regionNode3 != null) {
                    resultCallback26.invoke(new BundleDownloadRetry(regionNode3));
                } else {
                    Toast.makeText(context5, context5.getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
    /**
     * Convenience constructor fixed to the share branch, id 8.
     */
    public ActionDispatcher2(LauncherActivity launcherActivity, ShareData shareData, MutableState mutableState) {
        this.$r8$classId = 8;
        this.f$0 = launcherActivity;
        this.f$1 = shareData;
        this.f$2 = mutableState;
    }
    /**
     * Sets id 7 and stores the context, the share data and the dialog in the three slots.
     */
    public ActionDispatcher2(Context context, ShareData shareData, Dialog cancelableDialog) {
        this.$r8$classId = 7;
        this.f$0 = context;
        this.f$1 = shareData;
        this.f$2 = cancelableDialog;
    }
}
