package app.remoteconfig;

/**
 * Stand-in for a library type whose comparator R8 merged into SortComparator (kind 15: by
 * {@code position}); the type itself is not identified and nothing in the tree makes one.
 */
public class OrderedEntry {
    public int position;
}
