/*
 * Junction-view settings screen built with Compose. settingsStore holds the enabled,
 * continuing-road and version-text state that the composable reads. onCreate seeds that state from
 * preferences, and the two change handlers update state and preference together and log an
 * analytics event. onResume rescans the jv folder under the app's files for version.txt files and
 * refreshes the version text. Turning junction views off also turns continuing road off.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.remoteconfig.ConfigLoader;
import app.remoteconfig.JvManager;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ComponentActivityKt;
import app.remoteconfig.SettingsContentLambda;
import app.remoteconfig.SettingsState;
import app.remoteconfig.ThemeHelper;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class JVSettingsActivity extends BaseActivity {

    /**
     * Shared by the composable built in onCreate and the handlers below, which change the screen
     * only by writing its MutableState fields.
     */
    public final SettingsState settingsStore = new SettingsState(9);

    /**
     * Walks jvDir recursively and adds one line for each version.txt whose trimmed first line is
     * not empty. The label is the file's folder path relative to jvRoot, without its trailing
     * slash. For example, jv/region/version.txt holding "1.2" yields "JV Version: " +
     * toTitleCase("region") + " 1.2". A version.txt directly in jvRoot gets an empty folder name.
     */
    public static void collectJvVersions(File jvRoot, File jvDir, ArrayList<String> versions) {
        File[] entries = jvDir.listFiles();
        // listFiles returns null for a missing folder or a non-directory, so when there is no jv
        // folder no versions are added.
        if (entries == null) return;

        for (File entry : entries) {
            if (entry.isDirectory()) {
                collectJvVersions(jvRoot, entry, versions);
            } else if (entry.getName().equals("version.txt")) {
                String ver = "";
                // A file that cannot be read leaves ver empty and is skipped, the same as an empty
                // file.
                try {
                    String firstLine;
                    try (BufferedReader br = new BufferedReader(new FileReader(entry))) {
                        String line = br.readLine();
                        firstLine = line == null ? "" : line.trim();
                    }
                    ver = firstLine;
                } catch (IOException ignored) {
                }
                if (!ver.isEmpty()) {
                    String dirName = jvRoot.toURI().relativize(jvDir.toURI()).getPath();
                    if (dirName.endsWith("/")) dirName = dirName.substring(0, dirName.length() - 1);
                    versions.add("JV Version: " + JvManager.toTitleCase(dirName) + " " + ver);
                }
            }
        }
    }

    public void onBack() {
        finish();
    }

    /**
     * Updates the state first, then the preference, then logs an Enabled or Disabled event for
     * continuing road.
     */
    public void onContinuingRoadChanged(boolean continuingRoad) {
        ((MutableState) settingsStore.continuingRoadState).setValue(continuingRoad);
        Utils.setContinuingRoadJVPreference(this, continuingRoad);
        if (continuingRoad) {
            Bundle bundle =
                    AnalyticsConstants.getAnalyticsBundle("Junction View Settings(JVS)",
                            "JVS Enable For Continuing Road(CR)", "JVS_CR Enabled");
            AnalyticsHelper.getInstance()
                    .logEvent("user_activity", bundle);
        } else {
            Bundle bundle =
                    AnalyticsConstants.getAnalyticsBundle("Junction View Settings(JVS)",
                            "JVS Enable For Continuing Road(CR)", "JVS_CR Disabled");
            AnalyticsHelper.getInstance()
                    .logEvent("user_activity", bundle);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(this));
        SettingsState store = settingsStore;
        ((MutableState) store.enabledState).setValue(Utils.getEnableJVPreference(this));
        ((MutableState) store.continuingRoadState).setValue(Utils.getContinuingRoadJVPreference(this));
        Function2 composable = (Function2) ComposableLambdaKt.composableLambdaInstance(-63407392, true, new SettingsContentLambda(store, this, 0, (byte) 0));
        // Masks uiMode with 48 (UI_MODE_NIGHT_MASK) and compares the result with 32
        // (UI_MODE_NIGHT_YES). Theme 0 passes this system night flag; any other theme passes true
        // only for themes 2 and 4.
        boolean isSystemDark = (getResources().getConfiguration().uiMode & 48) == 32;
        int theme = Utils.getTheme(this);
        ThemeHelper.applyTheme(this, theme == 0 ? isSystemDark : theme == 2 || theme == 4);
        // The settings composable is wrapped in a ConfigLoader lambda, and that wrapper is set as
        // the activity's content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1304182864, true, new ConfigLoader(this, composable, 1)));
    }

    public void onEnabledChanged(boolean enabled) {
        SettingsState store = settingsStore;
        ((MutableState) store.enabledState).setValue(enabled);
        Utils.setEnableJVPreference(this, enabled);
        if (enabled) {
            Bundle bundle =
                    AnalyticsConstants.getAnalyticsBundle("Junction View Settings(JVS)",
                            "JVS Enable Junction View(EJV)", "JVS_EJV Enabled");
            AnalyticsHelper.getInstance()
                    .logEvent("user_activity", bundle);
        } else {
            // Disabling junction views also clears the continuing-road preference. The CR Disabled
            // event is logged only if the state was still on, and it comes before the EJV Disabled
            // event.
            Utils.setContinuingRoadJVPreference(this, false);
            if (((Boolean)
                    ((MutableState) store.continuingRoadState).getValue())) {
                ((MutableState) store.continuingRoadState).setValue(Boolean.FALSE);
                Bundle bundle =
                        AnalyticsConstants.getAnalyticsBundle("Junction View Settings(JVS)",
                                "JVS Enable For Continuing Road(CR)", "JVS_CR Disabled");
                AnalyticsHelper.getInstance()
                        .logEvent("user_activity", bundle);
            }
            Bundle bundle2 =
                    AnalyticsConstants.getAnalyticsBundle("Junction View Settings(JVS)",
                            "JVS Enable Junction View(EJV)", "JVS_EJV Disabled");
            AnalyticsHelper.getInstance()
                    .logEvent("user_activity", bundle2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<String> versions = new ArrayList<>();
        File jvRoot = new File(getFilesDir(), "jv");
        // Rescans on every resume, so version files that changed since the last visit are shown.
        collectJvVersions(jvRoot, jvRoot, versions);
        String displayed;
        // With no version files found, JvManager's status text is shown only if it starts with "JV
        // Version"; otherwise the text is empty.
        if (versions.isEmpty()) {
            JvManager jvManager = JvManager.getInstance();
            String status = (String) jvManager.status;
            displayed = status != null && status.startsWith("JV Version") ? status : "";
        } else {
            // listFiles returns entries in no guaranteed order, so sorting keeps the displayed
            // list alphabetical and stable.
            Collections.sort(versions);
            displayed = TextUtils.join("\n", versions);
        }
        ((MutableState) settingsStore.jvVersionsState).setValue(displayed);
    }

}
