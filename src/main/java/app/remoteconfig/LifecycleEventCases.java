package app.remoteconfig;

import androidx.lifecycle.Lifecycle;

/**
 * Written from its caller (MapLifecycleEffect): the case numbers of the map's `when` over the
 * lifecycle event: 1 create, 2 resume, 3 pause, 4 destroy; every other event has no case (0).
 */
final class LifecycleEventCases {
    static final int[] byOrdinal = new int[Lifecycle.Event.values().length];

    static {
        byOrdinal[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        byOrdinal[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        byOrdinal[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        byOrdinal[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
    }

    private LifecycleEventCases() {
    }
}
