package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the search screen's state when a search
 * failed, with the title and message the error state shows.
 */
public final class SearchError extends Preconditions2 {
    public final ErrorInfo info;
    /** Whether the error state offers its retry button (the first of its two buttons). */
    public final boolean showFirst;
    /** Whether the error state offers the search settings button (the second). */
    public final boolean showSecond;

    public SearchError(ErrorInfo info) {
        this(info, true, true);
    }

    public SearchError(ErrorInfo info, boolean showFirst, boolean showSecond) {
        this.info = info;
        this.showFirst = showFirst;
        this.showSecond = showSecond;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SearchError && info.equals(((SearchError) other).info)
                && showFirst == ((SearchError) other).showFirst && showSecond == ((SearchError) other).showSecond);
    }

    @Override
    public int hashCode() {
        return (info.hashCode() * 31 + (showFirst ? 1 : 0)) * 31 + (showSecond ? 1 : 0);
    }
}
