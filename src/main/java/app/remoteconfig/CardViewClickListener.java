package app.remoteconfig;

import android.view.View;

/**
 * Written from its caller (PlaceSelectionView.subscribe, made without any owner): a click on the
 * search card is taken here so it does not fall through to the map under the panel.
 */
public final class CardViewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
