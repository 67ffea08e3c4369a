package app.remoteconfig;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Invented name (see stubs/README.md): Hilt's ActivityComponentManager, with the saved-state steps
 * that the generated activity bases run in onCreate and onDestroy, and the context lookup that
 * generated fragments call. Each member hands on to hilt-android.
 */
public class ComponentManager extends ActivityComponentManager {
    private SavedStateHandleHolder savedStateHandleHolder;

    public ComponentManager(Activity activity) {
        super(activity);
    }

    public final void onActivityCreated() {
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
            }
        }
    }

    public final void onActivityDestroyed() {
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public static Context getActivityFrom(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
