package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.DeleteAccountActivity;

/**
 * Written from its callers. R8 merged several no-argument callbacks into this Runnable; kind
 * selects the role. Written so far: kind 21, DeleteAccountActivity's screen closing (the back
 * action its composed content is given): the activity finishes. The other kinds (14: the car
 * speed limit overlay's relayout, written as Java lambdas there; 15: a carousel's relayout in
 * LayoutChangeHandler) are not written here.
 */
public final class ActivityCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 21:
                ((DeleteAccountActivity) this.target).finish();
                return;
            default:
                return;
        }
    }
}
