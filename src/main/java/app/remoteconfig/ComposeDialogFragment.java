/*
 * Dialog fragment whose whole view is a ComposeView, with its content supplied by a composable
 * lambda built around this fragment. Dismissal does nothing beyond what the base DialogFragment
 * does.
 */
package app.remoteconfig;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeDialogFragment extends DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // requireContext throws if the fragment is not attached, so the view can only be built
        // while it is.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
        // The content lambda is given this fragment, so the composed UI can reach back to it.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-784794057, true, new ContentLambda10(11, this)));
        return composeView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }
}
