/*
 * WebViewClient that hides a given progress bar once a page finishes loading; load errors go to
 * the default WebViewClient handling and leave the bar as it is.
 */
package com.belrarix.search.ui.utils;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class MyWebViewClient extends WebViewClient {
    public final ProgressBar progressBar;

    /**
     * The bar must not be null, because onPageFinished uses it without a check.
     */
    public MyWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This runs for every finished page, so the bar stays hidden for later loads unless other
        // code shows it again.
        progressBar.setVisibility(View.GONE);  // Hide ProgressBar when page is loaded
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }
}
