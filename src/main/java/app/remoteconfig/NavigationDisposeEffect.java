package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit; decompiled there as ActionDispatcher with
 * kind 14, another class's name): the DisposableEffect of NavigationMapScreen2.show. When the
 * navigation view enters the composition it starts the avatar controller (the chosen avatar goes on
 * the map); when it leaves, it runs the phone navigation's cleanup (CleanupTask's navigation kind)
 * over the avatar controller, the context's activity and the one-slot end reason box it is handed.
 */
public final class NavigationDisposeEffect implements Function1 {
    public final Context context;
    public final NavAvatarController avatarController;
    public final NavigationEndReason[] endReason;
    public final int kind;

    public NavigationDisposeEffect(Context context, NavAvatarController avatarController, NavigationEndReason[] endReason,
            int kind) {
        this.context = context;
        this.avatarController = avatarController;
        this.endReason = endReason;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object disposableEffectScope) {
        this.avatarController.start();
        final CleanupTask cleanup = new CleanupTask(this.avatarController, (Activity) ComponentManager.findActivity(this.context),
                this.endReason, 1);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                cleanup.execute();
            }
        };
    }
}
