package app.remoteconfig;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its callers (DemoAppActivity.onBackPressed, DialogExitAction): asks whether to
 * leave the app. Exit finishes the whole task (DialogExitAction mode 1, which sets
 * {@link #finishOnExit}); cancel only closes the dialog (mode 0).
 */
public final class ExitDialogFragment extends DialogFragment {
    public boolean finishOnExit;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.text_exit_app_message)
                .setPositiveButton(R.string.exit_label, (dialog, which) -> new DialogExitAction(this, 1).invoke())
                .setNegativeButton(R.string.cancel_label, (dialog, which) -> new DialogExitAction(this, 0).invoke())
                .create();
    }
}
