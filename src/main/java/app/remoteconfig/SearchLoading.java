package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the search screen's state while a search
 * runs; the search section shows placeholders for it. Its callers read no member of it.
 */
public final class SearchLoading extends Preconditions2 {
}
