package com.belrarix.gpsdrivingroute.vmtaxifinder.helper;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

/*
 * Written from its callers: the taxi cards' pager scales the card in the middle up while it is paged.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {
    private boolean scalingEnabled;

    public ShadowTransformer(ViewPager viewPager, Object adapter) {
        viewPager.setPageTransformer(false, this);
    }

    public void enableScaling(boolean enable) {
        scalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = scalingEnabled ? 1f + 0.1f * (1f - Math.min(1f, Math.abs(position))) : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
