package app.remoteconfig;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller, the permission screen (NotificationPermissionKt; its
 * body was lost in R8's merge): what the screen does when its lifecycle resumes (back from the system
 * settings or a permission prompt): it re-reads the permission states and takes a permission that is
 * now granted off the list of permissions still to ask (whose dialogs the screen shows). The caller
 * hands it the activity, the view model and the request step too.
 */
public final class ResumeAction implements Function0 {
    public final Function0 refresh;
    public final Object pending;
    public final Object activity;
    public final Object viewModel;
    public final Object request;

    public ResumeAction(Function0 refresh, Object pending, Object activity, Object viewModel, Object request) {
        this.refresh = refresh;
        this.pending = pending;
        this.activity = activity;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke() {
        refresh.invoke();
        // A permission granted meanwhile (in the system settings) is no longer pending: its dialog goes.
        ((List<String>) pending).removeIf(permission -> ContextCompat.checkSelfPermission((Context) activity, permission) == PackageManager.PERMISSION_GRANTED);
        return Unit.INSTANCE;
    }
}
