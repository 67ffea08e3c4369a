/*
 * Runs a deferred teardown step as a Task: the constructor stores an owner, an argument, an extra
 * value and a kind, and execute() switches on the kind. The default branch is the only one, and it
 * does all the work. It stops a NavAvatarController and detaches its avatar listener and
 * phone-navigation state. It then lets the activity rotate freely again, records an end reason if
 * none was set, and backs out of the navigation fragment.
 */
package app.remoteconfig;

import androidx.lifecycle.LifecycleObserver;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lanvenor.nenativemap.FreeDriveSnap;
import com.lanvenor.nenativemap.MapController;
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment;
import com.gartelor.services.android.navigation.ui.v5.settings.NavAvatarChoices;
import com.belrarix.auto.common.navavatar.NavigationAvatar;

import java.util.Map;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class CleanupTask implements Task {
    public final Object argument;
    public final Object owner;
    public final int kind;
    public final Object extra;

    public CleanupTask(Object owner, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void execute() {
        // Every kind value lands in the default branch, so the casts below require owner to be a
        // NavAvatarController, argument an Activity and extra a NavigationEndReason array.
        switch (this.kind) {
            default:
                final NavAvatarController navAvatarController = (NavAvatarController)this.owner;
                navAvatarController.started = false;
                final NavigationAvatar instance = NavigationAvatar.INSTANCE;
                instance.removeChangeListener(navAvatarController.changeListener);
                NavAvatarChoices.clear(navAvatarController);
                instance.clearPhoneNavigation(navAvatarController.mapController);
                navAvatarController.phoneNavigationApplied = false;
                ((Activity)this.argument).setRequestedOrientation(-1);
                // The one-element array works as a shared out-parameter: an end reason already
                // stored is kept, and only a null slot is filled with Here.
                final NavigationEndReason[] array = (NavigationEndReason[])this.extra;
                if (array[0] == null) {
                    array[0] = NavigationEndReason.Here;
                }
                int i = 0;
                // Presses back at most twice, fetching the fragment instance again before each
                // press. The loop stops early when no instance exists or when a press throws; a
                // throw is logged as a warning rather than propagated.
                while (i < 2) {
                    final GarteLorNavigationFragment instance2 = GarteLorNavigationFragment.getInstance();
                    if (instance2 == null) {
                        break;
                    }
                    try {
                        instance2.onBackPressed(false);
                        ++i;
                    }
                    catch (final Throwable t3) {
                        Log.w("TransitSdkWalk", "ending the SDK navigation failed", t3);
                        break;
                    }
                }
                break;
        }
    }
}
