/*
 * Turns a saved place and a one-argument callback into a no-argument function. Calling it wraps
 * the SavePlacesModel in a SavedPlaceAction, passes that to the callback and returns Unit.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModelCallbackInvoker implements Function0 {
    public final int index;
    public final Function1 action;
    public final SavePlacesModel model;

    public ModelCallbackInvoker(Function1 action2, SavePlacesModel geoPlace, int i) {
        this.index = i;
        this.action = action2;
        this.model = geoPlace;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the index given at construction does not change the
        // result.
        switch (this.index) {
            case 0:
                Unit unit = Unit.INSTANCE;
                this.action.invoke(new SavedPlaceAction(this.model));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                this.action.invoke(new SavedPlaceAction(this.model));
                return unit2;
        }
    }
}
