/*
 * Reacts to a boolean navigation-failure signal for a GarteLorNavigationFragment. When the value
 * is TRUE, it either forwards a fixed message to the fragment's error listener or, if there is no
 * listener, shows a non-cancelable exit dialog whose button handler is built from the fragment.
 * Any other value, including null, does nothing.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

/**
 * @see GarteLorNavigationFragment
 */
public final class NavigationErrorObserver implements Observer {

    public final GarteLorNavigationFragment fragment;

    public NavigationErrorObserver(GarteLorNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a Boolean (or null), otherwise this cast throws
        // ClassCastException.
        Boolean isNavigationFailed = (Boolean) obj;
        if (Boolean.TRUE.equals(isNavigationFailed)) {
            if (fragment.navigationErrorListener != null) {
                fragment.navigationErrorListener.onNavigationError("Navigation Init Failed");
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(fragment.getResources().getString(R.string.navigation_error_message));
                alertDialogBuilder.setPositiveButton(R.string.exit, new GarteLorNavigationFragment$3(fragment));
                // A previously stored dialog is dismissed before the field is replaced, so the
                // fragment tracks only one exit dialog and an older one is not left on screen.
                if (fragment.exitDialog != null) {
                    fragment.exitDialog.dismiss();
                }
                fragment.exitDialog = alertDialogBuilder.create();
                if (fragment.exitDialog != null && !fragment.exitDialog.isShowing()) {
                    fragment.exitDialog.show();
                }

            }
        }
    }
}
