package app.remoteconfig;

import java.util.List;

/**
 * Written from its callers (the first commit lacks it): the search screen's state once results
 * have come in. Its callers declare the search states as Preconditions2, the base R8 left them.
 */
public final class ResultsState extends Preconditions2 {
    public final List results;

    public ResultsState(List results) {
        this.results = results;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResultsState && results.equals(((ResultsState) other).results));
    }

    @Override
    public int hashCode() {
        return results.hashCode();
    }

    @Override
    public String toString() {
        return "Results(results=" + results + ")";
    }
}
