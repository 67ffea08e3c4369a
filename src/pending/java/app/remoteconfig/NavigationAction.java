/*
 * Click action selected by actionId: 10 and 11 each pass a fixed page address to openUrl, and any
 * other value toggles transit voice guidance. The toggle flips the shared voiceEnabled state and
 * saves it to the default shared preferences. Depending on the old value, it then either starts
 * guidance and speaks the current instruction, or clears pending speech and shuts guidance down.
 */
package app.remoteconfig;

import kotlin.Result;
import kotlin.ResultKt;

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
            case 10:
                Context context8 = this.context;
                PurchaseScreenKt.openUrl(context8, "https://app.example/legal-terms.html");
                return Unit.INSTANCE;
            case 11:
                Context context9 = this.context;
                PurchaseScreenKt.openUrl(context9, "https://app.example/privacypolicy.html");
                return Unit.INSTANCE;
            default:
                Context context11 = this.context;
                // getClass throws NullPointerException here if the context is null, before any
                // state changes.
                context11.getClass();
                // Toggles transit voice guidance and stores the new setting.
                MutableStateHolder voiceEnabled = TransitVoiceGuidance.voiceEnabled;
                // The stored value is unboxed, so it must hold a non-null Boolean.
                boolean wasEnabled = (Boolean) voiceEnabled.getValue();
                boolean enabled = !wasEnabled;
                // Guidance is initialized with the context before the state changes, on both the
                // enable path and the disable path.
                TransitVoiceGuidance.init(context11);
                voiceEnabled.updateState(null, enabled);
                // apply writes the preference asynchronously; the in-memory state above has
                // already been updated.
                PreferenceManager.getDefaultSharedPreferences(context11.getApplicationContext()).edit()
                        .putBoolean("transit_nav_voice_enabled", enabled).apply();
                // Branches on the old value: false means guidance has just been turned on.
                if (!wasEnabled) {
                    TransitVoiceGuidance.start();
                    TransitInstruction current =
                            (TransitInstruction) TransitNavigationState.instance.currentInstruction.getValue();
                    // With no current instruction, guidance starts without speaking.
                    if (current != null) {
                        TransitVoiceGuidance.speak(new InstructionTask(current, 1));
                    }
                } else {
                    // Turning guidance off clears the pending task, stops any speech in progress
                    // if an engine exists, and then shuts guidance down.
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
