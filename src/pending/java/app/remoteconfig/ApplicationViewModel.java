/*
 * A view model base class that keeps the Application it was built with and returns it, cast to
 * whatever Application subtype the caller asks for.
 */
package app.remoteconfig;

import android.app.Application;

public abstract class ApplicationViewModel extends BaseViewModel
{
    public final Application application;

    public ApplicationViewModel(final Application application) {
        super();
        this.application = application;
    }

    /**
     * The cast is unchecked, so asking for the wrong subtype fails at the caller's assignment, not
     * here.
     */
    public <T extends Application> T getApplication() {
        final Application application = this.application;
        return (T)application;
    }
}
