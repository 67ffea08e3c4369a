/*
 * Click handler for the exit confirmation's Exit button: if the fragment still holds a navigation
 * view, it sends a review request through it, then ends navigation through the fragment's
 * finishNavigation.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

class GarteLorNavigationFragment$2 implements DialogInterface.OnClickListener {
    public final GarteLorNavigationFragment fragment;

    public GarteLorNavigationFragment$2(GarteLorNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull DialogInterface di, int which) {
        if (this.fragment.navigationView != null) {
            this.fragment.navigationView.sendReviewRequest();
        }
        this.fragment.finishNavigation();
    }
}
