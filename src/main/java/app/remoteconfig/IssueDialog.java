package app.remoteconfig;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its caller (UserAppFeedbackActivity.onIssueSelected): for an issue that is neither
 * a common one nor the "other" one, asks what is still wrong with it. OK hands the text back as the
 * fragment result under REQUEST_KEY (KEY_MESSAGE); cancel hands back nothing.
 */
public final class IssueDialog {
    public static final String REQUEST_KEY = "feedback_issue";
    public static final String KEY_MESSAGE = "message";
    private static final String ARG_ISSUE = "issue";

    private IssueDialog() {
    }

    public static void show(FragmentManager fragmentManager, String issue) {
        Fragment dialog = new Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_ISSUE, issue);
        dialog.setArguments(args);
        dialog.show(fragmentManager, REQUEST_KEY);
    }

    /** The dialog itself, a fragment so that it outlives a recreation of the screen. */
    public static final class Fragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            EditText input = new EditText(requireContext());
            return new AlertDialog.Builder(requireContext())
                    .setTitle(requireArguments().getString(ARG_ISSUE))
                    .setView(input)
                    .setPositiveButton(R.string.ok_label, (d, which) -> {
                        Bundle result = new Bundle();
                        result.putString(KEY_MESSAGE, input.getText().toString());
                        getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
                    })
                    .setNegativeButton(R.string.cancel_label, null)
                    .create();
        }
    }
}
