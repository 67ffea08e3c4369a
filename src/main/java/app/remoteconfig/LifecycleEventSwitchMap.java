/*
 * Builds a lookup table from each androidx Lifecycle.Event ordinal to a fixed case number, 1 for
 * ON_CREATE through 7 for ON_ANY, so a switch over an event can branch on small constants. The
 * table is filled once, when the class loads.
 */
package app.remoteconfig;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$vms$remoteconfig$LifecycleEvent;

    // Constants missing at runtime are skipped.
    static {
        // Sized from values() at runtime, so any event the table does not name keeps the default
        // 0.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vms$remoteconfig$LifecycleEvent = ordinals;
    }
}
