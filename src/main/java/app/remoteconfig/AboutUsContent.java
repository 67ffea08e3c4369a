/*
 * Shows the about screen as an activity's Compose content. When the composer runs it, it composes
 * AboutUsPage for the held activity. When nothing has changed and skipping is allowed, it skips
 * the group instead.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;

import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (AboutUsActivity.onCreate, kind 0): the activity's content, the about
 * screen (AboutUsPage.kt).
 */
public final class AboutUsContent implements Function2 {
    public final AboutUsActivity activity;
    public final int kind;

    public AboutUsContent(AboutUsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The low two bits equal to 2 mean "unchanged" and allow a skip; with 0, 1 or 3 the page
        // is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AboutUsPageKt.AboutUsPage(this.activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
