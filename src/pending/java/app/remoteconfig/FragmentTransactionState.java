/*
 * Holds one fragment operation: a command code, the fragment it targets, four animation slots, an
 * expanded flag, and the lifecycle states before and after. Both filling constructors start both
 * states at RESUMED; the three-argument one also sets expanded to true.
 */
package app.remoteconfig;

public final class FragmentTransactionState {
    /**
     * No constructor sets the animation ids, so they stay 0 until assigned.
     */
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int command;
    public androidx.fragment.app.b fragment;
    public boolean expanded;
    public LifecycleState previousState;
    public LifecycleState currentState;

    public FragmentTransactionState(androidx.fragment.app.b fragment, int command) {
        this.command = command;
        this.fragment = fragment;
        this.expanded = false;
        LifecycleState state = LifecycleState.RESUMED;
        this.previousState = state;
        this.currentState = state;
    }

    public FragmentTransactionState(int command, androidx.fragment.app.b fragment, int flag) {
        this.command = command;
        this.fragment = fragment;
        this.expanded = true;
        LifecycleState state = LifecycleState.RESUMED;
        this.previousState = state;
        this.currentState = state;
    }

    public FragmentTransactionState() {
    }
}
