package app.remoteconfig;

import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (the lambda's body is lost): the factory that
 * SplashComposable kind 0 hands to AndroidView, which shows the WebView it was given.
 */
public final class WebViewProvider implements Function1 {
    public final int kind;
    public final View view;

    public WebViewProvider(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object context) {
        return view;
    }
}
