/*
 * Holds one of two callbacks, chosen by the constructor used and recorded in kind. Kind 0 sets
 * three float values and an origin on a k86 from visibility, scale and alpha states. Kind 1 marks
 * two BooleanHolder flags enabled and then passes a pointer change to DragHandler.onDrag. Both
 * forms share the four Object fields, so each branch casts them back to its own types.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FadeScaleBlock implements Function1 {
    public final int kind;
    public final Object cachedStarIcon;
    public final Object saved;
    public final Object valueSource;
    public final boolean lastVisibilityState;
    public final Object drawScopeState;

    public FadeScaleBlock(BooleanHolder booleanHolder, BooleanHolder booleanHolder2, DragHandler dragHandler, boolean z, PointerState pointerState) {
        this.kind = 1;
        this.cachedStarIcon = booleanHolder;
        this.saved = booleanHolder2;
        this.valueSource = dragHandler;
        this.lastVisibilityState = z;
        this.drawScopeState = pointerState;
    }

    public FadeScaleBlock(boolean z, MutableStateHolder mutableStateHolder, yi2 originSource, dy7 scaleState, dy7 alphaState) {
        this.kind = 0;
        this.lastVisibilityState = z;
        this.cachedStarIcon = mutableStateHolder;
        this.saved = originSource;
        this.valueSource = scaleState;
        this.drawScopeState = alphaState;
    }

    @Override
    public final Object invoke(Object obj) {
        cx4 change;
        switch (this.kind) {
            case 0:
                MutableState visible = ((MutableStateHolder) this.cachedStarIcon).snapshotState;
                yi2 originSource = (yi2) this.saved;
                q57 scale = (q57) this.valueSource;
                q57 alpha = (q57) this.drawScopeState;
                k86 drawScope = (k86) obj;
                // When lastVisibilityState is false, the values come from the scale and alpha
                // states. When it is true they come from visible instead: 1.0 or 0.8 for the first
                // two calls and 1.0 or 0.0 for the third, so a hidden item passes 0.8, 0.8 and
                // 0.0.
                drawScope.k(!this.lastVisibilityState ? ((Number) scale.getValue()).floatValue() : (((Boolean) ((MutableState) visible).getValue()).booleanValue() ? (float) 1.0 : (float) 0.8));
                drawScope.m(!this.lastVisibilityState ? ((Number) scale.getValue()).floatValue() : ((Boolean) ((MutableState) visible).getValue()).booleanValue() ? (float) 1.0 : (float) 0.8);
                drawScope.c(!this.lastVisibilityState ? ((Number) alpha.getValue()).floatValue() : ((Boolean) ((MutableState) visible).getValue()).booleanValue() ? (float) 1.0 : (float) 0.0);
                // Takes field a of the sm7 that originSource returns, read anew on every call.
                drawScope.v(((sm7) originSource.invoke()).a);
                return Unit.INSTANCE;
            default:
                BooleanHolder booleanHolder = (BooleanHolder) this.cachedStarIcon;
                BooleanHolder booleanHolder2 = (BooleanHolder) this.saved;
                DragHandler dragHandler = (DragHandler) this.valueSource;
                PointerState pointerState = (PointerState) this.drawScopeState;
                change = (cx4) obj;
                // Throws NullPointerException if the change is null, before any holder is touched.
                change.getClass();
                // Both holders are set to true on every change, before onDrag is called.
                booleanHolder.enabled = true;
                booleanHolder2.enabled = true;
                dragHandler.onDrag(change, this.lastVisibilityState, pointerState);
                return Unit.INSTANCE;
        }
    }
}
