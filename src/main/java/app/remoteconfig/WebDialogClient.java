package app.remoteconfig;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Hides progress bar once the web page finishes loading and dismisses the dialog on load errors.
 */
public final class WebDialogClient extends WebViewClient {
    public final ProgressBar progressBar;
    public final Dialog dialog;

    public WebDialogClient(ProgressBar progressBar, Dialog dialog) {
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // This runs for every finished page, including redirects, so the bar stays hidden
        // afterwards.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // This override fires only on the API level 23 error callback. Only a load error for the
        // main frame closes the dialog.
        if (request.isForMainFrame()) {
            dialog.dismiss();
        }
    }
}
