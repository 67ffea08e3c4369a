package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (RouteOverviewComponents.extractNativeLibs, the transit options sheet
 * NavigationUiKt.TabSelector): the options applied close the sheet and go to the view model as
 * TransitOptionsChanged, which asks for the journeys again with them.
 */
public final class TransitOptionsApplyAction implements Function1 {
    private final Function1 onIntent;
    private final MutableState sheetVisible;

    public TransitOptionsApplyAction(Function1 onIntent, MutableState sheetVisible, int kind) {
        this.onIntent = onIntent;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object invoke(Object options) {
        sheetVisible.setValue(Boolean.FALSE);
        onIntent.invoke(new TransitOptionsChanged((TransitOptions) options));
        return Unit.INSTANCE;
    }
}
