package app.remoteconfig;

import java.util.Objects;

/** Written from its callers (SearchSheetKt): a route point is being edited; {@link #target} says where the empty entry goes. */
public final class PointEdit extends RouteEditState {
    public final EditTarget target;

    public PointEdit(EditTarget target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PointEdit && Objects.equals(target, ((PointEdit) other).target);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(target);
    }
}
