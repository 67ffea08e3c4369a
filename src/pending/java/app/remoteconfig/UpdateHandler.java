/*
 * Captures navigation display settings and, when invoked with a Composer, calls
 * NavigationInformation with them, returning Unit as a Kotlin Function2.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateHandler implements Function2 {
    public final boolean followRoute;
    public final long interval;
    public final UpdateListener listener;
    public final boolean muted;
    public final boolean nightMode;
    public final TextStyle route;
    public final Modifier tracker;

    public UpdateHandler(long j, Modifier modifier4, UpdateListener updateListener, TextStyle textStyle, boolean z, boolean z2, boolean z3, int i) {
        this.interval = j;
        this.tracker = modifier4;
        this.listener = updateListener;
        this.route = textStyle;
        this.followRoute = z;
        this.muted = z2;
        this.nightMode = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        long j = this.interval;
        Modifier modifier4 = this.tracker;
        UpdateListener updateListener = this.listener;
        TextStyle textStyle = this.route;
        boolean z = this.followRoute;
        boolean z2 = this.muted;
        boolean z3 = this.nightMode;
        // The changed mask comes from ComposeUtils.changedFlags(1) on every call, not from the
        // caller.
        int changed = ComposeUtils.changedFlags(1);
        NavigationInformationKt.NavigationInformation(j, modifier4, updateListener, textStyle, z, z2, z3, composer, changed);
        return Unit.INSTANCE;
    }
}
