/*
 * Animated container for the POI search progress layout. The constructor inflates the layout and
 * builds four 400 ms animation sets, each pairing a 400 px vertical slide with a fade. show and
 * hide attach the from-below and to-below pair as they toggle between INVISIBLE and VISIBLE. The
 * slide-in and slide-out sets, which move from and to above, are left public.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ne.services.android.navigation.testapp.R;

public class POIResultProgressView extends RelativeLayout {

	public final AnimationSet showAnimation;
	public final AnimationSet hideAnimation;
	public final AnimationSet slideInAnimation;
	public final AnimationSet slideOutAnimation;

	public POIResultProgressView(Context context) {
		this(context, null);
	}

	public POIResultProgressView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public POIResultProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		inflate(getContext(), R.layout.poi_result_progress_view_layout, this);

		Animation alphaAnim = new AlphaAnimation(0f, 1f);
		alphaAnim.setDuration(400);

		Animation alphaAnim2 = new AlphaAnimation(1f, 0f);
		alphaAnim2.setDuration(400);

		// slide up
		Animation translateAnim3 = new TranslateAnimation(0f, 0f, 0, -400);
		translateAnim3.setDuration(400);
		translateAnim3.setInterpolator(new AccelerateInterpolator());

		// slide down
		Animation translateAnim4 = new TranslateAnimation(0f, 0f, -400, 0);
		translateAnim4.setInterpolator(new DecelerateInterpolator());
		translateAnim4.setDuration(400);

		Animation translateAnim = new TranslateAnimation(0f, 0f, 400, 0);
		translateAnim.setInterpolator(new AccelerateInterpolator());
		translateAnim.setDuration(400);

		Animation translateAnim2 = new TranslateAnimation(0f, 0f, 0, 400);
		translateAnim2.setInterpolator(new DecelerateInterpolator());
		translateAnim2.setDuration(400);

		// Slide out moves up 400 px while fading out; slide in comes down from 400 px above while
		// fading in.
		slideOutAnimation = new AnimationSet(true);
		slideOutAnimation.addAnimation(translateAnim3);
		slideOutAnimation.addAnimation(alphaAnim2);

		slideInAnimation = new AnimationSet(true);
		slideInAnimation.addAnimation(translateAnim4);
		slideInAnimation.addAnimation(alphaAnim);

		showAnimation = new AnimationSet(true);
		showAnimation.addAnimation(translateAnim);
		showAnimation.addAnimation(alphaAnim);

		hideAnimation = new AnimationSet(true);
		hideAnimation.addAnimation(translateAnim2);
		hideAnimation.addAnimation(alphaAnim2);

	}

	/**
	 * Acts only when VISIBLE, so a GONE view stays GONE; setAnimation attaches the hide set just
	 * before the view turns INVISIBLE.
	 */
	public void hide() {
		if (getVisibility() == View.VISIBLE) {
			setAnimation(hideAnimation);
			setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onFinishInflate() {

		super.onFinishInflate();
		ProgressBar progressBar = findViewById(R.id.poi_finding_progressbar);
	}

	/**
	 * Only an INVISIBLE view is shown; a GONE one is left as it is.
	 */
	public void show() {
		if (getVisibility() == INVISIBLE) {
			setVisibility(VISIBLE);
			setAnimation(showAnimation);
		}
	}
}
