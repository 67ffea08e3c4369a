/*
 * Carries twelve public fields that the int constructor fills with results from
 * androidx.compose.runtime.e: six get e.b(-1), and six get e.e given false, true or the empty
 * list. The no-argument constructor leaves every field null.
 */
package app.remoteconfig;

import com.google.android.material.shape.AbsoluteCornerSize;

import kotlin.collections.EmptyList;

/**
 * Holds twelve values; mode 1 fills them with shape parts, any other mode
 * with Compose state objects.
 */
public final class SwipeStateHolder {
    public Object offsetX;
    public Object offsetY;
    public Object alphaValue;
    public Object pivotX;
    public Object pivotY;
    public Object rotationValue;
    public Object enabledFlag;
    public Object visibleFlag;
    public Object pressedFlag;
    public Object focusedFlag;
    public Object scaleX;
    public Object scaleY;

    public SwipeStateHolder(int i) {
        // The switch has only a default branch, so every value of i, including 1, takes this same
        // path.
        switch (i) {
            default:
                this.offsetX = androidx.compose.runtime.e.b(-1);
                this.offsetY = androidx.compose.runtime.e.b(-1);
                this.scaleX = androidx.compose.runtime.e.b(-1);
                Boolean bool = Boolean.FALSE;
                this.alphaValue = androidx.compose.runtime.e.e(bool);
                this.scaleY = androidx.compose.runtime.e.b(-1);
                this.rotationValue = androidx.compose.runtime.e.e(bool);
                this.visibleFlag = androidx.compose.runtime.e.e(bool);
                this.enabledFlag = androidx.compose.runtime.e.e(Boolean.TRUE);
                // The one EmptyList.INSTANCE is passed to e.e for both pressedFlag and
                // focusedFlag.
                EmptyList emptyList = EmptyList.INSTANCE;
                this.pressedFlag = androidx.compose.runtime.e.e(emptyList);
                this.pivotX = androidx.compose.runtime.e.b(-1);
                this.focusedFlag = androidx.compose.runtime.e.e(emptyList);
                this.pivotY = androidx.compose.runtime.e.b(-1);
                return;
        }
    }

    public SwipeStateHolder() {
    }
}
