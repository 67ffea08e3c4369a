package app.remoteconfig;

import kotlin.Result;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.vm_maps_api.VMMapsAPI;

import java.io.File;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int actionId;
    public final Context context;

    @Override // Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                Context context = this.context;
                AlertDialogManager.openStoreMoreApps(context);
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                // Opens the page in the Facebook app when it is installed, otherwise in the browser.
                try {
                    Object applicationInfo;
                    try {
                        applicationInfo = context2.getPackageManager()
                                .getApplicationInfo("com.facebook.katana", 0);
                    } catch (Throwable th) {
                        applicationInfo = ResultKt.createFailure(th);
                    }
                    if (!(applicationInfo instanceof Result.Failure)) {
                        String pageId = context2.getString(R.string.fbPage_BelraRix_URL_ID_text);
                        pageId.getClass();
                        Uri parse = Uri.parse(pageId);
                        context2.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } else {
                        String string = context2.getString(R.string.fbPage_BelraRix_URL_name_text);
                        string.getClass();
                        PurchaseScreenKt.openUrl(context2, string);
                    }
                } catch (Exception th2) {
                    String string = context2.getString(R.string.fbPage_BelraRix_URL_name_text);
                    string.getClass();
                    PurchaseScreenKt.openUrl(context2, string);
                }
                return Unit.INSTANCE;
            case 2:
                Context context3 = this.context;
                Intent intent = new Intent(context3, VMMapsAPI.class);
                context3.startActivity(intent);
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("", "", "VMA_AU Opened");
                analyticsBundle.getClass();
                AnalyticsHelper.getInstance()
                        .logEvent("user_activity", analyticsBundle);
                return Unit.INSTANCE;
            case 3:
                Context context4 = this.context;
                AlertDialogManager.openStore(context4);
                Bundle analyticsBundle2 = AnalyticsConstants.getAnalyticsBundle("Rate Us(RU)",
                        "RU AboutUsActivity", null);
                analyticsBundle2.getClass();
                AnalyticsHelper.getInstance()
                        .logEvent("user_activity", analyticsBundle2);
                return Unit.INSTANCE;
            case 4:
                Context context5 = this.context;
                ShareHelperKt.showShareDialog(context5, ShareType.APP_SHARE, new ShareData());
                Bundle analyticsBundle3 = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)",
                        "SU AboutUS", null);
                analyticsBundle3.getClass();
                AnalyticsHelper.getInstance()
                        .logEvent("share", analyticsBundle3);
                return Unit.INSTANCE;
            case 7:
                Context context6 = this.context;
                context6.startActivity(new Intent(context6, OfflineBundleDownloadActivity.class));
                return Unit.INSTANCE;
            case 8:
                Context context7 = this.context;
                Utils.setDemoAppIntroScreen(context7, true);
                return Unit.INSTANCE;
            case 9:
                return IntUtils.fromContext(this.context);
            case 10:
                Context context8 = this.context;
                PurchaseScreenKt.openUrl(context8, "https://app.example/legal-terms.html");
                return Unit.INSTANCE;
            case 11:
                Context context9 = this.context;
                PurchaseScreenKt.openUrl(context9, "https://app.example/privacypolicy.html");
                return Unit.INSTANCE;
            case 12:
                return SnapshotStateKt.mutableStateOf(Utils.getDrivingProfileSharedPreference(this.context), SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                Context context10 = this.context;
                context10.getClass();
                // Opens the promotion notification settings, falling back to the app's notification settings.
                if (Build.VERSION.SDK_INT >= 36) {
                    Intent promotionIntent = new Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context10.getPackageName());
                    promotionIntent.getClass();
                    Intent notificationIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context10.getPackageName());
                    notificationIntent.getClass();
                    try {
                        context10.startActivity(promotionIntent);
                    } catch (ActivityNotFoundException e) {
                        try {
                            context10.startActivity(notificationIntent);
                        } catch (ActivityNotFoundException e2) {
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Context context11 = this.context;
                context11.getClass();
                // Toggles transit voice guidance and stores the new setting.
                MutableStateHolder voiceEnabled = TransitVoiceGuidance.voiceEnabled;
                boolean wasEnabled = (Boolean) voiceEnabled.getValue();
                boolean enabled = !wasEnabled;
                TransitVoiceGuidance.init(context11);
                voiceEnabled.updateState(null, enabled);
                PreferenceManager.getDefaultSharedPreferences(context11.getApplicationContext()).edit()
                        .putBoolean("transit_nav_voice_enabled", enabled).apply();
                if (!wasEnabled) {
                    TransitVoiceGuidance.start();
                    TransitInstruction current =
                            (TransitInstruction) TransitNavigationState.instance.currentInstruction.getValue();
                    if (current != null) {
                        TransitVoiceGuidance.speak(new InstructionTask(current, 1));
                    }
                } else {
                    TransitVoiceGuidance.pendingTask = null;
                    TextToSpeech textToSpeech = TransitVoiceGuidance.textToSpeech;
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }
                    TransitVoiceGuidance.shutdown();
                }
                return Unit.INSTANCE;
        }
    }

    public NavigationAction(Context context, int i) {
        this.actionId = i;
        this.context = context;
    }
}
