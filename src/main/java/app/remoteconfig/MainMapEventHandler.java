/*
 * Runs as a coroutine body that takes one MainMapEvent at a time and turns it into a side effect
 * on the MainMapActivity held in this$0. The effect may be a view-model dispatch, a purchase or
 * permission request, a new activity or external app, a dialog, an analytics log, or closing the
 * task. invoke builds a fresh handler through create, which stores the event in L$0, and then runs
 * invokeSuspend at once, so the event is always stored before the body reads it. The body has no
 * suspension point and returns Unit for every event, including types it does not match.
 */
package app.remoteconfig;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.activity.DeleteAccountActivity;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.vm_maps_api.VMMapsAPI;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;
import com.belrarix.search.ui.R;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionDialogFragment;

/** Handles the one-off events emitted for the main map screen. */
public final class MainMapEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity that every branch acts on; create passes it on to each new handler.
     */
    public final MainMapActivity this$0;
    /**
     * Event for this run, set by create and read once at the start of invokeSuspend.
     */
    public Object L$0;

    public MainMapEventHandler(MainMapActivity mainMapActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainMapActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so every event keeps its own L$0 payload.
        MainMapEventHandler mainMapEventHandler = new MainMapEventHandler(this.this$0, continuation);
        mainMapEventHandler.L$0 = obj;
        return mainMapEventHandler;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        MainMapEventHandler handler = (MainMapEventHandler) create((MainMapEvent) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously with Unit as the resumed value; its return value is dropped
        // and Unit is returned.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainMapEvent event = (MainMapEvent) this.L$0;
        // Rethrows if the value passed in is a failed Kotlin Result; with the Unit passed by
        // invoke it does nothing.
        ResultKt.throwOnFailure(obj);
        if (event instanceof ViewModelActionEvent) {
            MainMapActivity mainMapActivity = this.this$0;
            // Overlays are closed first, then the event's action is forwarded unchanged to the
            // view model.
            mainMapActivity.hideOverlays();
            this.this$0.getViewModel().dispatch(((ViewModelActionEvent) event).action);
        } else if (event instanceof PurchaseEvent) {
            MainMapActivity mainMapActivity2 = this.this$0;
            BillingRepository billingRepository = mainMapActivity2.billingRepository;
            // If billingRepository is still null, the call reports it as an uninitialized property
            // and throws, so no purchase flow starts.
            if (billingRepository == null) {
                ObjectEquality.throwUninitializedProperty("billingRepository");
                throw null;
            }
            billingRepository.launchPurchaseFlow(mainMapActivity2, ((PurchaseEvent) event).productId, ((PurchaseEvent) event).offerToken);
        } else if (event instanceof RequestPermissionsEvent) {
            MainMapActivity mainMapActivity3 = this.this$0;
            PermissionsManager permissionsManager = mainMapActivity3.permissionsManager;
            // Same guard as for billingRepository: a null permissionsManager throws before any
            // permission request is made.
            if (permissionsManager == null) {
                ObjectEquality.throwUninitializedProperty("permissionsManager");
                throw null;
            }
            permissionsManager.requestLocationPermissions(mainMapActivity3, mainMapActivity3.permissionResultListener);
        } else if (event instanceof ShowNotificationPermissionEvent) {
            MainMapActivity mainMapActivity4 = this.this$0;
            // A MainMapNavigationHandler built with the activity and the value 3 is passed as the
            // callback for the notification permission prompt.
            NotificationPermissionUtils.showNotificationPermission(mainMapActivity4, new MainMapNavigationHandler(mainMapActivity4, 3));
        } else if (event instanceof StartVoiceSearchEvent) {
            // Speech recognition goes through the activity's permissionLauncher, so its result
            // comes back to that launcher's registered callback.
            try {
                ActivityResultLauncher speechLauncher = this.this$0.permissionLauncher;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                MainMapActivity mainMapActivity5 = this.this$0;
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // Uses the device's default locale and a localized prompt; the free_form language
                // model asks for general speech rather than search phrases.
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent.putExtra("android.speech.extra.PROMPT", mainMapActivity5.getString(R.string.text_speak_now));
                speechLauncher.launch(intent, null);
            } catch (Exception e) {
                // Any failure, such as no installed speech recognizer, shows a short try-again
                // toast (duration 0 is Toast.LENGTH_SHORT) instead of crashing.
                Toast.makeText(this.this$0, this.this$0.getString(com.ne.services.android.navigation.testapp.R.string.toastMsg_tryagain), 0).show();
            }
        } else if (event instanceof OpenLanguageSelectionEvent) {
            MainMapActivity mainMapActivity6 = this.this$0;
            mainMapActivity6.startActivity(new Intent(mainMapActivity6, LanguageSelectionActivity.class));
        } else if (event instanceof OpenSettingsEvent) {
            // Records settings_back in the shared NavigationFlags.backSource before Settings
            // opens; the value stays until other code changes it.
            NavigationFlags.backSource = "settings_back";
            MainMapActivity mainMapActivity7 = this.this$0;
            mainMapActivity7.startActivity(new Intent(mainMapActivity7, SettingsActivity.class));
        } else if (event instanceof OpenCompassEvent) {
            MainMapActivity mainMapActivity8 = this.this$0;
            Intent intent2 = new Intent(mainMapActivity8, CompassActivity.class);
            // The compass payload from the event travels as the compass_data extra.
            intent2.putExtra("compass_data", ((OpenCompassEvent) event).compassData);
            mainMapActivity8.startActivity(intent2);
        } else if (event instanceof OpenRoutePreferenceEvent) {
            // Started through settingsLauncher rather than startActivity, so the result of the
            // route preference screen is delivered to that launcher's callback.
            ActivityResultLauncher routeLauncher = this.this$0.settingsLauncher;
            MainMapActivity mainMapActivity9 = this.this$0;
            routeLauncher.launch(new Intent(mainMapActivity9, RoutePreferenceActivity.class), null);
        } else if (event instanceof ShareLocationEvent) {
            MainMapActivity mainMapActivity10 = this.this$0;
            Intent intent3 = new Intent(mainMapActivity10, ShareMyLocationActivity.class);
            // The event's current location is handed over as the currentLocation extra.
            intent3.putExtra("currentLocation", ((ShareLocationEvent) event).currentLocation);
            mainMapActivity10.startActivity(intent3);
        } else if (event instanceof OpenOfflineBundlesEvent) {
            MainMapActivity mainMapActivity11 = this.this$0;
            mainMapActivity11.startActivity(new Intent(mainMapActivity11, (Class<?>) OfflineBundleDownloadActivity.class));
        } else if (event instanceof OpenDeleteAccountEvent) {
            MainMapActivity mainMapActivity12 = this.this$0;
            mainMapActivity12.startActivity(new Intent(mainMapActivity12, (Class<?>) DeleteAccountActivity.class));
        } else if (event instanceof OpenPairedDevicesEvent) {
            // Shown as a dialog fragment on the activity's fragment manager under the tag "tag",
            // not as a new activity.
            new WearConnectionDialogFragment().show(this.this$0.getSupportFragmentManager(), "tag");
        } else {
            // Remaining event types are tested inside this nested else in the same top-down order.
            if (event instanceof OpenMapsApiEvent) {
                MainMapActivity mainMapActivity13 = this.this$0;
                mainMapActivity13.startActivity(new Intent(mainMapActivity13, (Class<?>) VMMapsAPI.class));
                // Analytics is logged only after startActivity returns without throwing.
                MainMapActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("VM Maps API(VMA)", "VMA Left Navigation Drawer(LND)", "VMA_LND Opened"));
            } else if (event instanceof OpenTrackerAppEvent) {
                try {
                    // First tries the Play Store app directly, using a market launch URI that
                    // carries the app id as a query parameter and is limited to the Play Store
                    // package.
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    Uri parse = Uri.parse("market://launch");
                    Uri.Builder buildUpon = parse.buildUpon();
                    intent4.setData(buildUpon.appendQueryParameter("id", "com.vmtrackers").build());
                    intent4.setPackage("com.android.vending");
                    // resolveActivity returns null when no installed activity accepts the intent,
                    // for example without the Play Store app; the store link from resources is
                    // then opened by any app that handles VIEW for it.
                    if (intent4.resolveActivity(this.this$0.getPackageManager()) != null) {
                        this.this$0.startActivity(intent4);
                    } else {
                        String string = this.this$0.getResources().getString(com.ne.services.android.navigation.testapp.R.string.play_store_vm_tracker_app_link);
                        Uri parse2 = Uri.parse(string);
                        Intent intent5 = new Intent("android.intent.action.VIEW", parse2);
                        this.this$0.startActivity(intent5);
                    }
                    // Logged only when one of the two starts returned without throwing.
                    MainMapActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("VM Tracker App(VTA)", "VTA Left Navigation Drawer(LND)", "VTA_LND Opened"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.this$0, this.this$0.getString(com.ne.services.android.navigation.testapp.R.string.toastMsg_tryagain), 1).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this.this$0, this.this$0.getString(com.ne.services.android.navigation.testapp.R.string.toastMsg_tryagain), 0).show();
                }
            } else if (event instanceof OpenCommunityEvent) {
                MainMapActivity mainMapActivity14 = this.this$0;
                // The community page opens through the browser helper's LauncherActivity, with the
                // page address set as the intent data.
                Intent intent6 = new Intent(mainMapActivity14, LauncherActivity.class);
                intent6.setData(Uri.parse("https://forum-portal.example/community"));
                mainMapActivity14.startActivity(intent6);
            } else if (event instanceof OpenWeatherEvent) {
                // Unlike the other branches, analytics is logged here before the activity starts.
                MainMapActivity.logAnalyticsEvent("weather", AnalyticsConstants.getAnalyticsBundle("Weather", "Weather Activity", "Weather Activity Opened"));
                MainMapActivity mainMapActivity15 = this.this$0;
                Intent intent7 = new Intent(mainMapActivity15, WeatherActivity.class);
                OpenWeatherEvent weatherEvent = (OpenWeatherEvent) event;
                // Both weather payloads from the event are copied into extras for WeatherActivity.
                intent7.putExtra("weatherApiResponse", weatherEvent.weatherApiResponse);
                intent7.putExtra("airQuality", weatherEvent.airQuality);
                mainMapActivity15.startActivity(intent7);
            } else if (event instanceof RateAppEvent) {
                AlertDialogManager.openReview(this.this$0);
                MainMapActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Rate Us(RU)", "RU BackPress Alert", "Store Opened"));
            } else if (event instanceof OpenFeedbackEvent) {
                AlertDialogManager.openFeedback(this.this$0);
                MainMapActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Feedback", "Feedback BackPress Alert", "Feedback Opened"));
            } else if (!(event instanceof MoreAppsEvent)) {
                if (event instanceof ExitAppEvent) {
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity.
                    this.this$0.finishAffinity();
                }
                // Any event type not matched above is ignored, and Unit is returned.
                return Unit.INSTANCE;
            } else {
                AlertDialogManager.openStoreMoreApps(this.this$0);
                // Passes null as the third analytics bundle argument for this event.
                MainMapActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("More Apps(MA)", "MA BackPress Alert", null));
            }
        }
        return Unit.INSTANCE;
    }
}
