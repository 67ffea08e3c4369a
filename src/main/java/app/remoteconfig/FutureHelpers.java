package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public interface FutureHelpers {
    /**
     * Bit 0 of the last argument means the name was not given, and it forces the name to null
     * whatever was passed.
     */
    static void sendNamed(LazyListScope futureHelpers, String str, Function3 suspendFunction3, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        futureHelpers.item(str, null, suspendFunction3);
    }

    /**
     * Adds the given count of entries with no key and no content type.
     */
    static void sendIndexed(LazyListScope futureHelpers, int i, Function2 composableContent2) {
        futureHelpers.items(i, null, index -> null, (Function4) composableContent2);
    }

    /**
     * Adds a sticky header with no key and no content type.
     */
    static void sendTracked(LazyListScope futureHelpers, Function2 composableContent2) {
        // The header's content takes no index; the sticky header's content gets one and drops it.
        Function4 header = (scope, index, composer, changed) -> ((Function3) composableContent2).invoke(scope, composer, changed);
        futureHelpers.stickyHeader(null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1588696110, true, header));
    }
}
