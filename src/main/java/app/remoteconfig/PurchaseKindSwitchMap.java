package app.remoteconfig;

/**
 * Written from its reader (ComposeBlock3, the onboarding offer's options): the switch map of a plan's
 * kind, which the first commit names vms.remoteconfig.PurchaseKind and the tree has as PlanType.
 * The yearly plan is case 1 (annually, popular), the monthly plan case 2 (monthly, basic).
 */
public abstract class PurchaseKindSwitchMap {
    public static final int[] $SwitchMap$vms$remoteconfig$PurchaseKind;

    static {
        int[] map = new int[PlanType.values().length];
        map[PlanType.YEARLY.ordinal()] = 1;
        map[PlanType.MONTHLY.ordinal()] = 2;
        $SwitchMap$vms$remoteconfig$PurchaseKind = map;
    }
}
