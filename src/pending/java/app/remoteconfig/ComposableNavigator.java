/*
 * Navigator for composable destinations that records which back-stack entries are mid-transition
 * in the navigator state's transitions set. Pushing through d skips an entry that is already
 * transitioning and already on the back stack; otherwise it puts the value do0.o0 gives for the
 * back-stack list, if non-null, and the new entry into transitions and passes the entry to the
 * state. completeTransition later takes the entry out of that set. popBackStack sets
 * isPopInProgress to true, and the next d call resets it to false.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@i25("composable")
public final class ComposableNavigator extends Navigator {
    /**
     * Compose state, so readers recompose when it flips; true after popBackStack until d finishes.
     */
    public final MutableState isPopInProgress = androidx.compose.runtime.e.e(Boolean.FALSE);

    @Override
    public final NavDestination createDestination() {
        return new tv0(this, xs0.a);
    }

    public final void completeTransition(NavBackStackEntry backStackEntry) {
        NavigatorState navigatorState = getState();
        t57 transitions = navigatorState.c;
        // The set is replaced before the back-stack check, so the entry leaves transitions even
        // when the check below fails.
        transitions.i(null, PaddingHelper.without((Set) transitions.getValue(), backStackEntry));
        jx4 controller = navigatorState.h.b;
        // Only an entry still in the controller's f collection is moved to STARTED; any other
        // entry reaches jq.f with the error message.
        if (controller.f.contains(backStackEntry)) {
            backStackEntry.a(xh3.STARTED);
            return;
        }
        jq.f("Cannot transition entry that is not in the back stack");
    }

    @Override
    public final void d(List list, qy4 navOptions) {
        nextEntry:
        for (NavBackStackEntry backStackEntry : (List<NavBackStackEntry>) list) {
            NavigatorState navigatorState = getState();
            r57 backStack = navigatorState.e.a;
            t57 transitions = navigatorState.c;
            Iterable inProgress = (Iterable) transitions.getValue();
            // An entry that is already transitioning and on the back stack is skipped.
            notYetPushed:
            {
                // An empty Collection short-circuits the scan: with nothing transitioning, the
                // entry cannot be a duplicate and goes straight to the push below.
                if (!(inProgress instanceof Collection) || !((Collection) inProgress).isEmpty()) {
                    Iterator iterator = inProgress.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break notYetPushed;
                        }
                    } while ((NavBackStackEntry) iterator.next() != backStackEntry);
                    Iterable entries = (Iterable) backStack.getValue();
                    if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                        for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) entries) {
                            if (entry == backStackEntry) {
                                continue nextEntry;
                            }
                        }
                    }
                }
            }
            // A null result, for example with an empty back stack, skips the extra transitions
            // update.
            NavBackStackEntry lastEntry = (NavBackStackEntry) do0.o0((List) backStack.getValue());
            if (lastEntry != null) {
                transitions.i(null, us6.F((Set) transitions.getValue(), lastEntry));
            }
            transitions.i(null, us6.F((Set) transitions.getValue(), backStackEntry));
            navigatorState.f(backStackEntry);
        }
        ((s27) this.isPopInProgress).setValue(Boolean.FALSE);
    }

    @Override
    public final void popBackStack(NavBackStackEntry backStackEntry, boolean savedState) {
        // The flag is set after the state has handled the pop.
        getState().e(backStackEntry, savedState);
        ((s27) this.isPopInProgress).setValue(Boolean.TRUE);
    }
}
