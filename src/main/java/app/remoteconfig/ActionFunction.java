/*
 * Acts as a one-argument Kotlin function that, applied to a LazyListScope, adds one lazy-list row
 * for each element of the stored list. Each row is drawn by a RouteItemComposable built from the
 * two stored ints, the text, the list and the callback.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function4;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int primary;
    public final int secondary;
    public final Object third;

    /**
     * The only constructor sets kind to 0, so invoke always takes the list branch. The constructor
     * stores the list in first, the text in second and the callback in third.
     */
    public ActionFunction(int primary, int secondary, String text, List list, Function1 callback) {
        this.kind = 0;
        this.first = list;
        this.second = text;
        this.primary = primary;
        this.secondary = secondary;
        this.third = callback;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                List list = (List) first;
                String text = (String) second;
                Function1 callback = (Function1) third;
                LazyListScope listScope = (LazyListScope) receiver;
                Function1 keyProvider = null;
                // The row count is read from the list each time invoke runs, so an empty list adds
                // no rows. Keys are null and every content type is null, so all rows share one
                // type.
                int size = list.size();
                Function1 indexedKey = keyProvider;
                Function1 contentTypeProvider = index -> null;
                Function2 content = ComposableLambdaKt.composableLambdaInstance(802480018, true, new RouteItemComposable(this.primary, this.secondary, text, list, callback));
                listScope.items(size, indexedKey, contentTypeProvider, (Function4) content);
                return unit;
            default:
                return unit;
        }
    }
}
