/*
 * Builds a lookup table from Lifecycle.Event ordinals to small case numbers 1 to 4 for start,
 * stop, resume and pause, so that switch statements can branch on those events.
 */
package app.remoteconfig;

import androidx.lifecycle.Lifecycle;

// Maps LifecycleEvent ordinals to the case labels of switch statements.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$vms$remoteconfig$LifecycleEvent;

    static {
        // Sized to every event constant; events not set below keep 0, which matches no case label.
        // Each NoSuchFieldError catch lets the table still build if one of these constants is
        // absent at run time.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vms$remoteconfig$LifecycleEvent = map;
    }
}
