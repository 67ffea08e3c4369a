/*
 * Bundles an activity with its listener and a mutable dialog state field, which stays null until
 * something assigns it.
 */
package app.remoteconfig;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;
    public DialogState dialogState;
    public final ActivityListener listener;

    public ActivityHolder(Activity activity, ActivityConfig activityConfig, ActivityListener activityListener) {
        this.activity = activity;
        this.listener = activityListener;
    }
}
