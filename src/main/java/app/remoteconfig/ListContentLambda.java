/*
 * Builds the onboarding summary as a full-width column whose children are centred horizontally,
 * with one ToneListItem per SummaryItem in the list. The Compose runtime calls invoke with a
 * composer and the changed bits. The column's layout node is opened, configured, filled with the
 * rows and closed, all inside the same invocation.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import vms.remoteconfig.ConfigComposablesKt;

/**
 * Written from its caller (R8 lost its body): the onboarding summary's rows
 * (ComposeContentLambda10 kind 7 hands it the SummaryItem list), a full-width column with one
 * tone list item per row: its icon, title, chosen value and accent colour, placed by index and count.
 */
public final class ListContentLambda implements Function2 {
    public final List items;
    public final int kind;

    public ListContentLambda(List items, int kind, byte unused) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed bits equal 2 and the composer allows skipping, nothing is emitted and
        // the group is skipped. Bit 1 forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier columnModifier = SizeModifier.fillMaxWidth(Modifier2.INSTANCE, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.ARRANGE_TOP, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposerNodeHelper.materialize(composer, columnModifier);
            // This start must be paired with the endNode call after the rows, or the node tree of
            // the surrounding composition goes out of step.
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are set before prepareUpdate,
            // and the modifier after it, matching the sequence of Compose's Layout.
            BundleUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.prepareUpdate(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            int count = items.size();
            // Each row gets its index and the total count, so for three items the calls receive
            // (0,3), (1,3) and (2,3). An empty list leaves the column empty.
            for (int index = 0; index < count; index++) {
                SummaryItem item = (SummaryItem) items.get(index);
                ConfigComposablesKt.ToneListItem(item.iconRes, index, count, 0, item.title, item.value, composer, Modifier2.INSTANCE, item.accent);
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
