package app.remoteconfig;

/** The other-ways prompt's kind with no search behind it: no origin name, no progress, no options. */
public final class SearchOnly {
    public static final SearchOnly INSTANCE = new SearchOnly();

    private SearchOnly() {
    }
}
