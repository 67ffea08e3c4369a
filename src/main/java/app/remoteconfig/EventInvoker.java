/*
 * Adapts a zero-argument source and a one-argument callback into one zero-argument function. Each
 * invoke reads a SavePlacesModel from the source, wraps it in a SavePlacesRequest, passes that to
 * the callback and returns Unit.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Function0 source;

    public EventInvoker(Function0 function0, Function1 function1, int i) {
        this.kind = i;
        this.source = function0;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.source;
        Function1 function1 = this.callback;
        switch (i) {
            default:
                // The source is called again on every invoke, so each request carries a freshly
                // read model; a result that is not a SavePlacesModel fails the cast.
                function1.invoke(new SavePlacesRequest((SavePlacesModel) function0.invoke()));
                return unit;
        }
    }

    /**
     * Takes the same three values as the other constructor with the two functions in swapped
     * order, and stores identical fields.
     */
    public EventInvoker(Function1 function1, Function0 function0, int i) {
        this.kind = i;
        this.callback = function1;
        this.source = function0;
    }
}
