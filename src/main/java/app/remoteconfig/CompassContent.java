/*
 * Implements a two-argument Compose lambda that renders one of three compass screen bodies, picked
 * by variant. Variant 0 draws the compass through CompassPainter when the composer cannot skip.
 * Variant 1 emits a full-width box, padded by system-bar insets and fixed padding, that holds a
 * north/target segmented selector. Any other variant redraws the compass with adjusted changed
 * flags on the restart path. All variants share the state and activity given to the constructor.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Composable bodies of the compass screen; {@link #variant} selects which one
 * {@link #invoke(Object, Object)} runs.
 */
@SuppressWarnings({"unused", "UnnecessaryUnboxing", "unchecked", "deprecation", "UnnecessaryLocalVariable", "DataFlowIssue", "EmptyMethod"})
public final class CompassContent implements Function2 {
    public final int variant;

    public final CompassState state;

    public final CompassActivity activity;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Dispatch is on the variant fixed at construction, so one class instance always renders
        // the same body.
        switch (this.variant) {
            case 0:return renderContent((Composer)p0, ((Integer)p1).intValue());
            case 1:return renderTabs((Composer)p0, ((Integer)p1).intValue());
            default:return renderRecomposed((Composer)p0, ((Integer)p1).intValue());
        }
    }
    private Object renderContent(Composer p0, int p1) {
        // Runs the body only when the low two bits of the changed mask differ from 2 or the
        // composer requires execution; otherwise the group is skipped and its last output kept.
        if(!p0.shouldExecute((p1&3)!=2, p1&1)) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CompassPainter.render(this.state, this.activity, p0, 0);
        return Unit.INSTANCE;
    }
    // The trailing byte is ignored; variant takes i directly.
    public CompassContent(CompassState state, CompassActivity activity, int i, byte b) {
        this.variant = i;
        this.state = state;
        this.activity = activity;
    }
    private Object renderRecomposed(Composer p0, int p1) {
        // This path skips the shouldExecute check and always redraws, passing flags derived from 1
        // through updateChangedFlags.
        CompassPainter.render(this.state, this.activity, p0, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
    // Ignores i and always builds variant 2, the recomposition form.
    public CompassContent(CompassState state, CompassActivity activity, int i) {
        this.variant = 2;
        this.state = state;
        this.activity = activity;
    }
    private Object renderTabs(Composer p0, int p1) {
        if(!p0.shouldExecute((p1&3)!=2, p1&1)) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0f);
        // System-bar insets are read from the composition, so the padding follows bar changes on
        // recomposition.
        WindowInsets density = WindowInsetsHolder.Companion.current(p0, 0).getSystemBars();
        modifier = WindowInsetsPaddingKt.windowInsetsPadding(modifier, InsetSides.only(density, 32));
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int hash = Long.hashCode(p0.getCompositeKeyHashCode());
        CompositionLocalMap locals = p0.getCurrentCompositionLocalMap();
        Modifier paddedModifier = PaddingModifier2.padding(modifier, 16.0f, 12.0f);
        modifier = ComposedModifierKt.materializeModifier(p0, paddedModifier);
        ComposeUiNode.Companion.getClass();
        // Node emission: a new layout node is created only while inserting, otherwise the existing
        // one is reused; the measure policy, composition locals, key hash and modifier are then
        // applied before the children, and endNode below closes it.
        p0.startReusableNode();
        if(p0.getInserting()) {
            p0.createNode(ComposeUiNode.Companion.getConstructor());
        }
        else {
            p0.useNode();
        }
        BundleUtils.set(boxMeasurePolicy, p0, ComposeUiNode.Companion.getSetMeasurePolicy());
        BundleUtils.set(locals, p0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        BundleUtils.set(hash, p0, ComposeUiNode.Companion.getSetCompositeKeyHash());
        BundleUtils.endNode(p0);
        BundleUtils.set(modifier, p0, ComposeUiNode.Companion.getSetModifier());

        List labels = CollectionUtils.toList(new String[]{StringResources.resolve(p0, R.string.north), StringResources.resolve(p0, R.string.target)});
        // The selector opens on the second option (target) when the state is active, else on the
        // first (north).
        int initiallySelected = this.state.isActive() ? 1 : 0;
        List icons = CollectionUtils.toList(new Integer[]{R.drawable.omn_ic_north, R.drawable.omn_ic_near_me});
        long selectedIconTint = AppTheme.colors(p0).primary;
        // Caps the selector width at 480 dp while allowing it to shrink to zero.
        Modifier tabsModifier = PaddingUtils.widthIn(Modifier2.INSTANCE, 0.0f, 480.0f, 1);
        boolean tabsChanged = p0.changedInstance(this.activity);
        Object rememberedChanged = p0.rememberedValue();
        // The selection callback is rebuilt only when the activity instance changed or nothing is
        // remembered yet, so recompositions otherwise keep the same callback object.
        if((tabsChanged) || rememberedChanged == CoroutineSingletons.EMPTY) {
            rememberedChanged = new DispatchFunction2(16, this.activity);
            p0.updateRememberedValue(rememberedChanged);
        }
        ColorUtils2.segmentedSelector(labels, initiallySelected, (Function1)rememberedChanged, tabsModifier,
                false, icons, true, selectedIconTint, p0, 1575936, 16);
        p0.endNode();
        return Unit.INSTANCE;
    }
}
