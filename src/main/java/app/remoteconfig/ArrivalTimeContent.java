/*
 * Composes one piece of a transit journey screen as a Compose lambda that takes a Composer and
 * change flags. Variant 0 emits a row with an arrive label stretched across the free width and,
 * when the journey has an arrival time, the formatted time after it. Variant 1 hands the same
 * journey to NavigationUiKt.ScheduleIcon. Both variants read only the journey captured at
 * construction, and the chosen variant stays fixed for the instance's lifetime.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.time.OffsetDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;

public final class ArrivalTimeContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the arrival row, and any other value draws the
     * schedule icon.
     */
    public final int switchId;
    public final TransitJourney arrivalInfo;

    public ArrivalTimeContent(TransitJourney transitJourney) {
        this.switchId = 0;
        this.arrivalInfo = transitJourney;
    }

    // The int argument only selects the second variant.
    public ArrivalTimeContent(TransitJourney transitJourney, int variant) {
        this.switchId = 1;
        this.arrivalInfo = transitJourney;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        Unit unit = Unit.INSTANCE;
        TransitJourney transitJourney = this.arrivalInfo;
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                // shouldExecute uses this flag test together with the low bit to decide whether
                // the body runs; when it declines, skipToGroupEnd keeps what was composed before.
                boolean shouldRender = (changedFlags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.START, Alignment.Companion.getTop(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier2.INSTANCE);
                    // Node setup follows the layout-node protocol: create a new node while
                    // inserting, otherwise reuse the existing one, then apply measure policy,
                    // composition locals and key hash, initialise the node, and set the modifier
                    // last.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.initNode(composerImpl);
                    BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    String arriveLabel = StringResources.getString(composerImpl, R.string.route_transit_arrive);
                    CompositionLocal themeKey = ComposeLocalKey.THEME;
                    TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.titleMedium;
                    // A weight of 1 with fill true makes the label take all the width the time
                    // text leaves, so the time sits at the row's end.
                    ComposeRuntime.text(arriveLabel, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131068);
                    OffsetDateTime arrivalTime = transitJourney.arriveAt;
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the layout with a time from the one without when arriveAt switches between
                    // null and a value; the single endReplaceGroup below closes whichever group
                    // was opened.
                    if (arrivalTime == null) {
                        composerImpl.startReplaceGroup(1711916981);
                    } else {
                        composerImpl.startReplaceGroup(1711916982);
                        ComposeRuntime.text(NavigationUiKt.formatTime(arrivalTime, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composerImpl.consume(themeKey)).typography.bodyMedium, composerImpl, 0, 0, 131070);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the row node that startReusableNode opened, after both texts have
                    // been emitted into it.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) t1;
                // This variant ignores the second argument and passes fixed flags instead of
                // forwarding the caller's flags.
                NavigationUiKt.ScheduleIcon(transitJourney, composer, ComposeUtils.updateChangedFlags(9));
                return unit;
            }
        }
    }
}
