/*
 * Turns a two-argument call into work for a one-argument callback, with kind choosing the work.
 * Kinds 0 to 3 wrap the two arguments into one value object and hand it to the callback. The
 * rendering kinds instead read a Composer and changed bits, and render a labelled surface or a
 * cache view whose click lambda wraps the callback. That lambda is remembered so recompositions
 * reuse it. Every branch returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.belrarix.auto.common.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a two-argument call to the callback; kind picks how the arguments are wrapped or
 * rendered.
 */
public final class EventCallbackLambda implements Function2 {

    /**
     * Values 0 to 5 pick a case in invoke; a negative value or one above 5 takes the default
     * branch, which renders like case 5 with lambda kind 27 and the second theme preset.
     */
    public final int kind;
    /**
     * Called directly with the wrapped pair in cases 0 to 3; in the rendering cases it is only
     * captured by a remembered CallbackLambda and runs when that lambda does.
     */
    public final Function1 callback;

    public EventCallbackLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns when the slot holds nothing yet; it is compared by
        // identity further down.
        EmptySlot empty = Composer.Companion.getEmpty();
        // Always false, so in case 5 and the default branch the ternary reduces to the comparison
        // itself.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    String key = (String) obj;
                    String value = (String) obj2;
                    // Null keys or values fail here before the callback is called.
                    key.getClass();
                    value.getClass();
                    callback.invoke(new StringPair(key, value));
                    return unit;
                }
            // Cases 1 and 2 build the same EventPair from the source and target refs.
            case 1:
                {
                    SourceRef key2 = (SourceRef) obj;
                    TargetRef value2 = (TargetRef) obj2;
                    key2.getClass();
                    value2.getClass();
                    callback.invoke(new EventPair(key2, value2));
                    return unit;
                }
            case 2:
                {
                    SourceRef key3 = (SourceRef) obj;
                    TargetRef value3 = (TargetRef) obj2;
                    key3.getClass();
                    value3.getClass();
                    callback.invoke(new EventPair(key3, value3));
                    return unit;
                }
            case 3:
                {
                    // Unboxing casts: a null argument throws NullPointerException and a value of
                    // another type throws ClassCastException before the callback runs.
                    int intValue = (Integer) obj;
                    double dDoubleValue = (Double) obj2;
                    callback.invoke(new ElevationPointSelected(intValue, dDoubleValue));
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    // For example, changed 2 gives shouldRun false and force 0, so the group is
                    // skipped; changed 3 gives shouldRun false but force 1; changed 0 gives
                    // shouldRun true.
                    int changed = (Integer) obj2;
                    // Changed bits equal to 2 mean the inputs are unchanged, so rendering can be
                    // skipped unless bit 1 forces it.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = 1 & changed;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        String strStringResource = StringResources.stringResource(composerImpl, R.string.cancel);
                        // The changed check and rememberedValue read the composer's slots in
                        // order, so both must run on every executed pass, in this order, for later
                        // slots to line up.
                        boolean callbackChanged = composerImpl.changed(callback);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        // The click lambda is rebuilt only when the callback changes or nothing is
                        // remembered yet, so recompositions reuse it.
                        if (callbackChanged || objRememberedValue == empty) {
                            objRememberedValue = new CallbackLambda(12, callback);
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        // The remembered lambda, built with kind 12, becomes the click handler,
                        // and the cancel text becomes the label.
                        LocationPinComponents.LabeledSurface(0, strStringResource, composerImpl, (Function0) objRememberedValue, null);
                    } else {
                        // When skipped, the composer must still move past this group to stay in
                        // step.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer2 = (Composer) obj;
                    int changed2 = (Integer) obj2;
                    // Same skip test as case 4, written as a ternary.
                    boolean shouldRun2 = (changed2 & 3) != 2 ? true : z;
                    int force2 = changed2 & 1;
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.shouldExecute(shouldRun2, force2)) {
                        boolean callbackChanged2 = composerImpl2.changed(callback);
                        Object objRememberedValue2 = composerImpl2.rememberedValue();
                        if (callbackChanged2 || objRememberedValue2 == empty) {
                            // Kind 26 marks the lambda for this case; the default branch uses 27.
                            objRememberedValue2 = new CallbackLambda(26, callback);
                            composerImpl2.updateRememberedValue(objRememberedValue2);
                        }
                        // Cases 5 and default differ only in the lambda kind and theme preset.
                        CacheFactory.createCache((Function0) objRememberedValue2, null, false, null, null, null, ElevationTheme.preset1, composerImpl2, 805306368, 510);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    int changed3 = (Integer) obj2;
                    boolean shouldRun3 = (changed3 & 3) != 2 ? true : z;
                    int force3 = changed3 & 1;
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.shouldExecute(shouldRun3, force3)) {
                        boolean callbackChanged3 = composerImpl3.changed(callback);
                        Object objRememberedValue3 = composerImpl3.rememberedValue();
                        if (callbackChanged3 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new CallbackLambda(27, callback);
                            composerImpl3.updateRememberedValue(objRememberedValue3);
                        }
                        CacheFactory.createCache((Function0) objRememberedValue3, null, false, null, null, null, ElevationTheme.preset2, composerImpl3, 805306368, 510);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
