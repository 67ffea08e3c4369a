package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (lost with R8): the click of an option of
 * the map text size picker (ComposeSwitchLambda case 23): the picked index's appearance size (OnboardSetupScreens.sizeLabels: small, regular, large) is handed to the map set-up step's selection callback.
 */
public final class IndexCallbackLambda implements Function1 {
    public final int kind;
    public final Function1 onSelect;

    public IndexCallbackLambda(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object index) {
        onSelect.invoke(OnboardSetupScreens.sizeLabels.get((Integer) index));
        return Unit.INSTANCE;
    }
}
