package app.remoteconfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for a class that R8 merged from Kotlin library helpers; each member hands on to the real
 * library (so far the one that the files in the build call).
 */
public final class AnchorTypes {

    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }
    public static <T> List<T> categoryList(T element) { return CollectionsKt.listOf(element); }
}
