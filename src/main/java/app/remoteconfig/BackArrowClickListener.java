package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

/**
 * Written from its caller (RoutePreviewFragment's back arrow): the same as the back key, which
 * asks whether to leave the preview.
 */
public final class BackArrowClickListener implements View.OnClickListener {
    public final RoutePreviewFragment fragment;

    public BackArrowClickListener(RoutePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackPressed();
    }
}
