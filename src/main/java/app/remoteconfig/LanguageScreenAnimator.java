package app.remoteconfig;

import android.content.Context;
import android.view.View;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

public final class LanguageScreenAnimator implements SuccessCallback {
    public final Context context;
    public final boolean proxyRetention;

    public LanguageScreenAnimator(Context context, boolean z) {
        this.context = context;
        this.proxyRetention = z;
    }

    public void animateLauncherTransition(ArrayDequeBuffer arrayDequeBuffer) {
        LauncherActivity launcherActivity = (LauncherActivity) this.context;
        LauncherActivity launcherActivity2 = LauncherActivity.instance;
        arrayDequeBuffer.getClass();
        DbHolder dbHolder = (DbHolder) arrayDequeBuffer.holder;
        if (this.proxyRetention && ObjectEquality.areEqual(((MutableLocationState) ((LauncherUiState) launcherActivity.viewModel.getValue()).currentScreen).getValue(), "language_selection_screen")) {
            try {
                View view = dbHolder.getView();
                int[] iArr = new int[2];
                view.getLocationInWindow(iArr);
                int width = view.getWidth();
                // Square of 156/288 of the view width, centered in the view, in window coordinates
                float f = (width * 156.0f) / 288.0f;
                float f2 = iArr[0];
                float width2 = ((view.getWidth() - f) / 2.0f) + f2;
                float f3 = iArr[1];
                float height = ((view.getHeight() - f) / 2.0f) + f3;
                ((MutableLocationState) GlobalStates.firstState).setValue(new PackedPair(width2, height, width2 + f, f + height));
            } catch (Throwable unused) {
            }
            dbHolder.getRootView().postOnAnimation(new LauncherPostRunnable(arrayDequeBuffer, 2));
            return;
        }
        dbHolder.getRootView().animate().alpha(0.0f).setDuration(200L).withEndAction(new LauncherPostRunnable(arrayDequeBuffer, 0)).start();
    }

    @Override
    public void onSuccess(Object obj) {
        ParcelReader.getSharedPreferences(this.context).edit().putBoolean("proxy_retention", this.proxyRetention).apply();
    }

    public LanguageScreenAnimator(boolean z, LauncherActivity launcherActivity, LauncherHost launcherHost) {
        this.proxyRetention = z;
        this.context = launcherActivity;
    }
}
