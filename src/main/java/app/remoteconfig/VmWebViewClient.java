package app.remoteconfig;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrarix.offlinemapnavigationtracker.presentation.vm_maps_api.VMMapsAPI;

/**
 * Written from its caller (VMMapsAPI): the maps web page's client. Pages open in the screen's own
 * WebView, and the screen's loading flag is on from a page's start until it has finished.
 */
public final class VmWebViewClient extends WebViewClient {
    public final VMMapsAPI activity;
    public final WebView webView;

    public VmWebViewClient(VMMapsAPI activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.isLoading.setValue(Boolean.FALSE);
    }
}
