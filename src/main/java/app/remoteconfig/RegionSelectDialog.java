/*
 * Full-screen dialog fragment built around a list of regions and rendered with Compose. onCreate
 * turns the "region_ids" argument into region objects held in regions. onCreateDialog builds a
 * themed full-screen dialog whose content is a ComposeView given the dialog, this fragment, the
 * view and the activity. onDismiss loads native ads again once the dialog goes away.
 */
package app.remoteconfig;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Window;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.belrarix.bundle_downloader.api.RegionApi;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class RegionSelectDialog extends DialogFragment {
    public ArrayList regions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = requireContext();
        // Forces a NullPointerException here if the context is null, before it reaches the region
        // lookup.
        context.getClass();

        BaseBundle arguments = getArguments();
        // Without arguments the lookup gets a null id array instead of failing here.
        this.regions = RegionApi.regionsByIds(context,
                arguments != null ? arguments.getLongArray("region_ids") : null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activityMain = getActivity();
        if (activityMain == null) {
            Logger3.fail("Activity cannot be null");
            // No dialog can be built without a host activity, so a failure is logged and null is
            // returned.
            return null;
        }
        Dialog dialog = new Dialog(activityMain, android.R.style.Theme_Material_NoActionBar_Fullscreen);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears a window flag, then applies the app theme to the window using the window's
            // own context.
            window.clearFlags(1024);
            Context context = window.getContext();
            context.getClass();
            ThemeHelper.applyToWindow(context, window);
        }
        ComposeView composeView = new ComposeView(Objects.requireNonNull(dialog.getContext()));
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-767214574, true, new RecomposeLambda(dialog, this, composeView, activityMain, 0)));
        dialog.setContentView(composeView);
        return dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        dialog.getClass();
        super.onDismiss(dialog);
        // Ad loading starts only after the superclass has finished dismissing the fragment.
        VMAdsHelper.getInstance().loadNormalNativeAds(requireContext());
    }
}
