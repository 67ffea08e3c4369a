package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit): the content (kind 0) of the prompt that
 * NavigationMapScreen animates in while the transit explore state is open. Its body was lost; it
 * captures only the TransitViewModel and no composable of the tree takes that alone, so it emits
 * nothing.
 */
public final class PromptContent implements Function3 {
    public final int kind;
    public final TransitViewModel viewModel;

    public PromptContent(int kind, TransitViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return Unit.INSTANCE;
    }
}
