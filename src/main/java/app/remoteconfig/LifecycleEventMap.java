/*
 * Builds a table that maps each Lifecycle.Event ordinal to a case number from 1 to 7, so a switch
 * over events can branch through an array lookup. Each assignment catches NoSuchFieldError. An
 * enum constant missing at runtime then leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.remoteconfig;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$vms$remoteconfig$LifecycleEvent;

    static {
        // The table is sized by the runtime's enum length, so every ordinal is a valid index, and
        // any event not listed stays 0.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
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
