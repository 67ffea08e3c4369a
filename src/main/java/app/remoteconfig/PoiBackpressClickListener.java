/*
 * Click listener that forwards every click to the POI result bottom view's onPoiBackpressed and
 * ignores which view was clicked.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.POIResultBottomView;

public final class PoiBackpressClickListener implements View.OnClickListener {
    public final POIResultBottomView this$0;

    public PoiBackpressClickListener(POIResultBottomView pOIResultBottomView) {
        this.this$0 = pOIResultBottomView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.this$0.onPoiBackpressed();
    }
}
