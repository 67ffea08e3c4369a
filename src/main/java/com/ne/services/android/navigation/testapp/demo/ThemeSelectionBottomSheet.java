/*
 * Shows a theme picker as a bottom sheet whose content is a Compose view. newInstance attaches the
 * listener and retains the fragment across configuration changes. onCreateDialog adds a show
 * listener, onCreateView builds the Compose content from the stored theme, and onResume lets a tap
 * outside cancel the sheet. The content receives the current theme and listener objects built with
 * this fragment.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ne.services.android.navigation.testapp.Utils;
import com.gartelor.services.android.navigation.ui.v5.R;

import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.remoteconfig.CallbackDispatcher2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import app.remoteconfig.ChangeListener;
import vms.remoteconfig.ComposeSwitchLambda;
import app.remoteconfig.ThemeSheetShowListener;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class ThemeSelectionBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = ThemeSelectionBottomSheet.class.getSimpleName();
    public ThemeSelectionBottomSheetListener themeSelectionListener;

    /**
     * Use this rather than the constructor so the listener is set; it is held only in a field, and
     * retaining the instance keeps it across a configuration change.
     */
    public static ThemeSelectionBottomSheet newInstance(ThemeSelectionBottomSheetListener listener) {
        ThemeSelectionBottomSheet bottomSheetFragment = new ThemeSelectionBottomSheet();
        bottomSheetFragment.setThemeSelectionListener(listener);
        bottomSheetFragment.setRetainInstance(true);
        return bottomSheetFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // style 2: no frame
        setStyle(2, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = (Dialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new ThemeSheetShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved theme passes through Utils.disableAutoTheme before it is shown as the current
        // selection.
        int theme = Utils.getTheme(requireContext());
        int selectedTheme = Utils.disableAutoTheme(requireContext(), theme);
        Context ctx = requireContext();
        ChangeListener themeChangeListener = new ChangeListener(27, this);
        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(3, this);

        ComposeView view;
        ComposeSwitchLambda sheetContent;

        view = new ComposeView(ctx);
        // The composition is disposed when the view tree's lifecycle is destroyed rather than when
        // the view detaches.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        sheetContent = new ComposeSwitchLambda(selectedTheme, themeChangeListener, callbackDispatcher2, 13);

        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(660799605, true, sheetContent));
        return view;
    }


    @Override
    public void onDestroyView() {
        // For a retained fragment the dismiss message is cleared before super.onDestroyView runs,
        // so tearing down the view does not send it.
        Dialog dialog = getDialog();
        if (dialog != null && getRetainInstance())
            dialog.setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    public void setThemeSelectionListener(ThemeSelectionBottomSheetListener listener) {
        this.themeSelectionListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull throws if the fragment has no dialog at this point.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);
    }
}
