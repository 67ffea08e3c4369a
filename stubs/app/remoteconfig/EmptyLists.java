package app.remoteconfig;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Stand-in for an invented name: fields holding Kotlin's empty list (kotlin.collections.EmptyList).
 */
public final class EmptyLists {

    public static final List EMPTY = EmptyList.INSTANCE;
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List empty = EmptyList.INSTANCE;
}
