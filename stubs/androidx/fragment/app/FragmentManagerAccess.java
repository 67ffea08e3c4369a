package androidx.fragment.app;

/**
 * Reaches FragmentManager's package-private steps for the decompiled copies of its own callbacks
 * (BackPressCallback kind 1: the manager's back-press callback; ActionRunnable: its commit runnable).
 */
public final class FragmentManagerAccess {
    private FragmentManagerAccess() {
    }

    public static void handleOnBackPressed(FragmentManager manager) {
        manager.handleOnBackPressed();
    }

    public static boolean execPendingActions(FragmentManager manager, boolean allowStateLoss) {
        return manager.execPendingActions(allowStateLoss);
    }
}
