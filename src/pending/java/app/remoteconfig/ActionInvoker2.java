/*
 * A one-argument callback that takes a DrawScope2, evaluates the held ContentBlock and draws its
 * result on that scope. The index i is stored and switched on, but every branch makes the
 * identical call, including the default for values outside 0 to 7, so i does not change what
 * happens.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2
        implements Function1 {
    public final ContentBlock action;
    public final int i;

    public ActionInvoker2(ContentBlock action, int i) {
        this.i = i;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope2 drawScope = (DrawScope2) scope;
        switch (this.i) {
            case 0:
                // The block is invoked again on each call, so what is drawn is its current result
                // rather than a value captured at construction.
                drawScope.draw(this.action.invoke());
                return Unit.INSTANCE;
            case 1:
                drawScope.draw(this.action.invoke());
                return Unit.INSTANCE;
            case 2:
                drawScope.draw(this.action.invoke());
                return Unit.INSTANCE;
            case 3:
                drawScope.draw(this.action.invoke());
                return Unit.INSTANCE;
            case 4:
                drawScope.draw(this.action.invoke());
                return Unit.INSTANCE;
            case 5:
                drawScope.draw(this.action.invoke());
                return Unit.INSTANCE;
            case 6:
                drawScope.draw(this.action.invoke());
                return Unit.INSTANCE;
            case 7:
                drawScope.draw(this.action.invoke());
                return Unit.INSTANCE;
            default:
                drawScope.draw(this.action.invoke());
                return Unit.INSTANCE;
        }
    }
}
