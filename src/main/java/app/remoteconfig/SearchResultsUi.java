/*
 * Draws pieces of a search results screen in Jetpack Compose and computes the icons, subtitle text
 * and sort choices they display. The three composables follow one pattern: they open a restart
 * group and fold each argument's changed or same status into a dirty bit set. When that set and
 * shouldExecute allow it, they skip to the group end. Otherwise they emit their content, and they
 * always finish by registering a lambda that re-invokes them with the same arguments. Colours and
 * typography come from the ComposeLocalKey.theme composition local, while categoryIcon,
 * buildSubtitle and availableSortOrders are plain functions with no Compose state.
 */
package app.remoteconfig;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.internal.ComposableLambda;

import vms.remoteconfig.ConfigComposablesKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.material3.MotionScheme;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static members, and being abstract it cannot be instantiated.
 */
public abstract class SearchResultsUi {

    public static final void showErrorState(final SearchError errorState, final Function0 onCancel, final Function0 onRetry, final Function0 onOpenSearchSettings, Composer composer, final int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1799865153);
        // Each compared argument adds a changed value (4, 256 or 2048) or a same value (2, 128 or
        // 1024) in its own bit slot, and the caller's changedFlags are merged in.
        int dirty = (composerImpl.changedInstance(errorState) ? 4 : 2) | changedFlags | (composerImpl.changedInstance(onRetry) ? 256 : 128) | (composerImpl.changedInstance(onOpenSearchSettings) ? 2048 : 1024);
        // The body is skipped only when the masked bits equal 1170 (2+16+128+1024 with bit 0
        // clear), so a changed errorState, which contributes 4 instead of 2, leaves bit 1 unset
        // and forces execution.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ErrorInfo errorInfo = errorState.info;
            // Title and message come from the error's info, and the panel's action content is
            // built from all three callbacks plus the error itself.
            ConfigComposablesKt.IconMessagePanel(R.drawable.omn_ic_search_off, errorInfo.title, errorInfo.message, null, IntUtils.rememberLambda(928158443, new ComposeContentLambda10(errorState, onCancel, onRetry, onOpenSearchSettings), composerImpl), composerImpl, 24576, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger a restart, so the
        // restart lambda is registered only when the runtime asks for one.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda(errorState, onCancel, onRetry, onOpenSearchSettings, changedFlags, 17));
        }
    }

    /**
     * Unlike the other composables, changedFlags comes first here, and the restart lambda below
     * passes it back in that position.
     */
    public static final void showNoFiltersMessage(int changedFlags, Composer composer, final Function0 onSearchSettings, Modifier modifier2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1418396922);
        int dirty = (composerImpl.changedInstance(onSearchSettings) ? 4 : 2) | changedFlags | (composerImpl.changed(modifier2) ? 32 : 16);
        // Mask 19 keeps bit 0 and the two same bits (2 for onSearchSettings, 16 for modifier2), so
        // the body is skipped only when both report same, giving 18.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Arrangement.HorizontalOrVertical spacedArrangement = SpacedArrangements.spacedBy(8.0f);
            // The column fills the full width of the given modifier before padding, so its centred
            // children are centred across the whole available width.
            final Modifier padded = PaddingHelper.symmetricPaddingDefaults(SizeModifier.fillMaxWidth(modifier2, 1.0f), 0.0f, 24.0f, 1);
            Alignment.Horizontal alignment = AlignmentVertical.centerHorizontally;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, alignment, composerImpl, 48);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierChain = ComposedModifierKt.materializeModifier(composerImpl, padded);
            // A new layout node is created only while inserting (first composition); on later
            // passes the existing node is reused and its properties are re-applied below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocalMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // initNode runs after the measure policy, composition locals and key hash are set, and
            // before the modifier is applied.
            BundleUtils.initNode(composerImpl);
            BundleUtils.set(modifierChain, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The text and button emitted before endNode become the column's children, spaced 8
            // apart.
            String label = StringResolver.stringResource(composerImpl, R.string.results_filters_none);
            CompositionLocal localTypography = ComposeLocalKey.theme;
            TextStyle textStyle = ((ThemeValues) composerImpl.consume(localTypography)).typography.body;
            ComposeRuntime.text(label, null, ((ThemeValues) composerImpl.consume(localTypography)).colors.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
            // dirty & 14 hands onSearchSettings's changed/same bits to textButton's first
            // parameter slot, so the button can skip when the callback is unchanged.
            ButtonGroup.textButton(onSearchSettings, null, false, null, null, null, ToggleContents.secondIcon, composerImpl, 805306368 | (dirty & 14), 510);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NoFiltersMessageRestart(onSearchSettings, modifier2, changedFlags));
        }
    }

    public static final void showSearchBar(String query, Boolean toggle, Function0 onLeading, Function0 onTrailing, Action2 onToggle, Function0 onClick, Modifier modifier, boolean elevated, Composer composer, int changedFlags,
            int defaultFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(683655775);
        int dirty = changedFlags | (composerImpl.changed(query) ? 4 : 2) | (composerImpl.changed(toggle) ? 32 : 16) | (composerImpl.changedInstance(onLeading) ? 256 : 128) | (composerImpl.changedInstance(onTrailing) ? 2048 : 1024)
                | (composerImpl.changedInstance(onToggle) ? 16384 : 8192) | (composerImpl.changedInstance(onClick) ? 131072 : 65536) | (composerImpl.changed(modifier) ? 1048576 : 524288);
        // Bit 0x80 of defaultFlags means elevated was not supplied; it then counts as static
        // (0xc00000) and is forced to false inside the body.
        int defaultElevated = defaultFlags & 0x80;
        if (defaultElevated != 0) {
            dirty |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changed(elevated) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every same value (2, 16, 128, 1024, 8192, 65536, 524288, 4194304)
        // with bit 0 clear, so any changed argument makes the masked value differ and runs the
        // body.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            if (defaultElevated != 0) {
                elevated = false;
            }
            BorderShape colors = ((ThemeValues) composerImpl.consume(ComposeLocalKey.theme)).colors;
            // Elevated bars use surfaceContainerLow with a 3 dp shadow, and flat bars use
            // surfaceContainer with none; the toggle surface reuses both values so the two parts
            // match.
            long color = elevated ? colors.surfaceContainerLow : colors.surfaceContainer;
            float elevation = elevated ? 3.0F : 0.0F;
            Modifier fillWidth = SizeModifier.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), AlignmentVertical.centerVertically, composerImpl, 48);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierChain = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentCompositionLocalMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.initNode(composerImpl);
            BundleUtils.set(modifierChain, composerImpl, ComposeUiNode.Companion.getSetModifier());
            Shape rectangle = ShapeDefaults.rectangle;
            // The clickable part takes all remaining row width through a filling weight of 1 and
            // is 56 tall. dirty >> 15 & 0xe moves onClick's status bits into the callee's first
            // slot, e.g. 131072 >> 15 = 4.
            Surfaces.clickableSurface(onClick, SizeModifier.height(new LayoutWeightElement(1.0F, true), 56.0F), false, rectangle, color, 0L, 0.0F, elevation, null, null,
                    IntUtils.rememberLambda(1341749902, new RecomposeLambda(onLeading, colors, query, onTrailing, 16), composerImpl), composerImpl, dirty >> 15 & 0xe, 868);
            // Each branch opens a replace group with its own key, so switching toggle between null
            // and non-null swaps that group rather than misaligning the slots that follow.
            if (toggle != null) {
                composerImpl.startReplaceGroup(-98399534);
                Surfaces.surface(SizeModifier.height(AlignmentHorizontal.INSTANCE, 56.0F), rectangle, color, 0L, 0.0F, elevation, null, IntUtils.rememberLambda(-972713991, new ToggleContent(toggle, colors, onToggle, 6), composerImpl), composerImpl,
                        12582918, 88);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-96716513);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchBarRestart(query, toggle, onLeading, onTrailing, onToggle, onClick, modifier, elevated, changedFlags, defaultFlags));
        }
    }

    /**
     * Codes -1002 and -1001 map directly to fixed drawables; every other code takes the first
     * element of the pair returned by HomeScreenKt.iconForCode.
     */
    public static final int categoryIcon(int category) {
        if (category != -1002) {
            if (category != -1001) {
                return ((Number) HomeScreenKt.iconForCode(category).first).intValue();
            }
            return R.drawable.omn_ic_near_me;
        }
        return R.drawable.omn_ic_search;
    }

    /**
     * Joins the first category, the distance and the address with " · ", dropping any part that is
     * null. For example, category ["cafe"] with distance 0 and a blank address gives "Cafe".
     */
    public static final String buildSubtitle(VMSearchData data) {
        List<String> category = data.getCategory();
        String none = null;
        String label;
        if (category != null) {
            label = (String) CollectionUtils.firstItem(category);
            if (label != null) {
                // An empty first category is treated like a missing one, so no empty segment or
                // stray separator appears.
                if (label.length() <= 0) {
                    label = null;
                }
                if (label != null) {
                    if (label.length() > 0) {
                        String first = String.valueOf(label.charAt(0));
                        // Only the first character is upper-cased, using Locale.ROOT so the result
                        // does not depend on the device locale; the rest of the label keeps its
                        // case.
                        String upper = first.toUpperCase(Locale.ROOT);
                        label = upper + label.substring(1);
                    }
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
        } else {
            label = null;
        }
        // Distance is formatted only when positive, so a zero or negative distance leaves that
        // segment out.
        String distance = data.getDistance() > 0.0 ? Utils.convertAndFormatDistance(data.getDistance()) : null;
        String address = data.getAddress();
        return String.join(" \u00b7 ", CollectionsKt.listOfNotNull(new String[]{label, distance, address != null && !StringsKt.isBlank(address) ? address : none}));
    }

    /**
     * Keeps the declaration order of SortOrder.entries, so the returned list only ever loses
     * Distance and is never reordered.
     */
    public static final ArrayList availableSortOrders(List results) {
        ArrayList orders = new ArrayList<>();
        List entries = SortOrder.entries;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object order = iterator.next();
            // Sorting by distance is only offered when the results carry distances
            if ((SortOrder) order == SortOrder.Distance && !SearchResultFilters.hasPositiveDistance(results)) {
                continue;
            }
            orders.add(order);
        }
        return orders;
    }
}
