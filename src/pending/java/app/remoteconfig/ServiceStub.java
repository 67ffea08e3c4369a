/*
 * Abstract Binder base for ICustomTabsService implementations that defines transaction code 0.
 */
package app.remoteconfig;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ICustomTabsService {

    public static final int DEFAULT_TRANSACTION = 0;
}
