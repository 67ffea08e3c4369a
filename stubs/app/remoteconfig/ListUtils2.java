package app.remoteconfig;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt.addAll under an invented name.
 */
public final class ListUtils2 {

    public static boolean addAll(Collection target, Iterable elements) { return CollectionsKt.addAll(target, elements); }
}
