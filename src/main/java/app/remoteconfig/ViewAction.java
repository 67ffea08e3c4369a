package app.remoteconfig;

import com.lanvenor.nenativemap.MapView;

/**
 * Written from its callers (missing from the first commit). R8 merged several Runnables that
 * capture two values into this class; kind selects the role. Kind 0: RouteMapOverlay's marker
 * callback (MarkerCreatedListener) handed the created marker on the map's handler. Kind 4: the
 * app's MapView handing its MapController, already set up, to a later caller of
 * provisionAssetsThenMap. Kind 6: what the navigation settings sheet posts once its avatar cards
 * are laid out (the sheet, their scroll view): the selected card is scrolled into view. Kind 20,
 * which WeatherActivity posts 2 seconds after it opens with a response, is handed only the view
 * model and the activity, and no job reads a result of it, so it does nothing.
 */
public final class ViewAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 20) {
            return;
        }
        if (kind == 0) {
            ((kotlin.jvm.functions.Function1) first).invoke(second);
            return;
        }
        if (kind == 6) {
            android.view.ViewGroup cards = ((com.gartelor.services.android.navigation.ui.v5.settings.NavSettingsSheet) first).avatarContainer;
            for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
                if (cards.getChildAt(i).isSelected()) {
                    ((android.widget.HorizontalScrollView) second).smoothScrollTo(cards.getChildAt(i).getLeft(), 0);
                }
            }
            return;
        }
        ((MapReadyCallback) second).onMapReady(((MapView) first).mapController);
    }
}
