/*
 * Holds the values handed over for one location card and supplies them as a composable content
 * lambda. On each invoke it asks the composer whether the content must run. If so, it passes the
 * stored values to SelectedLocationBody in that function's own parameter order; otherwise it skips
 * the content's group.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the content of
 * ContributeUi.SelectedLocationCard's surface, which hands it the strings, flags and callbacks in
 * this order; SelectedLocationBody draws them.
 */
public final class SelectedLocationContent implements Function2 {
    public final String submitLabel;
    public final Function0 onSubmit;
    public final boolean submitEnabled;
    public final String helperText;
    public final Function0 onReset;
    public final String kindLabel;
    public final boolean hasLocation;
    public final Function0 onPickLocation;
    public final String title;
    public final String locationText;

    /**
     * The argument order is the caller's, not the body's; swapping two same-typed arguments here
     * would silently mix up labels or callbacks.
     */
    public SelectedLocationContent(String submitLabel, Function0 onSubmit, boolean submitEnabled, String helperText,
            Function0 onReset, String kindLabel, boolean hasLocation, Function0 onPickLocation, String title,
            String locationText) {
        this.submitLabel = submitLabel;
        this.onSubmit = onSubmit;
        this.submitEnabled = submitEnabled;
        this.helperText = helperText;
        this.onReset = onReset;
        this.kindLabel = kindLabel;
        this.hasLocation = hasLocation;
        this.onPickLocation = onPickLocation;
        this.title = title;
        this.locationText = locationText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Low bits equal to 2 mean no input changed, so changed 2 may skip while 3 always runs;
        // bit 0 forces execution regardless.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 as the changed flags makes the body compare every argument itself.
            SelectedLocationBodyKt.SelectedLocationBody(title, locationText, hasLocation, kindLabel, helperText,
                    onPickLocation, onReset, submitLabel, onSubmit, submitEnabled, composer, 0);
        } else {
            // Skipping still has to move the composer past this content's group so later groups
            // stay aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
