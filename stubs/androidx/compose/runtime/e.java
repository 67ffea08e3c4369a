package androidx.compose.runtime;

/**
 * Stand-in for an obfuscated name: R8 renamed Compose runtime's state factories (SnapshotStateKt and
 * its primitive siblings) to androidx.compose.runtime.e in the app, and the decompiled code calls
 * them by that name. The served runtime keeps the real names, so each member hands on to one.
 */
public final class e {
    private e() {
    }

    /** mutableFloatStateOf(value). */
    public static MutableFloatState a(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState b(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> d(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static <T> MutableState<T> e(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value), called from a composable body. */
    public static <T> State<T> f(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
