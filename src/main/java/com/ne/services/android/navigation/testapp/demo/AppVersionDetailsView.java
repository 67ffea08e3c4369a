/*
 * A full-screen app-update prompt that inflates its own layout and exposes a Play Store button and
 * a cancel button. subscribe must run first: it stores the presenter, observes the view model's
 * appVersionDetails through a ChangeObserver and attaches the two click listeners. show and hide
 * switch only between VISIBLE and INVISIBLE. show also logs an analytics event and records the
 * presenter's previous view state.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;

import app.remoteconfig.AppVersionClickListener;
import app.remoteconfig.ChangeObserver;
import androidx.lifecycle.LifecycleOwner;
import app.remoteconfig.PlayStoreClickListener;

public class AppVersionDetailsView extends RelativeLayout {
    public Button playStoreButton, cancelButton;
    public DemoAppPresenter presenter;
    public int updateVersion;

    public AppVersionDetailsView(Context context) {
        this(context, null);
    }

    public AppVersionDetailsView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyle, so every constructor path ends in the three-argument one, which
        // inflates the alert layout into this view.
        this(context, attrs, -1);
    }

    public AppVersionDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(getContext(), R.layout.layout_app_update_alert, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The buttons are looked up here, so initClickListeners depends on this having run first.
        playStoreButton = findViewById(R.id.button_ChooseOption_Playstore);
        cancelButton = findViewById(R.id.button_ChooseOption_cancel);
    }

    public void hide() {
        // Only a VISIBLE view is hidden, so a view set to GONE keeps that state.
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    public void show() {
        // Only an INVISIBLE view is shown, so repeated calls log the event and swap presenter
        // states once. updateVersion should be set before this call because it goes into the event
        // label.
        if (getVisibility() == INVISIBLE) {
            Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("App Version Update(AVU)", "AVU Shown(S)",
                    "AVU_S 5146 -> " + updateVersion);
            AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle);
            setVisibility(VISIBLE);
            // The current state is kept in lastState before switching to APP_VERSION_DETAILS, so
            // the presenter can return to the screen that was active before the prompt.
            presenter.lastState = presenter.viewState;
            presenter.viewState = ViewPresenter.PresenterState.APP_VERSION_DETAILS;
        }
    }

    public void subscribe(DemoAppViewModel viewModel, DemoAppPresenter presenter) {
        this.presenter = presenter;
        // The view's context must be a LifecycleOwner, such as the hosting activity; any other
        // context fails this cast.
        final LifecycleOwner lifecycle = (LifecycleOwner) getContext();
        viewModel.appVersionDetails.observe(lifecycle, new ChangeObserver(0, this));
        initClickListeners();
    }


    public void initClickListeners() {
        playStoreButton.setOnClickListener(new PlayStoreClickListener(this));
        cancelButton.setOnClickListener(new AppVersionClickListener(this));
    }
}
