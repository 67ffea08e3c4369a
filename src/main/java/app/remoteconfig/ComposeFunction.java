/*
 * Wraps one zero-argument function as a one-argument function, and the id fixed at construction
 * decides what each call does. invoke casts its argument to the type that id expects and hands
 * both the argument and this instance to one static helper. Most helpers call block and then
 * ignore the argument or only null-check it. The graphics-layer, draw and semantics cases instead
 * read block's result as a number or color and apply it to the scope they receive. block runs
 * again on every invoke, so a caller that supplies changing state gets the current value each
 * time.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import kotlin.ranges.RangesKt;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.compose.ui.unit.Density;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.location.LocationSettingsResponse;
import com.belrarix.search.ui.compose.components.SearchBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeFunction implements Function1 {
    /**
     * Called once per invoke in every case except 13, which hands it to
     * SearchBarKt.invokeWithScope instead. Its result must be a Number for cases 0, 1, 6 and 8, a
     * Float for cases 16 and 17, and a MapLocation for case 15.
     */
    public final Function0 block;
    /**
     * Values 0 to 17 each select their own case. Any other value, negatives included, falls to
     * case 18, which expects a Boolean.
     */
    public final int id;

    public ComposeFunction(int i, Function0 function0) {
        id = i;
        block = function0;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast runs before the helper, so an argument of the wrong type throws
        // ClassCastException here. A null argument passes the cast and then fails in any helper
        // that calls getClass or a method on it.
        return switch (id) {
            case 0 -> invoke$lambda$0(this, (GraphicsLayerScope) p0);
            case 1 -> invoke$lambda$1(this, (GraphicsLayerScope) p0);
            case 2 -> invoke$lambda$2(this, (DrawScope) p0);
            case 3 -> invoke$lambda$3(this, p0);
            case 4 -> invoke$lambda$4(this, (LocationSettingsResponse) p0);
            case 5 -> invoke$lambda$5(this, (Throwable) p0);
            case 6 -> invoke$lambda$6(this, (GraphicsLayerScope) p0);
            case 7 -> invoke$lambda$7(this, (MapLocation) p0);
            case 8 -> invoke$lambda$8(this, (GraphicsLayerScope) p0);
            case 9 -> invoke$lambda$9(this, (ActivityResult) p0);
            case 10 -> invoke$lambda$10(this, (KeyboardActionScope) p0);
            case 11 -> invoke$lambda$11(this, (SupportSQLiteDatabase) p0);
            case 12 -> invoke$lambda$12(this, (MapLocation) p0);
            case 13 -> invoke$lambda$13(this, (KeyboardActionScope) p0);
            case 14 -> invoke$lambda$14(this, (KeyboardActionScope) p0);
            case 15 -> invoke$lambda$15(this, (Density) p0);
            case 16 -> invoke$lambda$16(this, (SemanticsPropertyReceiver) p0);
            case 17 -> invoke$lambda$17(this, (SemanticsPropertyReceiver) p0);
            default -> invoke$lambda$18(this, (Boolean) p0);
        };
    }

    /**
     * Sets layer alpha straight from block's number, with no clamping. Case 1 runs the same body.
     */
    private static final Unit invoke$lambda$0(ComposeFunction composeFunction, GraphicsLayerScope drawScope2) {
        drawScope2.setAlpha(((Number) composeFunction.block.invoke()).floatValue());
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(ComposeFunction composeFunction, GraphicsLayerScope drawScope2) {
        drawScope2.setAlpha(((Number) composeFunction.block.invoke()).floatValue());
        return Unit.INSTANCE;
    }

    /**
     * getClass only rejects a null scope before block runs; the scope is otherwise unused.
     */
    private static final Unit invoke$lambda$10(ComposeFunction composeFunction, KeyboardActionScope markerInterface) {
        markerInterface.getClass();
        composeFunction.block.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Unlike the Unit-returning cases, returns whatever block produces, after rejecting a null
     * database.
     */
    private static final Object invoke$lambda$11(ComposeFunction composeFunction, SupportSQLiteDatabase sourceDescriptor) {
        sourceDescriptor.getClass();
        return composeFunction.block.invoke();
    }

    private static final Unit invoke$lambda$12(ComposeFunction composeFunction, MapLocation mapLocation) {
        composeFunction.block.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The result is whatever SearchBarKt.invokeWithScope returns for block and the scope; block is
     * not called directly here.
     */
    private static final Object invoke$lambda$13(ComposeFunction composeFunction, KeyboardActionScope markerInterface) {
        return SearchBarKt.invokeWithScope(composeFunction.block, markerInterface);
    }

    private static final Unit invoke$lambda$14(ComposeFunction composeFunction, KeyboardActionScope markerInterface) {
        markerInterface.getClass();
        composeFunction.block.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Density is ignored. block's result is cast to MapLocation, so any other type throws
     * ClassCastException.
     */
    private static final MapLocation invoke$lambda$15(ComposeFunction composeFunction, Density density) {
        return (MapLocation) composeFunction.block.invoke();
    }

    /**
     * Passes block's value to ReflectionUtil.clamp with bounds 0 and 1, then publishes it as a
     * progress value over the range 0..1 with 0 steps.
     */
    private static final Unit invoke$lambda$16(ComposeFunction composeFunction, SemanticsPropertyReceiver resultCallback5) {
        float fClamp = ReflectionUtil.clamp(((Number) composeFunction.block.invoke()).floatValue(), 0.0f, 1.0f);
        // A NaN result is replaced by 0, so the semantics never carry NaN.
        if (Float.isNaN(fClamp)) {
            fClamp = 0.0f;
        }
        SemanticsPropertiesKt.setProgressBarRangeInfo(resultCallback5, new ProgressBarRangeInfo(fClamp, RangesKt.rangeTo(0.0f, 1.0f), 0));
        return Unit.INSTANCE;
    }

    /**
     * Does the same job inline. NaN becomes 0, then the value is held to 0..1: 1.4 publishes 1,
     * -0.2 publishes 0 and 0.3 passes through. The cast to Float means block must return a Float
     * here, not just any Number.
     */
    private static final Unit invoke$lambda$17(ComposeFunction composeFunction, SemanticsPropertyReceiver resultCallback5) {
        Object value = composeFunction.block.invoke();
        Float fValueOf = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
        float fFloatValue = fValueOf != null ? fValueOf.floatValue() : 0.0f;
        if (fFloatValue < 0.0f) {
            fFloatValue = 0.0f;
        }
        if (fFloatValue > 1.0f) {
            fFloatValue = 1.0f;
        }
        SemanticsPropertiesKt.setProgressBarRangeInfo(resultCallback5, new ProgressBarRangeInfo(fFloatValue, RangesKt.rangeTo(0.0f, 1.0f), 0));
        return Unit.INSTANCE;
    }

    /**
     * The Boolean's value is ignored; only null is rejected before block runs.
     */
    private static final Unit invoke$lambda$18(ComposeFunction composeFunction, Boolean bool) {
        bool.getClass();
        composeFunction.block.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Converts block's result through ArgbColor.valueOf and hands that color to
     * DrawScopes.drawRect for this scope.
     */
    private static final Unit invoke$lambda$2(ComposeFunction composeFunction, DrawScope drawContext) {
        DrawScopes.drawRect(drawContext, ArgbColor.valueOf(composeFunction.block.invoke()));
        return Unit.INSTANCE;
    }

    /**
     * Cases 3, 4, 5, 7 and 12 ignore their argument and never null-check it, so block runs even
     * for null.
     */
    private static final Unit invoke$lambda$3(ComposeFunction composeFunction, Object progressState) {
        composeFunction.block.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$4(ComposeFunction composeFunction, LocationSettingsResponse locationSettingsResponse) {
        composeFunction.block.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$5(ComposeFunction composeFunction, Throwable th) {
        composeFunction.block.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$6(ComposeFunction composeFunction, GraphicsLayerScope drawScope2) {
        // Compositing strategy 2 is ModulateAlpha; the layer scope marks itself dirty only on a change.
        DrawScopes.setCompositingStrategy(drawScope2, 2);
        // Alpha comes from block unclamped, the same as in case 0.
        drawScope2.setAlpha(((Number) composeFunction.block.invoke()).floatValue());
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$7(ComposeFunction composeFunction, MapLocation mapLocation) {
        composeFunction.block.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$8(ComposeFunction composeFunction, GraphicsLayerScope drawScope2) {
        drawScope2.getClass();
        // block gives a progress t. lerp returns its first value at t=0 and its second at t=1, so
        // t=0.5 gives alpha 0.6 and scale 0.94 on both axes. A t outside 0..1 extrapolates past
        // those ends.
        float fFloatValue = ((Number) composeFunction.block.invoke()).floatValue();
        drawScope2.setAlpha(MathHelpersKt.lerp(1.0f, 0.2f, fFloatValue));
        drawScope2.setScaleX(MathHelpersKt.lerp(1.0f, 0.88f, fFloatValue));
        drawScope2.setScaleY(MathHelpersKt.lerp(1.0f, 0.88f, fFloatValue));
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$9(ComposeFunction composeFunction, ActivityResult activityResult) {
        activityResult.getClass();
        composeFunction.block.invoke();
        return Unit.INSTANCE;
    }
}
