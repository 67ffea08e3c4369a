package app.remoteconfig;

import java.util.Objects;

/** Written from its callers (SearchSheetKt): the start point is being edited; {@link #target} says where the empty entry goes. */
public final class StartEdit extends RouteEditState {
    public final EditTarget target;

    public StartEdit(EditTarget target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof StartEdit && Objects.equals(target, ((StartEdit) other).target);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(target);
    }
}
