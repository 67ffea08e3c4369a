package app.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ne.services.android.navigation.testapp.AlertDialogManager;

/**
 * Written from its caller (the first commit lacks it): the completion listener, with a context, that
 * TaggedDelegate3's review role hands to the in-app review flow ({@code launchReviewFlow}). Kind 0:
 * the flow has ended (Play tells no more than that), so the app counts as reviewed and the periodic
 * review prompts stop, as after the rate dialog.
 */
public final class TaggedContextDelegate implements OnCompleteListener {
    private final Context context;
    private final int kind;

    public TaggedContextDelegate(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 0) {
            AlertDialogManager.resetPreference(context);
        }
    }
}
