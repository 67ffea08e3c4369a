/*
 * Shows a web page in a WebView and lets that page pick files from the device. The chrome client
 * stores the page's callback in uploadMessage and launches a chooser with REQUEST_SELECT_FILE.
 * onActivityResult hands the picked URIs back and clears the field, so at most one request is
 * pending. The back key walks the page history before closing the activity.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;

import app.remoteconfig.FinishOnClickListener;
import app.remoteconfig.LoadingWebViewClient;

public class ContributionActivity extends BaseActivity {
    public WebView webView;

    /**
     * Pending file-chooser callback from the WebView, null when no chooser is open; it is cleared
     * after each delivery because WebView expects one answer per request.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled pick makes parseResult return null, which tells the page no files were
        // chosen. With no pending callback the method returns early and skips the super call.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null)
                return;
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            uploadMessage = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class MyWebChromeClient extends WebChromeClient {

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // An earlier request that never got an answer is cancelled with null before the new
            // callback replaces it.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {

                // No app can handle the chooser intent, so the callback is dropped and false is
                // returned, telling WebView the chooser was not shown.
                uploadMessage = null;
                Toast.makeText(ContributionActivity.this, getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(ContributionActivity.this));
        setContentView(R.layout.activity_contribution);

        webView = findViewById(R.id.webView_contribution_dialog);
        ProgressBar pbLoading = findViewById(R.id.pb_contribution_dialog);
        webView.loadUrl("https://www.navigation.example/contribution");
        webView.setWebViewClient(new LoadingWebViewClient(pbLoading, 0));

        webView.clearCache(true);
        webView.clearHistory();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new MyWebChromeClient());

        ImageView close = findViewById(R.id.iv_close_contribution_dialog);
        close.setOnClickListener(new FinishOnClickListener(ContributionActivity.this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key: it steps back in page history and finishes the activity only when
        // there is no earlier page.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
