/*
 * Runnable that defers one of two operations on a MenuOwner, chosen by the action code given at
 * construction.
 */
package app.remoteconfig;

public final class MenuUpdateTask implements Runnable {
    public final int action;
    public final MenuOwner owner;

    /**
     * The task keeps a reference to the owner until it runs or is dropped.
     */
    public MenuUpdateTask(MenuOwner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int action = this.action;
        MenuOwner owner = this.owner;
        // Action 0 refreshes the menu; any other value runs the owner's pending update.
        switch (action) {
            case 0:
                owner.invalidateMenu();
                return;
            default:
                // The pending update goes through a static helper that takes the owner, not
                // through an instance method.
                MenuOwner.runPendingUpdate(owner);
                return;
        }
    }
}
