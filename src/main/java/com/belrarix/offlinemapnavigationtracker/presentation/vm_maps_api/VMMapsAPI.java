/*
 * Shows a web app in a WebView placed inside Compose content, and routes the back key through the
 * WebView's page history. onCreate builds and configures the WebView, starts the load and keeps it
 * in a field for onKeyDown. It then hands the WebView to WebViewContent.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.vm_maps_api;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e;

import app.remoteconfig.DefaultWebChromeClient;
import androidx.appcompat.app.AppCompatActivity;
import app.remoteconfig.LoadState;
import androidx.activity.compose.ComponentActivityKt;
import app.remoteconfig.ThemeHelper;
import app.remoteconfig.VmWebViewClient;
import app.remoteconfig.WebViewContent;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class VMMapsAPI extends AppCompatActivity {
    /**
     * Starts true; this class never changes it, so any update comes from code holding this
     * activity.
     */
    public final MutableState isLoading = e.e(Boolean.TRUE);
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyDarkTheme(this, LoadState.resolveDarkMode(this, (getResources().getConfiguration().uiMode & 0x30) == 0x20));
        WebView webView = new WebView(this);
        // Both clients are set before loadUrl, so the first page load already goes through them.
        webView.setWebViewClient(new VmWebViewClient(this, webView));
        webView.setWebChromeClient(new DefaultWebChromeClient());
        // clearCache(true) also drops the disk cache, so the first load does not reuse earlier
        // cached files.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl("https://dev.webapp.example/");
        this.webView = webView;

        WebViewContent webViewContent = new WebViewContent(webView, this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(878386344, true, webViewContent));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getClass();
        // Only the down event of the back key is handled. It is consumed even while webView is
        // still null, in which case nothing else happens.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = this.webView;
            if (webView != null) {
                // Steps back through page history first and closes the activity only when no
                // earlier page is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
