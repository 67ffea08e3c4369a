/*
 * Dialog click handler that ends navigation through the fragment's finishNavigation and then
 * dismisses the fragment's exitDialog if one is held; unlike the Exit handler it sends no review
 * request.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

class GarteLorNavigationFragment$3 implements DialogInterface.OnClickListener {
    public final GarteLorNavigationFragment fragment;

    public GarteLorNavigationFragment$3(GarteLorNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialog, int which) {
        this.fragment.finishNavigation();
        if (this.fragment.exitDialog != null) {
            this.fragment.exitDialog.dismiss();
        }
    }
}
