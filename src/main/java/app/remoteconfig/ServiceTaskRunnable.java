package app.remoteconfig;

import java.util.concurrent.ExecutorService;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its callers (DemoAppView, each on a single-thread executor that it shuts down when
 * done). Kind 0: the user moved more than 10 km from the weather shown, so the weather is fetched
 * again. Kind 1 (the view's creation): the stored public announcements are shown once the view is
 * on screen.
 */
public final class ServiceTaskRunnable implements Runnable {
    public final DemoAppView view;
    public final ExecutorService executorService;
    public final int kind;

    public ServiceTaskRunnable(DemoAppView view, ExecutorService executorService, int kind) {
        this.view = view;
        this.executorService = executorService;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 0:
                    view.post(view::fetchWeatherIfOnline);
                    break;
                default:
                    view.post(() -> view.onPublicAnnouncementData(null));
                    break;
            }
        } finally {
            executorService.shutdown();
        }
    }
}
