/*
 * Handler that creates a request from a composer scope and a value, dispatches values, and
 * cancels.
 */
package app.remoteconfig;

import androidx.compose.runtime.ScopeUpdateScope;

public interface RequestHandler {
    void cancel();

    RequestHandle createRequest(ScopeUpdateScope composerScope, Object obj);

    void dispatch(Object obj);
}
