package app.remoteconfig;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ne.services.android.navigation.testapp.activity.HelpActivity;

/**
 * Written from its callers: the WebViewClient that R8 shared between the web screens; pages stay
 * in the screen's WebView, and the kind says what happens when one has loaded: 0 hides the given
 * progress bar, 2 the help screen's, 1 (the account deletion page) and 3 (the feedback page)
 * nothing more.
 */
public final class LoadingWebViewClient extends WebViewClient {
    public final Object target;
    public final int kind;

    public LoadingWebViewClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 0) {
            ((ProgressBar) target).setVisibility(View.GONE);
        } else if (kind == 2) {
            ((HelpActivity) target).pbLoading.setVisibility(View.GONE);
        }
    }
}
