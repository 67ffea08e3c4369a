package app.remoteconfig;

import android.app.Application;

/**
 * The singleton component's application-wide text source (index 8): the application's string
 * resources, in its current language, for the billing code's offer texts.
 */
public final class AppStateStore implements ResourceProvider {
    public final Application application;

    public AppStateStore(Application application) {
        this.application = application;
    }

    @Override
    public String getString(int id) {
        return application.getString(id);
    }

    @Override
    public String getString(int id, Object... args) {
        return application.getString(id, args);
    }
}
