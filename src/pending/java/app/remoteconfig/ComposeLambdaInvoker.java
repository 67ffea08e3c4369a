/*
 * A Compose lambda of (Composer, changed flags) whose behaviour is chosen by kind. Kind 0 calls
 * IconImage.Show and kind 1 calls FloatPairCache.Show, both with the stored content and theme. Any
 * other kind renders a NavDrawerComposables.DrawerSheet. The sheet's color is resolved from
 * LocalContentSpec, its insets come from the current composer, and its body is a composable lambda
 * that wraps content and theme in LambdaContent. Every branch returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final Function0 content;
    public final Function1 theme;
    public final int kind;

    public ComposeLambdaInvoker(Function0 content, Function1 theme) {
        // The two-argument constructor fixes kind at 2, which takes the default branch in invoke.
        this.kind = 2;
        this.content = content;
        this.theme = theme;
    }

    /**
     * The flags argument is not stored; only kind decides the branch.
     */
    public ComposeLambdaInvoker(Function0 content, Function1 theme, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Kinds 0 and 1 ignore p2 and pass changed flags built from the constant 1.
                IconImage.Show(this.content, this.theme, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                FloatPairCache.Show(this.content, this.theme, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) p1;
                int changed = (Integer) p2;
                // The low two bits of changed decide whether parameters count as changed. For
                // example, changed = 2 gives false and changed = 3 gives true. shouldExecute uses
                // this and the lowest bit to choose between composing and skipToGroupEnd.
                boolean paramsChanged = (changed & 3) != 2;
                int skipFlag = 1 & changed;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer3;
                if (composerImpl.shouldExecute(paramsChanged, skipFlag)) {
                    long color = ColorValues.resolve(
                            ((InputValue) composerImpl.consume(SharedStateKt.LocalContentSpec)).value);
                    WeakHashMap instances = ViewBinder.instances;
                    UnionConstraints insets = ComposeHelpers.currentInsets(composerImpl).insets;
                    int start = InsetSides.start;
                    int vertical = InsetSides.vertical;
                    // The flags 9 | 0x30 come to 57.
                    NavDrawerComposables.DrawerSheet(null, null, color, 0L, new WorkSpecContext(insets, 9 | 0x30),
                            IntUtils.composableLambda(-2036145024, new LambdaContent(this.content, this.theme, 0),
                                    composerImpl),
                            composerImpl, 1572864);
                } else {
                    // Skipping keeps the composer's group structure balanced when nothing needs
                    // recomposing.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
