package app.remoteconfig;

import android.app.Application;

/** The app's start-up checks run for this application (StartupSuspendTask case 6: version code, review prompt, update alarm). */
public final class AppInitializer {
    public final Application application;

    public AppInitializer(Application application) {
        this.application = application;
    }
}
