/*
 * Dialog completion listener that finishes the fragment's host activity with a result. Kind 0
 * builds the result intent from the activity's own intent plus the bundle and error; any other
 * kind returns the bundle as extras. If the fragment has no activity, the call does nothing.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;

public final class LoginResultCallback implements DialogCompleteListener {
    public final int kind;
    public final WebDialogFragment fragment;

    public LoginResultCallback(WebDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Bundle result, FacebookException error) {
        int kind = this.kind;
        WebDialogFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                androidx.fragment.app.b dialogFragment = (androidx.fragment.app.b) fragment;
                Activity activity = dialogFragment.getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    // getClass() dereferences the intent, so a null intent throws here before
                    // setResult runs.
                    intent.getClass();
                    // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, so any error is reported
                    // as a cancellation.
                    activity.setResult(error == null ? -1 : 0, ProtocolIntents.createResultIntent(intent, result, error));
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                androidx.fragment.app.b dialogFragment = (androidx.fragment.app.b) fragment;
                Activity activity = dialogFragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    // A null bundle becomes an empty one so putExtras gets a value. This branch
                    // always reports RESULT_OK and ignores error.
                    if (result == null) {
                        result = new Bundle();
                    }
                    intent.putExtras(result);
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                }
                return;
            }
        }
    }
}
