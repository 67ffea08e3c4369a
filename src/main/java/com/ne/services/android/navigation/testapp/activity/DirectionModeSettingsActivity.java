/*
 * Activity that only inflates activity_direction_mode_settings on top of BaseActivity; neither
 * lifecycle override adds behaviour of its own.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.os.Bundle;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;

public class DirectionModeSettingsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_direction_mode_settings);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
