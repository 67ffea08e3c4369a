/*
 * Tracks a control's pressed and focused flags as MutableState, plus four overrides in sizeState:
 * scale, alpha, offset and color. Each override has a companion set flag. The constructor starts
 * every set flag from Boolean.FALSE, starts scale and alpha at 1.0f and offset and color at their
 * DEFAULT constants, and gives the plain value fields the same defaults. setPressed updates
 * focused from the change in pressed.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

public final class ToggleState {
    public final MutableState pressed = androidx.compose.runtime.e.e(Boolean.FALSE);
    public final MutableState focused = androidx.compose.runtime.e.e(Boolean.FALSE);
    /**
     * Captured once, when the instance is created.
     */
    public final long startTime = TimeSource.now();
    public final OverrideState sizeState = new OverrideState();
    public long colorValue;
    public float scaleValue;
    public float alphaValue;
    public long offsetValue;
    public long durationValue = 0L;
    public AnimationSpecRef animationSpec;

    public ToggleState() {
        Boolean unset = Boolean.FALSE;
        sizeState.scaleSet = androidx.compose.runtime.e.e(unset);
        sizeState.scale = androidx.compose.runtime.e.a(1.0f);
        sizeState.alphaSet = androidx.compose.runtime.e.e(unset);
        sizeState.alpha = androidx.compose.runtime.e.a(1.0f);
        sizeState.offsetSet = androidx.compose.runtime.e.e(unset);
        sizeState.offset = androidx.compose.runtime.e.e(new OffsetValue(OffsetValue.DEFAULT));
        sizeState.colorSet = androidx.compose.runtime.e.e(unset);
        sizeState.color = androidx.compose.runtime.e.e(new ColorValue(ColorValue.DEFAULT));
        long toggleColor = ColorValue.DEFAULT;
        colorValue = toggleColor;
        scaleValue = 1.0f;
        alphaValue = 1.0f;
        offsetValue = OffsetValue.DEFAULT;
    }

    public final boolean isFocused() {
        return (Boolean) ((MutableState) focused).getValue();
    }

    public final boolean isPressed() {
        return (Boolean) ((MutableState) pressed).getValue();
    }

    // Ending a press sets focused; starting a new press clears it.
    public final void setPressed(boolean pressedNow) {
        MutableState pressedState = (MutableState) this.pressed;
        // The previous pressed value is read before the write at the end, so the transition can be
        // seen.
        boolean wasPressed = (Boolean) pressedState.getValue();
        MutableState focusedState = this.focused;
        // A press held true to true also clears focused, and false to false leaves focused
        // untouched.
        if (wasPressed && !pressedNow) {
            ((MutableState) focusedState).setValue(Boolean.TRUE);
        } else if (pressedNow) {
            ((MutableState) focusedState).setValue(Boolean.FALSE);
        }
        // Written last, after focused, so the checks above compared against the old value.
        pressedState.setValue(pressedNow);
    }
}
