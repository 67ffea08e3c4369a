package app.remoteconfig;

import com.ne.services.android.navigation.testapp.preferences.Preferences;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.ne.services.android.navigation.testapp.Helper.MapDownloadHelperIAP;

/**
 * Written from its caller (R8 lost the merged lambda class): kind 1 is the onboarding summary's done
 * callback (ContentLambda17 case 6, handed to OnboardingSummary.SummaryContent): it clears the
 * first-launch flag and runs the onDone callback it is handed. Its other kind (6, ComposeScreenLambda kind 4's confirm) is created nowhere
 * and not written. Kind 17 (OfflineMapsKt.showRegionCatalog's effect keyed on Unit, made as
 * {@code new ContextLambda(context, null, 17)}, a suspend block) loads the rewarded ads once, which the
 * download limits offer (MapDownloadHelperIAP; ads are stand-ins). It is a Kotlin Lambda with the
 * arity of its kind (Kotlin's casts of a function read that arity).
 */
public final class ContextLambda extends Lambda implements Function0, Function2 {
    public final Context context;
    public final ScreenAnalytics screenAnalytics;
    public final Function0 onDone;
    public final int kind;

    public ContextLambda(Context context, ScreenAnalytics screenAnalytics, Function0 onDone, int kind) {
        super(0);
        this.context = context;
        this.screenAnalytics = screenAnalytics;
        this.onDone = onDone;
        this.kind = kind;
    }

    /** Kind 17: the catalog's once-effect (its continuation is null until it runs). */
    public ContextLambda(Context context, Object continuation, int kind) {
        super(2);
        this.context = context;
        this.screenAnalytics = null;
        this.onDone = null;
        this.kind = kind;
    }

    /** Kind 17's suspend block: it completes without suspending. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        MapDownloadHelperIAP.initAndLoadRewardAd(context);
        return Unit.INSTANCE;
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
