package app.remoteconfig;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

/**
 * The search of the transit explore screen's lines page (written from its callers: the screen keeps
 * one in TransitExploreState.lines and replaces its query as the user types): the vehicle type, the
 * query, the lines found, and whether more are loading, more can be loaded, or loading failed.
 */
public final class LineGroup {
    public final TransportType type;
    public final String query;
    public final List lines;
    public final boolean loading;
    public final boolean hasMore;
    public final boolean failed;

    public LineGroup(TransportType type, String query, List lines, boolean loading, boolean hasMore, boolean failed) {
        this.type = type;
        this.query = query;
        this.lines = lines;
        this.loading = loading;
        this.hasMore = hasMore;
        this.failed = failed;
    }

    /** Each set bit of mask leaves a field at its default: bus lines, no query, nothing found yet. */
    public LineGroup(TransportType type, String query, int mask) {
        this((mask & 1) != 0 ? TransportType.Bus : type, (mask & 2) != 0 ? "" : query, EmptyList.INSTANCE, false, false, false);
    }

    /** Each set bit of mask (2 query, 4 lines, 8 loading, 16 hasMore, 32 failed) keeps that field of state; the type is always kept. */
    public static LineGroup copy(LineGroup state, String query, List lines, boolean loading, boolean hasMore, boolean failed, int mask) {
        return new LineGroup(
                state.type,
                (mask & 2) != 0 ? state.query : query,
                (mask & 4) != 0 ? state.lines : lines,
                (mask & 8) != 0 ? state.loading : loading,
                (mask & 16) != 0 ? state.hasMore : hasMore,
                (mask & 32) != 0 ? state.failed : failed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineGroup)) {
            return false;
        }
        LineGroup group = (LineGroup) other;
        return type == group.type && query.equals(group.query) && lines.equals(group.lines) && loading == group.loading
                && hasMore == group.hasMore && failed == group.failed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, query, lines, loading, hasMore, failed);
    }

    @Override
    public String toString() {
        return "LineGroup(type=" + type + ", query=" + query + ", lines=" + lines + ", loading=" + loading + ", hasMore="
                + hasMore + ", failed=" + failed + ")";
    }
}
