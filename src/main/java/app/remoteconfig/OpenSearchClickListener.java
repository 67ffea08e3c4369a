/*
 * Click handler for a quick-access bottom sheet that asks the ads helper to show an ad tied to the
 * search-screen target. The helper gets the sheet's context and a callback listener bound to this
 * handler.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;

public final class OpenSearchClickListener implements View.OnClickListener {
    public final QuickAccessBottomSheet sheet;
    public OpenSearchClickListener(QuickAccessBottomSheet quickAccessBottomSheet) {
        this.sheet = quickAccessBottomSheet;
    }

    @Override
    public void onClick(View view) {
        VMAdsHelper.getInstance().displayAdForBririLor(this.sheet.getContext(), VMAdsHelper.ActivityToOpen.OPEN_SEARCH_SCREEN, new MultiCallbackListener(13, this));
    }
}
