package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the search screen's state when a search
 * failed, with the title and message the error state shows.
 */
public final class SearchError extends Preconditions2 {
    public final ErrorInfo info;

    public SearchError(ErrorInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SearchError && info.equals(((SearchError) other).info));
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }
}
