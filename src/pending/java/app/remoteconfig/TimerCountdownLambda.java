/*
 * Works as a two-branch composable lambda picked by index, both branches taking a Composer and a
 * changed-flags int. Branch 0 reads the card shape and the container and content colors from the
 * theme, then passes a new branch 1 instance, wrapped under key 1116120660, as the card's content.
 * Branch 1 emits a row node padded 16 on every side, holding a 28 timer icon and a weighted column
 * with a label and the countdown. Both instances hold the same MutableLongState, but only branch 1
 * reads it. Either branch calls skipToGroupEnd when shouldExecute declines.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 draws the card shell and nests an index 1 instance as its content; both share the same
 * time state, so the inner row reads the live value.
 */
public final class TimerCountdownLambda implements Function2 {
    /**
     * Read only by branch 1 through getLongValue; branch 0 just hands it to the nested instance.
     */
    public final MutableLongState timeState;
    /**
     * 0 selects the card branch; every other value selects the row branch.
     */
    public final int index;

    public TimerCountdownLambda(MutableLongState mutableLongState, int i) {
        this.index = i;
        this.timeState = mutableLongState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Modifier modifier2 = Modifier2.INSTANCE;
        // Used by branch 0 as the false result of its changed test.
        boolean fallback = false;
        MutableLongState timeState = this.timeState;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // obj2 holds the change bits, so 2 in the low two bits gives changed false and
                    // flag 0, while 3 gives changed true and flag 1.
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    // When this returns false the body is skipped as a whole, so the card and its
                    // nested content are not rebuilt.
                    if (impl.shouldExecute(changed, flag)) {
                        LocalKey themeKey = SharedStateKt.THEME;
                        // The theme is looked up once per value with the same key, for the shape
                        // and the two colors.
                        CornerShape shape = ((ThemeValues) impl.consume(themeKey)).shapes.card;
                        long containerColor = ((ThemeValues) impl.consume(themeKey)).colors.containerColor;
                        long contentColor = ((ThemeValues) impl.consume(themeKey)).colors.contentColor;
                        // Full-width card with 24 top padding; the mask 13 leaves the other sides
                        // at their defaults.
                        SurfaceCard.card(PaddingModifier2.paddingSidesDefaults(PaddingUtils.fillWidth(modifier2, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13), shape, containerColor, contentColor, 0.0f, 0.0f, null,
                                IntUtils.composableLambda(1116120660, new TimerCountdownLambda(timeState, 1), impl), impl, 12582912, 112);
                    } else {
                        // Skipping keeps the group's slots consistent with the composition that
                        // already exists.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        Modifier rowModifier = PaddingModifier2.paddingAll(modifier2, 16.0f);
                        // Row children are centered on the vertical axis.
                        RangeKey alignment = Alignment.Companion.getCenterVertically();
                        // Row children are spaced 12 apart.
                        RowPolicy policy = RowKt.rowMeasurePolicy(new Spacing(12.0f, true, new Logger3(15)), alignment, impl, 48);
                        // The key hash is taken before the node starts and is written to it a few
                        // lines below.
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        // A reusable node is opened for the row; the node is created only while
                        // inserting, otherwise the existing one is reused.
                        impl.startReusableNode();
                        boolean inserting = impl.getInserting();
                        // The same node factory is reused for the inner column.
                        ComposableLambdaSwitch nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        // The setters fetched here are reused for the column at 187 to 192, in the
                        // same order: policy, locals, key hash, modifier.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        BundleUtils.update(policy, impl, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        BundleUtils.update(locals, impl, setLocals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        BundleUtils.update(integer, impl, setKeyHash);
                        // Runs between the key-hash update and the modifier update, so the key is
                        // committed before the modifier is set.
                        BundleUtils.commitKey(impl);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        BundleUtils.update(materialized, impl, setModifier);
                        // The timer icon is 28 square with a null second argument.
                        IconImage.resource(R.drawable.omn_ic_timer, null, PaddingUtils.size(modifier2, 28.0f), 0L, impl, 432, 8);
                        // Weight 1.0 with fill true makes the column take all width the icon
                        // leaves.
                        WeightNodeElement weight = new WeightNodeElement(1.0f, true);
                        // The column takes weight 1 so the text block fills the width left over
                        // after the 28 timer icon.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                        // The column gets its own key hash, locals and materialized modifier,
                        // captured after the row node is open.
                        int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = impl.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(impl, weight);
                        // Each startReusableNode here and at 155 needs a matching endNode at the
                        // end of the body.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        BundleUtils.update(columnPolicy, impl, setPolicy);
                        BundleUtils.update(locals1, impl, setLocals);
                        // Sets and commits the key hash of the inner column in one call, in place
                        // of the separate update and commit used for the outer row.
                        NodeUpdates.updateKeyHash(hashCode1, impl, setKeyHash, impl);
                        BundleUtils.update(materialized1, impl, setModifier);
                        // The label text comes from the text_time_left resource and uses the body
                        // typography.
                        String s = StringResources.string(impl, R.string.text_time_left);
                        LocalKey themeKey = SharedStateKt.THEME;
                        ComposeRuntime.text(s, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) impl.consume(themeKey)).typography.body, impl, 0, 0,
                                131070);
                        // The time is read inside this body, so only this inner content recomposes
                        // when the value changes, not the enclosing card.
                        IconResources.countdown(timeState.getLongValue(), null, null, ((ThemeValues) impl.consume(themeKey)).typography.title.copyWith(TextWeights.EMPHASIS), false, false, false, impl, 0);
                        // Two endGroup calls close the inner column and then the outer row, in
                        // reverse order of opening.
                        impl.endNode();
                        // Leaving out either endNode leaves the node stack unbalanced for the
                        // siblings that follow.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    // Both branches return Unit whether they ran or skipped.
                    return unit;
                }
        }
    }
}
