package app.remoteconfig;

/**
 * Stand-in for a library type whose comparator R8 merged into SortComparator (kind 14: by
 * {@code rank}); the type itself is not identified and nothing in the tree makes one.
 */
public class RankedItem {
    public int rank;
}
