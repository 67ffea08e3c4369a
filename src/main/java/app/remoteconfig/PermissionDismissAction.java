package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller, the permission screen (NotificationPermissionKt's dialog dismiss, written
 * there as `DispatchTask(9, viewModel, permission)`, a kind DispatchTask does not have):
 * closing the dialog takes the permission off the view model's list, so the dialog goes.
 */
public final class PermissionDismissAction implements Function0 {
    public final PermissionTracker viewModel;
    public final String permission;

    public PermissionDismissAction(PermissionTracker viewModel, String permission) {
        this.viewModel = viewModel;
        this.permission = permission;
    }

    @Override
    public Object invoke() {
        viewModel.markRequested(permission);
        return Unit.INSTANCE;
    }
}
