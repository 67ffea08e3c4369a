package app.remoteconfig;

import android.app.Activity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ComposeContentLambda10 case 27, the settings' web page dialog; R8 lost
 * it): pages stay in the dialog's WebView; the loading flag that the screen shows as a progress
 * indicator is cleared once a page has loaded, and a load error closes the dialog through onBack,
 * as the snap feed's web dialog client does.
 */
public final class WebClient extends WebViewClient {
    public final MutableState loading;
    public final Function0 onBack;
    public final Activity activity;

    public WebClient(MutableState loading, Function0 onBack, Activity activity) {
        this.loading = loading;
        this.onBack = onBack;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            onBack.invoke();
        }
    }
}
