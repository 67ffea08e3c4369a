/*
 * Compose State wrapper that holds one fixed boolean and returns it boxed from getValue.
 */
package app.remoteconfig;
import androidx.compose.runtime.State;

public final class BooleanSetting implements State {
    public final boolean value;

    public BooleanSetting(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
