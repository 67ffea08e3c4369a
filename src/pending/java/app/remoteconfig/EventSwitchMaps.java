/*
 * Builds lookup tables during class initialization that turn an enum constant's ordinal into the
 * case number a switch statement uses, starting at 1. Each table is sized to its enum's value
 * count, and any ordinal that is not listed stays 0. The lifecycle table and the four-state table
 * are stored in the public static fields.
 */
package app.remoteconfig;

/** Maps enum ordinals to the case numbers of the switch statements that use them. */
public abstract class EventSwitchMaps {
    public static final int[] $SwitchMap$vms$remoteconfig$ScreenLifecycleEvent;
    public static final int[] $SwitchMap$vms$remoteconfig$QuadState;

    static {
        // Example: a switch on ON_STOP reads the slot at ON_STOP's ordinal and gets case 5,
        // whatever position that constant has in the enum.
        int[] lifecycleMap = new int[ScreenLifecycleEvent.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant missing from the enum at run time
            // leaves its slot at 0 instead of failing class initialization.
            lifecycleMap[ScreenLifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lifecycleMap[ScreenLifecycleEvent.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            lifecycleMap[ScreenLifecycleEvent.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            lifecycleMap[ScreenLifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            lifecycleMap[ScreenLifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            lifecycleMap[ScreenLifecycleEvent.ON_START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$vms$remoteconfig$ScreenLifecycleEvent = lifecycleMap;
        int[] quadStateMap = new int[QuadState.values().length];
        try {
            // These indexes are literal ordinals filled in the order 0, 2, 1, 3: ordinal 2 maps to
            // case 2 and ordinal 1 to case 3.
            quadStateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            quadStateMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            quadStateMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            quadStateMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] triStateMap = new int[TriState.values().length];
        try {
            triStateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            triStateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            triStateMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] menuActionMap = new int[MapMenuAction.values().length];
        try {
            // Cases here follow the listed order, from Contribute as 1 through StartFromHere as 5.
            menuActionMap[MapMenuAction.Contribute.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            menuActionMap[MapMenuAction.WhatsHere.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            menuActionMap[MapMenuAction.Directions.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            menuActionMap[MapMenuAction.Start.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            menuActionMap[MapMenuAction.StartFromHere.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$vms$remoteconfig$QuadState = quadStateMap;
    }
}
