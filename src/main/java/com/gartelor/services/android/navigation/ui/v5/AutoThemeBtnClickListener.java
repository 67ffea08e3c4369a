/*
 * Turns a tap on any view into a night-theme request to the presenter given at construction,
 * always sending mode 0 and ignoring which view was tapped.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.view.View;

public class AutoThemeBtnClickListener implements View.OnClickListener {

    public final NavigationPresenter navigationPresenter;

    public AutoThemeBtnClickListener(NavigationPresenter navigationPresenter) {
        this.navigationPresenter = navigationPresenter;
    }

    @Override
    public void onClick(View view) {
        // 0 selects the automatic night theme mode
        navigationPresenter.nightThemeBtnClick(0);
    }
}
