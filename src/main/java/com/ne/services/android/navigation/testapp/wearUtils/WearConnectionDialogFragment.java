/*
 * A dialog fragment that puts a ComposeView inside a plain Dialog built from the host activity,
 * with WearConnectionDialogContent as the composed content.
 */
package com.ne.services.android.navigation.testapp.wearUtils;

import android.app.Dialog;
import android.os.Bundle;

import java.util.Objects;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.compose.ui.platform.ComposeView;
import app.remoteconfig.Logger3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WearConnectionDialogFragment extends DialogFragment {

    public static final int $stable = 8;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            Dialog dialog = new Dialog(activity);
            // The ComposeView uses the dialog's own context, so it picks up the dialog's
            // theme.
            ComposeView composeView = new ComposeView(Objects.requireNonNull(dialog.getContext()));
            // WearConnectionDialogContent is constructed with the dialog itself, and its lambda is
            // created tracked (true) under key 1496951865.
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1496951865, true, new WearConnectionDialogContent(dialog)));
            dialog.setContentView(composeView);

            return dialog;
        }

        // With no activity there is nothing to build the dialog from, so the error is logged and
        // null is returned.
        Logger3.error("Activity cannot be null");
        return null;
    }
}
