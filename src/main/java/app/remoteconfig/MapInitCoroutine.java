package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.bundle_downloader.workers.AppUpdateBackgroundWorker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine bodies that MapInitViewModel launches in its scope, merged into one class by kind:
 * 0 starts the set-up once the first state is shown, 2 ends it after the consent step (on the
 * main thread).
 */
public final class MapInitCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MapInitViewModel viewModel;
    private final int kind;

    public MapInitCoroutine(MapInitViewModel viewModel, Continuation<?> completion, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 0:
                // The server is asked first only when the stored base data was made for another map
                // SDK version and no update worker is already fetching it; otherwise downloadBaseFile
                // decides from the stored flags.
                if (!AppUpdateBackgroundWorker.Companion.isAppUpdateMapDefaultDataDownloading()
                        && ResponseUtils.isMapSdkVersionMissMatch(viewModel.application)) {
                    viewModel.checkMapDefaultInitDataVersionUpdate();
                } else {
                    viewModel.downloadBaseFile();
                }
                break;
            case 2:
                // The screen's state is written on the main thread: written here, on the IO
                // thread, it is lost to the snapshot of the composition that made the view model.
                new Handler(Looper.getMainLooper()).post(viewModel::showCompletedState);
                break;
            default:
                throw new IllegalArgumentException("MapInitCoroutine kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
