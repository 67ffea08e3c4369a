package app.remoteconfig;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A one-argument callback with two behaviours selected by kind, which the constructor used sets.
 */
public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object source;
    public final Object item;
    public final int primary;
    public final int secondary;
    public final Object scope;

    public ActionFunction(int primary, int secondary, String item, List source, Function1 scope) {
        this.kind = 0;
        this.source = source;
        this.item = item;
        this.primary = primary;
        this.secondary = secondary;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.scope;
        Object obj3 = this.item;
        Object obj4 = this.source;
        switch (this.kind) {
            case 0:
                List list = (List) obj4;
                String text = (String) obj3;
                Function1 callback = (Function1) obj2;
                FutureHelpers listScope = (FutureHelpers) obj;
                // Case 0 adds one lazy list item per entry of list, each with a key and content
                // type derived from the list.
                KeyProvider keyProvider = new KeyProvider(15);
                int size = list.size();
                IndexedKey indexedKey = new IndexedKey(27, keyProvider, list);
                ContentTypeProvider contentTypeProvider = new ContentTypeProvider(list, 22);
                RouteItemComposable p = new RouteItemComposable(this.primary, this.secondary, text, list, callback);
                Function2 content = ComposableLambdaKt.composableLambdaInstance(802480018, true, p);
                ((ChannelSession) listScope).addItems(size, indexedKey, contentTypeProvider, content);
                return unit;
            default:
                AlignedNode alignedNode = (AlignedNode) obj4;
                ParamHolder paramHolder = (ParamHolder) obj3;
                DirectionScope directionScope = (LazyLayoutScope) obj2;
                LayoutRunner layoutRunner = (LayoutRunner) obj;
                Function2 suspendFunction2 = alignedNode.alignment;
                int width = paramHolder.width;
                // Remaining space is the container size (primary, secondary) minus the child size;
                // it is packed as width in the high 32 bits and height in the low 32.
                int dx = this.primary - width;
                int height = paramHolder.height;
                // The mask keeps a negative height difference from spilling sign bits into the
                // width half; for example dx 10 and dy -2 pack as 0x0000000AFFFFFFFE.
                long packedSize = (long) dx << 32 | this.secondary - height & 0xffffffffL;
                // The alignment turns the remaining space and layout direction into the packed
                // offset where the child is placed.
                LayoutRunner.place(layoutRunner, paramHolder, ((PackedValue) suspendFunction2.invoke(new PackedSize2(packedSize), directionScope.getLayoutDirection())).packed);
                return unit;
        }
    }

    public ActionFunction(AlignedNode source, int primary, ParamHolder item, int secondary, LazyLayoutScope scope) {
        this.kind = 1;
        this.source = source;
        this.primary = primary;
        this.item = item;
        this.secondary = secondary;
        this.scope = scope;
    }
}
