package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost the lambda class; the decompiler named it CallbackActionLambda,
 * whose class is the (kind, Function0) role): the select callback of a route preference row
 * (ComposeContentLambda6 kind 21, handed to RemoteConfigComposables2.drawSelectionListItem with the
 * row's selected index). The picked index's value goes to the option's onChange.
 */
public final class OptionSelectLambda implements Function1 {
    public final int kind;
    public final RoutePreferenceOption option;

    public OptionSelectLambda(int kind, RoutePreferenceOption option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object invoke(Object index) {
        option.onChange.invoke(option.values.get((Integer) index));
        return Unit.INSTANCE;
    }
}
