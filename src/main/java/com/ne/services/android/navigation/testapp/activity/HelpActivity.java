/*
 * Full-screen help page in a WebView with a floating back button. Back takes two steps: the first
 * press only sets exitPending, shows a hint toast and posts an ActionRunnable to run 2000 ms
 * later. A press while exitPending is true performs the normal back.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;

import app.remoteconfig.ActionRunnable;
import app.remoteconfig.HelpCloseListener;
import app.remoteconfig.LoadingWebViewClient;

public class HelpActivity extends BaseActivity {

    public ProgressBar pbLoading;
    public FloatingActionButton backButton;
    /**
     * Set by the first back press; while it is true, the next press leaves the screen.
     */
    public boolean exitPending = false;

    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(HelpActivity.this, getResources().getString(R.string.text_click_back_to_exit), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ActionRunnable(13, this), 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Sets FLAG_FULLSCREEN on this window to hide the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.helpActivityBackFabID);

        WebView helpWebView = findViewById(R.id.help_webview);
        pbLoading = findViewById(R.id.pbLoading);
        helpWebView.loadUrl(UrlUtils.HELP_URL);
        helpWebView.setWebViewClient(new LoadingWebViewClient(HelpActivity.this, 2));

        backButton.setOnClickListener(new HelpCloseListener(HelpActivity.this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.finish();
    }
}
