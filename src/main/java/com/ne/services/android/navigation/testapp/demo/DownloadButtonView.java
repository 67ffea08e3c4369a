/*
 * A button that shows a badge counting the downloadable regions that contain the current map
 * centre. updateBadge asks getAvailableFiles for the list, which queries RegionApi only when the
 * centre has moved far enough and otherwise reuses the last result. A non-empty list shows the
 * view and sets the count; an empty or missing one hides it. show, hide and regionChanged drive
 * this through the shouldShow flag, and the click listener exists only while the view is attached.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.bundle_downloader.region.RegionNode;

import java.util.ArrayList;

import app.remoteconfig.OpenBundleDownloadClickListener;

public class DownloadButtonView extends RelativeLayout {


    public DownloadButtonView(Context context) {
        super(context);
    }

    public TextView badgeTextView;
    public Animation badgeAnimation;
    /**
     * Last region list found; getAvailableFiles returns it unchanged while the map centre stays
     * close to lastMapCenter.
     */
    public ArrayList availableFiles;
    public static final int UNSET = 0;
    /**
     * Centre used for the last RegionApi query; null forces a new query.
     */
    public LngLat lastMapCenter;

    public DownloadButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DownloadButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only constructors that reach this one inflate the layout; the Context-only constructor
        // does not.
        inflate(context, R.layout.download_button_view, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ConstraintLayout downloadButtonConstraintLayout = findViewById(R.id.download_info_constraintLayout);
        ImageView downloadButtonImageView = findViewById(R.id.download_info_imageView);
        // The badge fields stay null until this runs; updateBadge guards its uses of
        // badgeTextView.
        badgeTextView = findViewById(R.id.download_info_badge_textView);
        badgeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.badge_animation);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setOnClickListener(new OpenBundleDownloadClickListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener lives only while the view is attached and is set afresh on each attach.
        setOnClickListener(null);
    }

    public final void updateBadge() {
        availableFiles = getAvailableFiles();
        // An empty result hides the view but then sets shouldShow back to true, so later
        // regionChanged calls keep re-checking.
        if (availableFiles == null || availableFiles.size() <= 0) {
            hide();
            shouldShow = true;
            return;
        }
        int count = availableFiles.size();
        if (badgeTextView != null) {
            badgeTextView.setText(String.valueOf(count));
        }
        // The badge animation plays only on the change to visible, not on every count update.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
            if (badgeTextView != null) {
                badgeTextView.startAnimation(badgeAnimation);
            }
        }
    }

    private ArrayList<RegionNode> getAvailableFiles() {
        LngLat latLong = Utils.getMapCenterPoint();
        if (latLong == null) {
            return null;
        }
        // Example: with a last centre of (10.0, 20.0) and a new centre of (10.1, 20.3), the
        // longitude gap of 0.3 exceeds 0.25, so RegionApi is queried and lastMapCenter moves; at
        // (10.1, 20.2) the cached list is returned.
        if (lastMapCenter == null ||
                Math.abs(lastMapCenter.latitude - latLong.latitude) > 0.25 ||
                Math.abs(lastMapCenter.longitude - latLong.longitude) > 0.25) {
            lastMapCenter = latLong;
            return RegionApi.containingRegionsAt(getContext(), latLong.latitude, latLong.longitude);
        } else {
            return availableFiles;
        }
    }

    public boolean shouldShow = false;

    public void show() {
        shouldShow = true;
        updateBadge();
    }

    public void hide() {
        shouldShow = false;
        setVisibility(View.GONE);
        // Needs badgeTextView to be set, so it relies on onFinishInflate having run.
        badgeTextView.clearAnimation();
    }

    public void regionChanged() {
        // Region changes refresh the badge only while shouldShow is true.
        if (shouldShow) {
            updateBadge();
        }
    }

}
