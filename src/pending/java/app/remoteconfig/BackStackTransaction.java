/*
 * Holds the settings of a pending fragment transaction: its ops, animations, transition,
 * breadcrumb titles, shared-element names and back-stack flags. addOp records an op and stamps it
 * with the animations set at that moment. addToBackStackName marks the transaction for the back
 * stack under a name, but only if that is allowed.
 */
package app.remoteconfig;

import java.util.ArrayList;

public abstract class BackStackTransaction {
    public boolean addToBackStack;
    public boolean allowAddToBackStack;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitle;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitle;
    public String name;
    public ArrayList sharedElementSourceNames;
    public ArrayList sharedElementTargetNames;
    public int transition;
    public int popEnterAnim;
    public int popExitAnim;
    public int enterAnim;
    public int exitAnim;
    public ArrayList fragments;
    public boolean reorderingAllowed;

    /**
     * Implemented by subclasses to add a fragment into a container with a tag and an op command.
     */
    public abstract void doAddOp(int containerViewId, androidx.fragment.app.b fragment, String tag, int opcmd);

    /**
     * Each op copies the four animation ids current when it is added. Animations must therefore be
     * set before addOp to affect that op, and later changes leave earlier ops unchanged.
     */
    public final void addOp(FragmentTransactionState op) {
        this.fragments.add(op);
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
        op.popEnterAnim = this.popEnterAnim;
        op.popExitAnim = this.popExitAnim;
    }

    public final void addToBackStackName(String name) {
        // When not allowed, neither the flag nor the name changes, and a fatal error is reported
        // instead.
        if (this.allowAddToBackStack) {
            this.addToBackStack = true;
            this.name = name;
            return;
        }
        Logger3.fatal("This FragmentTransaction is not allowed to be added to the back stack.");
    }
}
