/*
 * Hosts a web page in a WebView created in code rather than inflated from a layout, with
 * file-chooser handling. uploadMessage carries the page's callback from onShowFileChooser to
 * onActivityResult. The WebView is wrapped in a ComponentHolder and passed, together with an
 * ActivityCallback, into a composable that is handed to ComposeScreensKt.applyActivityTheme. Back
 * navigates page history before finishing.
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
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;

import app.remoteconfig.ActivityCallback;
import app.remoteconfig.ComponentHolder;
import app.remoteconfig.ComposeContentLambda9;
import app.remoteconfig.ComposeScreensKt;
import app.remoteconfig.LoadingWebViewClient;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class DeleteAccountActivity extends BaseActivity {
    public WebView webView;
    public ComponentHolder webBridge;

    /**
     * Pending chooser callback, null when idle; it is reset after each delivery because WebView
     * accepts only one answer per request.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_SELECT_FILE) {
            // Only file-chooser results are handled here. With no pending callback the method
            // returns before the super call, and a cancelled pick delivers null to the page.
            if (uploadMessage == null)
                return;
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            uploadMessage = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class MyWebChromeClient extends WebChromeClient {

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // Cancel an earlier request that was never answered before storing the new one.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {

                // Without an app to handle the intent, the callback is dropped and false is
                // returned, so WebView treats the chooser as not shown.
                uploadMessage = null;
                Toast.makeText(DeleteAccountActivity.this, getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(DeleteAccountActivity.this));
        // No layout is inflated; the WebView is created here and passed on only through webBridge.
        webView = new WebView(this);
        webBridge = new ComponentHolder(webView);
        webView.loadUrl("https://accounts.navigation.example/accountdelete.html?product=omn");
        webView.setWebViewClient(new LoadingWebViewClient(this, 1));

        webView.clearCache(true);
        webView.clearHistory();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebChromeClient(new MyWebChromeClient());
        // The composable captures bridge and onComplete, so webBridge must already be assigned at
        // this point.
        ComponentHolder bridge = webBridge;
        ActivityCallback onComplete = new ActivityCallback(21, this);
        ComposeContentLambda9 composable = new ComposeContentLambda9(18, bridge, onComplete);
        ComposeScreensKt.applyActivityTheme(this, ComposableLambdaKt.composableLambdaInstance(2096056302, true, composable));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key: it goes to the previous page if there is one and otherwise
        // finishes.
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
