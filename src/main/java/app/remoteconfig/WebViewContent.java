package app.remoteconfig;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import com.belrarix.offlinemapnavigationtracker.presentation.vm_maps_api.VMMapsAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (VMMapsAPI, kind 0): the screen's content, its WebView filling the screen
 * with a progress indicator over it while the activity's isLoading is on (WebPageContent.kt).
 */
public final class WebViewContent implements Function2<Composer, Integer, Unit> {
    public final WebView webView;
    public final VMMapsAPI activity;
    public final int kind;

    public WebViewContent(WebView webView, VMMapsAPI activity, int kind) {
        this.webView = webView;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WebPageContentKt.WebPageContent(webView, activity.isLoading, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
