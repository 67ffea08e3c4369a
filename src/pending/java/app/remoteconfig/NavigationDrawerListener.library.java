// Library pieces of NavigationDrawerListener (R8 merged material's drawer listener into it; the library
// runs it itself), not built (see stubs/README); javap against the served material: variant 1's cases of
// a (onDrawerOpened) and b (onDrawerClosed) are material's NavigationView$1 (a SimpleDrawerListener: the
// back orchestrator started on open; on close it is stopped and the shape reset).
import com.google.android.material.navigation.NavigationView;
import java.util.Objects;
            case 1:
                NavigationView navigationView = (NavigationView) this.target;
                // Events from other drawers sharing this listener are ignored.
                if (view == navigationView) {
                    SettingsState settingsState = navigationView.y;
                    Objects.requireNonNull(settingsState);
                    // The work is posted rather than run here, so it happens after the current
                    // callback returns.
                    view.post(new IndexedRunnable(11, settingsState));
                    return;
                }
                return;
            case 1:
                NavigationView navigationView = (NavigationView) this.target;
                if (view == navigationView) {
                    ViewDetacher viewDetacher = (ViewDetacher) navigationView.y.detacher;
                    if (viewDetacher != null) {
                        viewDetacher.detach((View) navigationView.y.view);
                    }
                    // Clearing s and recomputing with the current size happens only when t is set
                    // and s is non-zero.
                    if (navigationView.t && navigationView.s != 0) {
                        navigationView.s = 0;
                        navigationView.g(navigationView.getWidth(), navigationView.getHeight());
                        return;
                    }
                    return;
                }
                return;
