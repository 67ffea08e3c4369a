package app.remoteconfig;

import android.view.View;

/**
 * Written from its caller (PlaceSelectionView.subscribe, made without any owner, so it cannot
 * reach the panel's voice search): a click on the panel's mic button is taken here and goes no
 * further.
 */
public final class MicButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
