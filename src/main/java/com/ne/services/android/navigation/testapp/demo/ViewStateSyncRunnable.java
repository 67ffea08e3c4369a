/*
 * Copies the state stored in the view's instanceStateDetails into its presenter's viewState field,
 * replacing whatever state the presenter held.
 */
package com.ne.services.android.navigation.testapp.demo;

public final class ViewStateSyncRunnable implements Runnable {

    public final DemoAppView view;

    public ViewStateSyncRunnable(DemoAppView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.presenter.viewState = view.instanceStateDetails.getState();
    }
}
