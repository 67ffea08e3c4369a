package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the purchase screen's fixed actions, which
 * PurchaseViewModel.handleAction compares by identity: attach or detach its billing listeners,
 * launch the selected or the yearly prepaid plan, restore purchases, reset the purchased flag.
 */
public final class PurchaseActions {
    public static final PurchaseAction ATTACH_LISTENERS = new Fixed("AttachListeners");
    public static final PurchaseAction DETACH_LISTENERS = new Fixed("DetachListeners");
    public static final PurchaseAction LAUNCH_SELECTED = new Fixed("LaunchSelected");
    public static final PurchaseAction LAUNCH_YEARLY_PREPAID = new Fixed("LaunchYearlyPrepaid");
    public static final PurchaseAction RESTORE_PURCHASES = new Fixed("RestorePurchases");
    public static final PurchaseAction RESET_PURCHASED = new Fixed("ResetPurchased");

    private PurchaseActions() {
    }

    private static final class Fixed extends PurchaseAction {
        private final String name;

        Fixed(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
