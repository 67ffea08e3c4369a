/*
 * A Provider whose get builds a new DefaultInstance on every call.
 */
package app.remoteconfig;

import dagger.internal.Provider;

public final class ObjectProvider
        implements Provider {

    @Override
    public Object get() {
        return new DefaultInstance();
    }
}
