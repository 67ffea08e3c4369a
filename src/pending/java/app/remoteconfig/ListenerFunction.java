/*
 * Single-argument function that places its stored ParamHolder at offset (0, 0) within the
 * PlaceScope it receives, then returns Unit.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerFunction extends BaseFunction implements Function1 {
    public final int caseIndex;
    public final ParamHolder target;

    public ListenerFunction(ParamHolder target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ParamHolder target = this.target;
        // Cases 0, 1 and 2 all call placeAt, and any other caseIndex calls placeRelativeAt; in
        // every case the argument must be a PlaceScope, or the cast throws ClassCastException.
        switch (caseIndex) {
            case 0:
                PlaceScope.placeAt((PlaceScope) obj, target, 0, 0);
                return unit;
            case 1:
                PlaceScope.placeAt((PlaceScope) obj, target, 0, 0);
                return unit;
            case 2:
                PlaceScope.placeAt((PlaceScope) obj, target, 0, 0);
                return unit;
            default: {
                PlaceScope scope = (PlaceScope) obj;
                PlaceScope.placeRelativeAt(scope, target, 0, 0);
                return unit;
            }
        }
    }
}
