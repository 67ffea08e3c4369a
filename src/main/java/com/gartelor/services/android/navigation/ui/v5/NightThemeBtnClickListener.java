/*
 * Forwards any click to presenter.nightThemeBtnClick with the fixed argument 2, ignoring the
 * clicked view.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.view.View;

public class NightThemeBtnClickListener implements View.OnClickListener {
    public final NavigationPresenter presenter;

    public NightThemeBtnClickListener(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.nightThemeBtnClick(2);
    }
}
