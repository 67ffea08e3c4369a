package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit lacks it; WearConnectionDialogKt's dialog): kind 4 is the
 * dialog's dismiss-button slot, kind 5 its text slot over the watch node lists. Kind 4 (the view model,
 * the dismiss action, the watches without and with the app) is a text button that stops listening for
 * watches and closes the dialog (UnregisterCallback's first form), labelled by ScreenContentLambda4
 * kind 10 (OK with no watch, else close). Kind 5 (the watches without and with the app, the view model,
 * the chosen watches) is the watch list in one column: a row for each watch with the app
 * (ComposeContentLambda8 kind 10: open the app on it, choose it), then one for each watch without it
 * (ScreenContentLambda4 kind 11: install it there).
 */
public final class ConnectionContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ConnectionContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 4) {
            ButtonGroup.textButton(new UnregisterCallback((WearConnectionViewModel) first, (Function0) second),
                    IntUtils.composableLambda(-1212046531, new ScreenContentLambda4(10, third, fourth), composer), composer, 0, 0);
            return Unit.INSTANCE;
        }
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, Alignment.Companion.getStart(), composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        BundleUtils.applyUpdate(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        BundleUtils.applyUpdate(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        BundleUtils.applyUpdate(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
        BundleUtils.markNode(composer);
        BundleUtils.applyUpdate(modifier, composer, ComposeUiNode.Companion.getSetModifier());
        new ComposeContentLambda8(second, third, fourth, 10).invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        new ScreenContentLambda4(11, first, third).invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
