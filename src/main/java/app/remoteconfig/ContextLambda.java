package app.remoteconfig;

import com.ne.services.android.navigation.testapp.preferences.Preferences;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (R8 lost the merged lambda class): kind 1 is the onboarding summary's done
 * callback (ContentLambda17 case 6, handed to OnboardingSummary.SummaryContent): it clears the
 * first-launch flag and runs the onDone callback it is handed. Its other kind (6, ComposeScreenLambda kind 4's confirm) is created nowhere
 * and not written.
 */
public final class ContextLambda implements Function0 {
    public final Context context;
    public final ScreenAnalytics screenAnalytics;
    public final Function0 onDone;
    public final int kind;

    public ContextLambda(Context context, ScreenAnalytics screenAnalytics, Function0 onDone, int kind) {
        this.context = context;
        this.screenAnalytics = screenAnalytics;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The onboarding is done: later launches start at the map set-up (as DeferredAction4 case 1,
        // the get-started start of another form of the screen, clears the flag before the map opens).
        Preferences.saveFirstLaunchOMNUser(context, false);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
