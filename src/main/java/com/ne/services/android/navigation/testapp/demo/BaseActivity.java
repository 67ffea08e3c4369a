/*
 * A base activity that applies the saved language to its context before attaching it. It then sets
 * the app theme style and calls ThemeHelper, passing true only when the stored theme value is 2 or
 * 4.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.os.Bundle;

import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.Utils;

import androidx.appcompat.app.AppCompatActivity;
import app.remoteconfig.ThemeHelper;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is wrapped before super receives it, so every resource lookup in the
        // activity uses the configured language.
        super.attachBaseContext(NavigationApplication.Companion.getLanguageConfigurationContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(this));
        int theme = Utils.getTheme(this);
        ThemeHelper.applyTheme(this, theme == 2 || theme == 4);
    }
}
