package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (R8 merged these click lambdas into one class and
 * its body is lost). Each kind calls the callback its caller hands it:
 * 1 the feedback send button (calls onClick unless a report is being sent),
 * 3 the nearby section's "see all" (hands onNearbyClick its results title),
 * 4 the wear connection row's second action (captures nothing, does nothing),
 * 5 the search bar's value change (writes the typed text into the query state),
 * 8 a sheet's dismiss click (calls onDismiss),
 * 12 a tap on the map display (hands the tap on to onTap).
 */
public final class ClickLambda extends Action2 implements Function0, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ClickLambda(int kind) {
        this(kind, null, null);
    }

    public ClickLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public ClickLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = false;
    }

    public ClickLambda(boolean flag, Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = null;
        this.flag = flag;
    }

    @Override
    public void execute() {
        invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                if (!flag) {
                    ((Function0) first).invoke();
                }
                break;
            case 3:
                ((Function1) second).invoke(new NearbySeeAll((String) first));
                break;
            case 8:
                ((Function0) first).invoke();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5:
                ((SearchQueryState) first).getQueryState().setValue((String) value);
                break;
            case 12:
                ((Function1) first).invoke(value);
                break;
            default:
                invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
