package app.remoteconfig;

/**
 * Written from its callers (SearchSheetKt): the case numbers of the sheet's `when` over
 * {@link RoutePointType}. Case 1 gives the start prompt, case 2 the destination prompt; every other
 * entry has no case of its own (0) and takes the stop prompt.
 */
final class SheetWhenMappings {
    static final int[] $SwitchMap$vms$remoteconfig$RoutePointType = new int[RoutePointType.values().length];

    static {
        $SwitchMap$vms$remoteconfig$RoutePointType[RoutePointType.Start.ordinal()] = 1;
        $SwitchMap$vms$remoteconfig$RoutePointType[RoutePointType.Destination.ordinal()] = 2;
    }

    private SheetWhenMappings() {
    }
}
