package app.remoteconfig;

import java.util.Objects;

/**
 * Written from its callers (the first commit lacks it): what the set-up screen's map look step shows,
 * the map theme setting ({@code kind}, as {@code Utils.getTheme} stores it) and the map appearance
 * size ({@code size}: "small", "regular" or "large").
 */
public final class MapStepState {
    public final int kind;
    public final String size;

    public MapStepState(int kind, String size) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapStepState && kind == ((MapStepState) other).kind
                && Objects.equals(size, ((MapStepState) other).size);
    }

    @Override
    public int hashCode() {
        return kind * 31 + Objects.hashCode(size);
    }

    @Override
    public String toString() {
        return "MapStepState(kind=" + kind + ", size=" + size + ")";
    }
}
