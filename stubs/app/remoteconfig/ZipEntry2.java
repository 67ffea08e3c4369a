package app.remoteconfig;

/**
 * Stand-in for a library type whose comparator R8 merged into SortComparator (kind 16: by
 * {@code name}); the type itself is not identified and nothing in the tree makes one.
 */
public class ZipEntry2 {
    public String name;
}
