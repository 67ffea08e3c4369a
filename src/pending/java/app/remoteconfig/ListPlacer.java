/*
 * Function object whose behaviour is chosen by kind. Kind 0 takes a LayoutRunner, places every
 * stored placeable at offset (0, 0) in list order and returns Unit. Every other kind treats the
 * argument as a Number index, reads that element and returns null.
 */
package app.remoteconfig;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListPlacer implements Function1 {
    public final int kind;
    public final ArrayList placeables;

    public ListPlacer(int i, ArrayList arrayList) {
        this.kind = i;
        this.placeables = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ArrayList arrayList = this.placeables;
        switch (i) {
            case 0:
                LayoutRunner runner = (LayoutRunner) obj;
                // size is the last index; an empty list gives -1, so no placement happens.
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    int index = 0;
                    while (true) {
                        LayoutRunner.placeRelative(runner, (ParamHolder) arrayList.get(index), 0, 0);
                        if (index == size) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The element read is discarded, but an index outside the list still throws
                // IndexOutOfBoundsException.
                arrayList.get(((Number) obj).intValue());
                break;
            case 2:
                arrayList.get(((Number) obj).intValue());
                break;
            case 3:
                arrayList.get(((Number) obj).intValue());
                break;
            case 4:
                arrayList.get(((Number) obj).intValue());
                break;
            case 5:
                arrayList.get(((Number) obj).intValue());
                break;
            default:
                arrayList.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
