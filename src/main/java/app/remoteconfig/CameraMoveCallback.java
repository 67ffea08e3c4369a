package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (R8 merged the camera-move callbacks of the main map under one name):
 * kinds 22 and 23 (TaskLambda case 13, the locate button) run once the camera is centred on the
 * user, and hand the screen's event callback a FollowLocationEvent, as the button does itself when
 * the camera is already there; kind 17 (MapEventHandler, a focused location's camera move) is
 * MapLibre's end-of-move callback, after which nothing is left to do there.
 */
public final class CameraMoveCallback implements Function0, MapController.CameraAnimationCallback {
    public final int kind;
    public final Object target;

    public CameraMoveCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 22:
            case 23:
                ((Function1) this.target).invoke(FollowLocationEvent.INSTANCE);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onFinish() {
        invoke();
    }

    @Override
    public void onCancel() {
        invoke();
    }
}
