package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the browser helper's trusted web activity launcher (the library is not served):
 * opens the URL it is started with in the browser and closes.
 */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, getIntent().getData()));
        }
        finish();
    }
}
