/*
 * Wraps composable content in a state object made by StateFactory.stateOf and kept in scope.
 */
package app.remoteconfig;
import androidx.compose.runtime.MutableState;

public final class ScopeHolder extends ContentElement implements ContextElementDefaults {
    public final MutableState scope;

    public ScopeHolder(ComposableContent content) {
        this.scope = StateFactory.stateOf(content);
    }
}
