/*
 * Shows five star images from the star_view layout, scaled by a scaleFactor attribute and animated
 * together. The three-argument constructor reads the attribute and inflates the layout.
 * onFinishInflate then collects the stars and enlarges their layout sizes. startStarAnimation and
 * clearStarAnimation start or stop the shared badge animation on all five stars.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;

public class StarView extends RelativeLayout {

    public Animation starAnimation;
    public ArrayList<ImageView> starViews;
    /**
     * Fraction added to each star's width and height; 0 leaves the sizes as laid out.
     */
    public float scaleFactor = 0;

    public StarView(Context context) {
        super(context);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes the constructor stops here, as the one-argument constructor does, so
        // the star layout is not inflated and scaleFactor stays 0.
        if (attrs == null) {
            return;
        }

        // The TypedArray is recycled in finally, so it is released even if reading the attribute
        // fails.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StarView, 0, 0);
        try {
            scaleFactor = typedArray.getFloat(R.styleable.StarView_scaleFactor, 0);
        } finally {
            typedArray.recycle();
        }

        inflate(context, R.layout.star_view, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        starAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.badge_animation);
        starViews = new ArrayList<>();

        starViews.add((ImageView) findViewById(R.id.imageView_star_1));
        starViews.add((ImageView) findViewById(R.id.imageView_star_2));
        starViews.add((ImageView) findViewById(R.id.imageView_star_3));
        starViews.add((ImageView) findViewById(R.id.imageView_star_4));
        starViews.add((ImageView) findViewById(R.id.imageView_star_5));

        // Each size grows by its own fraction, truncated to int: a 40-pixel width with scaleFactor
        // 0.5 becomes 40 + 20 = 60.
        if (scaleFactor != 0) {
            for (ImageView starView: starViews) {
                starView.getLayoutParams().width += (int)(starView.getLayoutParams().width * scaleFactor);
                starView.getLayoutParams().height += (int)(starView.getLayoutParams().height * scaleFactor);
            }
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * clearAnimation stops only an animation on this layout; the stars' own animations need
     * clearStarAnimation.
     */
    public void hide() {
        setVisibility(GONE);
        clearAnimation();
    }

    /**
     * One Animation instance is started on all five stars, so they run in step.
     */
    public void startStarAnimation() {
        for (ImageView starView: starViews) {
            starView.startAnimation(starAnimation);
        }
    }

    public void clearStarAnimation() {
        for (ImageView starView: starViews) {
            starView.clearAnimation();
        }
    }
}
