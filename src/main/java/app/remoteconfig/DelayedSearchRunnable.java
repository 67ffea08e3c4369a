package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its callers: the main map view's 3 s retries of an app action that waits for a
 * location (kind 0, a route home or to work; kind 1, a search for directions).
 */
public final class DelayedSearchRunnable implements Runnable {
    public final DemoAppView view;
    public final String text;
    public final boolean voiceCommand;
    public final int kind;

    public DelayedSearchRunnable(DemoAppView view, String text, boolean voiceCommand, int kind) {
        this.view = view;
        this.text = text;
        this.voiceCommand = voiceCommand;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.findAppActionDeepLinkRoute(text, voiceCommand);
        } else {
            view.findAppActionDirection(text, voiceCommand);
        }
    }
}
