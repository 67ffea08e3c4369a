/*
 * Composable content lambda that lays out a shape's content either inside a sized layout node or
 * directly in a Box. The packed long in timeoutMillis is used as a width and height pair, and its
 * unspecified value selects the plain Box path. clipEnabled chooses both the End or Start
 * arrangement and the flag passed to Alignment2.Box. Both paths remember a ContentLambda built
 * from shape, so it is rebuilt only when shape changes.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    public final long timeoutMillis;
    public final boolean clipEnabled;
    public final Modifier modifier;
    public final ShapeHolder shape;

    public ComposableContentLambda2(long timeout, boolean clipEnabled, Modifier modifier, ShapeHolder shape) {
        this.timeoutMillis = timeout;
        this.clipEnabled = clipEnabled;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Under the Compose changed-flag rules, low two bits equal to 2 mean no parameter changed,
        // letting shouldExecute skip; bit 0 is handed to shouldExecute as well.
        boolean parametersChanged = (intValue & 3) != 2;
        int flags = intValue & 1;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(parametersChanged, flags)) {
            long timeout = this.timeoutMillis;
            boolean clip = this.clipEnabled;
            Modifier modifier = this.modifier;
            ShapeHolder shape = this.shape;
            LockObject lockObject = CompositionMarkers.EMPTY;
            // 0x7FC000007FC00000: both packed halves are NaN
            if (timeout != 9205357640488583168L) {
                // The two branches use distinct replaceable group keys so Compose keeps their
                // slots apart when the size switches between specified and unspecified.
                composer2.startReplaceableGroup(3458246);
                HorizontalArrangement end = clip ? ArrangementPresets.End : ArrangementPresets.Start;
                // Width and height are unpacked from the long and passed as the first two size
                // bounds to PaddingUtils.sizeIn.
                Modifier modifier4SizeIn = PaddingUtils.sizeIn(modifier, PackedSize.widthOf(timeout), PackedSize.heightOf(timeout), 0.0f, 0.0f, 12);
                ColumnState columnStateRememberStyle = StyleCache.rememberStyle(end, BoundsPresets.CENTER, composer2, 0);
                int i = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier modifier4MaterializeWithComposer = ComposedModifierKt.materializeModifier(composer2, modifier4SizeIn);
                ComposeUiNode.Companion.getClass();
                // The node is created on first composition and reused on recomposition; its
                // measure policy, composition locals and key hash are then written so a reused
                // node picks up current values, and the materialized modifier follows.
                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer2.useNode();
                }
                BundleUtils.set(columnStateRememberStyle, composer2, RouteRequest4.SetMeasurePolicy);
                BundleUtils.set(currentLocalMap, composer2, RouteRequest4.SetResolvedCompositionLocals);
                BundleUtils.set(i, composer2, RouteRequest4.SetCompositeKeyHash);
                BundleUtils.endNode(composer2);
                BundleUtils.set(modifier4MaterializeWithComposer, composer2, RouteRequest4.SetModifier);
                boolean changed = composer2.changed(shape);
                Object objRememberedValue = composer2.rememberedValue();
                // lockObject is the empty marker rememberedValue returns when nothing is stored
                // yet, so the ContentLambda is built on first composition and again only when
                // shape changes.
                if (changed || objRememberedValue == lockObject) {
                    objRememberedValue = new ContentLambda(shape, 0);
                    composer2.updateRememberedValue(objRememberedValue);
                }
                Alignment2.Box(Modifier2.Companion, (ComposableContent) objRememberedValue, clip, composer2, 6);
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(4389176);
                boolean changed2 = composer2.changed(shape);
                Object objRememberedValue2 = composer2.rememberedValue();
                if (changed2 || objRememberedValue2 == lockObject) {
                    objRememberedValue2 = new ContentLambda(shape, 1);
                    composer2.updateRememberedValue(objRememberedValue2);
                }
                Alignment2.Box(modifier, (ComposableContent) objRememberedValue2, clip, composer2, 0);
                composer2.endReplaceGroup();
            }
        } else {
            // When skipping, skipToGroupEnd leaves the previous output of this group untouched.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
