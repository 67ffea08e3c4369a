package app.remoteconfig;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (ActionHandler's settings cases 17 and 18, the privacy policy and the terms
 * of use, set as the settings screen's content with kind 28): the content of a web page with its title
 * (WebPageScreenContent).
 */
public final class WebPageScreen implements Function2<Composer, Integer, Unit> {
    public final Context context;
    public final String url;
    public final String title;
    public final int kind;

    public WebPageScreen(Context context, String url, String title, int kind) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WebPageScreenContentKt.WebPageScreenContent(url, title, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
