package app.remoteconfig;

import java.util.Objects;

/** Written from its callers (SearchSheetKt): a stop is being edited; {@link #target} says where the empty entry goes. */
public final class StopEdit extends RouteEditState {
    public final EditTarget target;

    public StopEdit(EditTarget target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof StopEdit && Objects.equals(target, ((StopEdit) other).target);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(target);
    }
}
