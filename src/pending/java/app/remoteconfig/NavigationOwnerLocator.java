/*
 * Finds the navigation event dispatcher owner for the current composition. A value provided
 * through LocalNavigationOwner wins. Otherwise it walks from the composition's view up through its
 * parents and returns the first owner stored in a view tag, or null when no ancestor has one.
 */
package app.remoteconfig;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import com.belrarix.offlinemapnavigationtracker.R;
import androidx.compose.runtime.CompositionLocal;

public abstract class NavigationOwnerLocator {
    public static final CompositionLocal LocalNavigationOwner = new Color2(0, new CompositionLocalDefault(2));

    public static NavigationEventDispatcherOwner findNavigationOwner(Composer composer) {
        Composer composer2 = (Composer) composer;
        NavigationEventDispatcherOwner provided = (NavigationEventDispatcherOwner) composer2.consume(LocalNavigationOwner);
        if (provided == null) {
            // Distinct replace groups for the lookup and provided branches keep the composer's
            // slots apart when the result switches between the two.
            composer2.startReplaceGroup(950836184);
            View view = (View) composer2.consume(AndroidCompositionLocals.LOCAL_VIEW);
            // The local view must be non-null; the check throws otherwise.
            view.getClass();
            NavigationEventDispatcherOwner owner;
            // walk up the view tree until a view carries an owner tag
            while (true) {
                owner = null;
                if (view == null) {
                    break;
                }
                Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                if (tag instanceof NavigationEventDispatcherOwner) {
                    owner = (NavigationEventDispatcherOwner) tag;
                } else {
                    owner = null;
                }
                if (owner != null) {
                    break;
                }
                // A parent that is not a View ends the search with owner left null.
                ViewParent parent = DimensionPresets.parentOf(view);
                if (parent instanceof View) {
                    view = (View) parent;
                    continue;
                }
                view = null;
            }
            composer2.endReplaceGroup();
            return owner;
        }
        composer2.startReplaceGroup(950834231);
        composer2.endReplaceGroup();
        return provided;
    }
}
