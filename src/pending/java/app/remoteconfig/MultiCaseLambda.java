/*
 * One composable Function2 whose caseIndex chooses among four bodies built from argument1,
 * argument2 and the long timeMillis. Case 0 draws GlowBox from a TimeSource and a Modifier. Case 1
 * builds a scaffold from a title string and a bottom-bar action, using the long for both colour
 * values. Case 2 wraps the content before passing it with a TextStyle to Checks.display, and every
 * other index calls Checks.renderBlock. Cases 1 to 3 skip when the composer allows it; case 0
 * never skips.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function2 {
    public final Object argument1;
    public final Object argument2;
    public final int caseIndex;
    /**
     * Passed as the third GlowBox argument in case 0, as both colour arguments in case 1, and as
     * the first argument to the Checks calls in the other cases.
     */
    public final long timeMillis;

    public MultiCaseLambda(final long timeMillis, final Object argument1, final ExtensionMarker extensionMarker, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.timeMillis = timeMillis;
        this.argument1 = argument1;
        this.argument2 = extensionMarker;
    }

    /**
     * Always selects case 0; the trailing int n is not stored.
     */
    public MultiCaseLambda(final TimeSource timeSource, final Modifier modifier4, final long timeMillis, final int n) {
        this.caseIndex = 0;
        this.argument1 = timeSource;
        this.argument2 = modifier4;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final Object argument1 = this.argument1;
        final Object argument2 = this.argument2;
        final Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                final TimeSource timeSource = (TimeSource) argument1;
                final Modifier modifier2 = (Modifier) argument2;
                final Composer composer1 = (Composer) o;
                ((Integer) o2).getClass();
                final int changed = ComposeUtils.changed(1);
                GlowDecorations.GlowBox(timeSource, modifier2, this.timeMillis, composer1, changed);
                return unit;
            }
            case 1: {
                final String text = (String) argument1;
                final Function0 action = (Function0) argument2;
                final Composer composer2 = (Composer) o;
                final int intValue = (Integer) o2;
                final boolean shouldRecompose = (intValue & 3) != 2;
                final int changedBit = intValue & 1;
                final Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
                    // The title and bottom bar are turned into composable lambdas with fixed keys
                    // through the composer. The scaffold's third argument is the bottom bar built
                    // from the action.
                    final Function2 titleContent = IntUtils.composableLambda(-1208002980, new TextLambda(text, 19, (byte) 0), composerImpl);
                    final Function2 bottomBar = IntUtils.composableLambda(-707800422, new ActionLambda(11, action), composerImpl);
                    final long containerColor = this.timeMillis;
                    ScaffoldComponents.scaffold(titleContent, null, bottomBar, null, 0.0f, null, ColorFactory.create(containerColor, containerColor, composerImpl), null, null, composerImpl, 390, 442);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final TextStyle style = (TextStyle) argument1;
                final Function2 content = (Function2) argument2;
                final Composer composer3 = (Composer) o;
                final int intValue = (Integer) o2;
                final boolean shouldRecompose = (intValue & 3) != 2;
                final int changedBit = intValue & 1;
                final Composer composerImpl = (Composer) composer3;
                if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
                    // Wraps the given content in a ComposableWrapper with selector 2 before
                    // handing it to Checks.display.
                    final Function2 wrappedContent = IntUtils.composableLambda(-1767363041, new ComposableWrapper(content, 2), composerImpl);
                    Checks.display(this.timeMillis, style, wrappedContent, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final TextStyle style = (TextStyle) argument1;
                final Function2 block = (Function2) argument2;
                final Composer composer4 = (Composer) o;
                final int intValue = (Integer) o2;
                final boolean shouldRecompose = (intValue & 3) != 2;
                final int changedBit = intValue & 1;
                final Composer composerImpl = (Composer) composer4;
                if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
                    // Passes the block through unwrapped, with changed flags 0.
                    Checks.renderBlock(this.timeMillis, style, block, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
