package app.remoteconfig;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Written from its caller (RemoteConfigNotificationDetailsFragment's close button): closes the
 * notification details dialog that holds the page.
 */
public final class CloseButtonClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public CloseButtonClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        dismissDialog(fragment);
    }

    /** Dismisses the first dialog fragment that holds the page. */
    static void dismissDialog(Fragment page) {
        for (Fragment f = page.getParentFragment(); f != null; f = f.getParentFragment()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismiss();
                return;
            }
        }
    }
}
