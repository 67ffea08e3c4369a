/*
 * Keeps a pair of observable int values and a Spring that follows the first one. setTargets
 * validates the index, then updates both values and retargets the spring together, so the three
 * stay in step.
 */
package app.remoteconfig;

import androidx.compose.runtime.e;
import androidx.compose.animation.core.Spring;

public final class IndexRange {
    public final int mode;
    public final AbstractMutableIntState heightState;
    public final AbstractMutableIntState widthState;
    public final Spring spring;
    public boolean paused;
    public Object cachedValue;

    /**
     * Both states start from the given width and height. Mode 1 builds the spring from width with
     * 30 and 100; every other mode uses 90 and 200.
     */
    public IndexRange(int width, int height, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.widthState = e.b(width);
                this.heightState = e.b(height);
                this.spring =  new Spring(width, 30, 100);
                break;
            }
            default:{
                this.widthState = e.b(width);
                this.heightState = e.b(height);
                this.spring = new Spring(width, 90, 200);
            }
        }
    }

    /**
     * target goes to widthState and to the spring, and snap goes to heightState, in that order.
     */
    public final void setTargets(int target, int snap) {
        int mode = this.mode;
        AbstractMutableIntState heightState = this.heightState;
        Spring spring = this.spring;
        AbstractMutableIntState widthState = this.widthState;

        switch (mode) {
            case 0:
                // The int is widened to float for the check. Mode 0 reports a fixed message, while
                // other modes append the value, for example "Index should be non-negative (-1)".
                if (!(target >= 0.0f)) {
                    PreconditionErrors.fail("Index should be non-negative");
                }
                widthState.setIntValue(target);
                spring.setTarget(target);
                heightState.setIntValue(snap);
                break;
            default: {
                if (!(target >= 0.0F)) {
                    PreconditionErrors.fail("Index should be non-negative (" + target + ')');
                }
                widthState.setIntValue(target);
                spring.setTarget(target);
                heightState.setIntValue(snap);
            }
        }
    }
}
