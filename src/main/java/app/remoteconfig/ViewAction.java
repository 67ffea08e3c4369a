package app.remoteconfig;

import com.lanvenor.nenativemap.MapView;

/**
 * Written from its callers (missing from the first commit). R8 merged several Runnables that
 * capture two values into this class; kind selects the role. Written so far: kind 4, the app's
 * MapView handing its MapController, already set up, to a later caller of
 * provisionAssetsThenMap. Kind 20 is what WeatherActivity posts 2 seconds after it is opened
 * with a response (the view model, the activity): its body was lost and nothing it is handed tells
 * what it did, so it does nothing (judgement call). Kind 6 is what the navigation
 * settings sheet posts once its avatar cards are laid out (the sheet, their scroll view): the
 * selected card is scrolled into view. The other roles (kinds 0, 10, 13, 21) are not written yet.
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
