/*
 * Builds a Jetpack Compose search bar. SearchBar draws an elevated full-width card whose column
 * content, SearchBarContent, holds four parts in order: a row with a back button, a single-line
 * query field with a hint, and trailing buttons; suggestion chips in a flow row; a divider; and a
 * clickable region row with a drop-down, followed by an optional progress bar. Every value and
 * callback comes in as a parameter, and the only state kept is the remembered click lambdas in the
 * composer and two lazily built icons held in static fields. SortTypeOptions, StringItemList and
 * SuggestionChips fill the menus and the chip row, and the small invoke functions adapt callbacks
 * to Kotlin function types. Each composable reads per-parameter change flags to decide whether to
 * run or skip, and the restartable ones register a lambda that calls them again through their
 * WithFlags variant.
 */
package com.belrarix.search.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.lanvenor.nenativemap.search.MatchedString;
import com.belrarix.search.ui.compose.SortType;
import com.belrarix.search.ui.utils.VMAutocompleteSearchViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.remoteconfig.Indicators;
import app.remoteconfig.Alignment2;
import androidx.compose.foundation.layout.Arrangement;
import app.remoteconfig.ArgbColor;
import app.remoteconfig.BackgroundModifiers;
import app.remoteconfig.BundleUtils;
import app.remoteconfig.CacheFactory;
import app.remoteconfig.CollectionPreconditions;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import app.remoteconfig.AppTheme;
import app.remoteconfig.SearchBarIconCache;
import app.remoteconfig.SearchBarParts;
import app.remoteconfig.VectorDefaults;
import app.remoteconfig.ComposeRuntime;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.DpUtils;
import app.remoteconfig.IconImage;
import app.remoteconfig.IconResources;
import app.remoteconfig.ImageVectorBuilder;
import app.remoteconfig.IntUtils;
import app.remoteconfig.MarkerInterface;
import app.remoteconfig.Modifier2;
import app.remoteconfig.PaddingModifier2;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.Preconditions5;
import kotlin.jvm.functions.Function3;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.ThemeValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Groups the search bar composables as static functions with no instance state; the shared mutable
 * state they touch is the pair of cached icon fields on SearchBarIconCache and Preconditions5,
 * which any composition may fill on first use.
 */
public final class SearchBarKt {
    /**
     * Entry composable: works out which parameters changed, then either emits a Card (full width,
     * 8 dp padding, elevation 4, theme surface color) whose content is SearchBarContent, or skips
     * the body. The three changed words after composer carry per-parameter change state, so they
     * must stay in step with the argument order.
     */
    public static final void SearchBar(String query, String selectedRegion, boolean shouldShowAutocomplete, List<? extends MatchedString> suggestions, Function1<? super String, Unit> onQueryChange, Function0 onBack, Function0 onClear, Function0 onVoiceSearch, Function0 onSearchAction, Function0 onRegionFilterClick, Function1<? super MatchedString, Unit> onSuggestionClick, Function0 onSortFilterClick, boolean isSortingActive, Function0 onClearSort, SortType sortType, Function1<? super SortType, Unit> onSortSelected, boolean showAutocomplete, Function0 onStopAutocomplete, List<String> availableRegions, Function1<? super String, Unit> onRegionSelected, FocusRequester focusRequester, boolean shouldFocus, boolean shouldShowLoading, Composer composer, int changed, int changed1, int changed2) {
        int flags = changed;
        int flags1 = changed1;
        int flags2 = changed2;
        // Each reference parameter other than composer is dereferenced here, so a null throws
        // NullPointerException before startRestartGroup runs and the composer's group stack is
        // never left half open.
        query.getClass();
        selectedRegion.getClass();
        suggestions.getClass();
        onQueryChange.getClass();
        onBack.getClass();
        onClear.getClass();
        onVoiceSearch.getClass();
        onRegionFilterClick.getClass();
        onSortFilterClick.getClass();
        onSortSelected.getClass();
        onSearchAction.getClass();
        onClearSort.getClass();
        sortType.getClass();
        onSuggestionClick.getClass();
        onStopAutocomplete.getClass();
        availableRegions.getClass();
        onRegionSelected.getClass();
        focusRequester.getClass();
        Composer composerImpl = (Composer) composer;
        // Opens the restart group that endRestartGroup closes below; both the executing and the
        // skipping path must reach that end call.
        composerImpl.startRestartGroup(-2121934885);
        // Each parameter owns a three-bit slot in one of the changed words, and bit 0 of the first
        // word is kept apart. A slot of 0 means its state is unknown, so the composer is asked and
        // the slot becomes 4 (different) or 2 (same). Example: query sits in bits 1 to 3, so mask
        // 6 tests it, and an edited query sets flags to changed | 4.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(query) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.changed(selectedRegion) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerImpl.changed(shouldShowAutocomplete) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Bit 4096 is the top bit of the suggestions slot; when it is set the list is compared
            // by identity through changedInstance, otherwise by equality through changed.
            // availableRegions uses bit 134217728 the same way further down.
            flags |= ((changed & 4096) == 0 ? composerImpl.changed(suggestions) : composerImpl.changedInstance(suggestions)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composerImpl.changedInstance(onQueryChange) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= composerImpl.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            flags |= composerImpl.changedInstance(onClear) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            flags |= composerImpl.changedInstance(onVoiceSearch) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            flags |= composerImpl.changedInstance(onRegionFilterClick) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            flags |= composerImpl.changedInstance(onSortFilterClick) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composerImpl.changedInstance(onSortSelected) ? 4 : 2);
        }
        if ((changed1 & 48) == 0) {
            flags1 |= composerImpl.changedInstance(onSearchAction) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            flags1 |= composerImpl.changed(isSortingActive) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            flags1 |= composerImpl.changedInstance(onClearSort) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            // The enum is compared through its ordinal, so only a switch to another SortType
            // constant marks this slot as different.
            flags1 |= composerImpl.changed(sortType.ordinal()) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            flags1 |= composerImpl.changedInstance(onSuggestionClick) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            flags1 |= composerImpl.changed(showAutocomplete) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            flags1 |= composerImpl.changedInstance(onStopAutocomplete) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            flags1 |= ((changed1 & 134217728) == 0 ? composerImpl.changed(availableRegions) : composerImpl.changedInstance(availableRegions)) ? 67108864 : 33554432;
        }
        if ((changed1 & 805306368) == 0) {
            flags1 |= composerImpl.changedInstance(onRegionSelected) ? 536870912 : 268435456;
        }
        if ((changed2 & 6) == 0) {
            flags2 = changed2 | (composerImpl.changed(focusRequester) ? 4 : 2);
        }
        if ((changed2 & 48) == 0) {
            flags2 |= composerImpl.changed(shouldFocus) ? 32 : 16;
        }
        // The third word carries only three slots (focusRequester, shouldFocus,
        // shouldShowLoading), which is why its skip test below uses the narrower mask 147,
        // covering bit 0 and the 2 bit of each of those slots.
        int flags3 = (changed2 & 384) == 0 ? flags2 | (composerImpl.changed(shouldShowLoading) ? 256 : 128) : flags2;
        // The body may be skipped only when every slot has its 2 bit set and bit 0 is clear.
        // 306783379 selects bit 0 plus the 2 bit of all ten slots in a word, and 306783378 is that
        // pattern without bit 0. flags & 1 passes the force bit, which SearchBarWithFlags sets on
        // a restart so the body runs.
        if (composerImpl.shouldExecute((flags & 306783379) != 306783378 || (flags1 & 306783379) != 306783378 || (flags3 & 147) != 146, flags & 1)) {
            // Full width is applied before the 8 dp padding, so the padding is taken inside the
            // width the parent grants rather than added to it.
            Modifier modifierA = PaddingModifier2.paddingAll(PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0f), 8.0f);
            CardElevation shape = SearchBarParts.cardElevation(4.0f, composerImpl, 6);
            // The content lambda is wrapped by IntUtils.composableLambda under a fixed key. It
            // forwards every value, together with the ColumnScope and composer the Card supplies,
            // into SearchBarContent. SearchBarContent binds these by position rather than by the
            // names it declares, so any reorder must change both lists together.
            CardKt.Card(modifierA, null, SearchBarParts.cardColors(((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colorScheme.surface, composerImpl, 0), shape, null,
                    (Function3) IntUtils.composableLambda(1341710413,
                    (Function3) (scope, innerComposer, innerChanged) -> SearchBarContent(suggestions, onBack, query, shouldFocus, onVoiceSearch, onClear, shouldShowLoading, focusRequester, onSearchAction, onQueryChange, onSortFilterClick, isSortingActive, onClearSort, sortType, onSortSelected, onSuggestionClick, onRegionFilterClick, shouldShowAutocomplete, selectedRegion, showAutocomplete, onStopAutocomplete, availableRegions, onRegionSelected, (ColumnScope) scope, (Composer) innerComposer, ((Integer) innerChanged).intValue()), composerImpl), composerImpl, 196614, 18);
        } else {
            // Skipping leaves the output of this group as it was last composed and moves the
            // composer past it.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body could invalidate it; otherwise the
        // lambda registered below runs this call again through SearchBarWithFlags with the
        // original flag words.
        ScopeUpdateScope scopeV = composerImpl.endRestartGroup();
        if (scopeV != null) {
            // Arguments go back in the same positions SearchBar received them, so the restarted
            // call sees identical values even though SearchBarWithFlags declares its parameters
            // under other names.
            scopeV.updateScope((innerComposer, force) -> SearchBarWithFlags(query, selectedRegion, shouldShowAutocomplete, suggestions, onQueryChange, onBack, onClear, onVoiceSearch, onSearchAction, onRegionFilterClick, onSuggestionClick, onSortFilterClick, isSortingActive, onClearSort, sortType, onSortSelected, showAutocomplete, onStopAutocomplete, availableRegions, onRegionSelected, focusRequester, shouldFocus, shouldShowLoading, changed, changed1, changed2, (Composer) innerComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Renders one suggestion as a chip: a row centered vertically that holds the capitalised text,
     * an 8 dp spacer, and an 18 dp icon button that calls onClick. Only two slots are tracked, so
     * the skip test compares flags masked by 19 (bit 0 plus each slot's 2 bit) against 18.
     */
    public static final void SuggestionChip(MatchedString address, Function0 onClick, Composer composer, int changed) {
        address.getClass();
        onClick.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-556234369);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer2.changedInstance(address) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        if (composer2.shouldExecute((flags & 19) != 18, flags & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            // The clip is applied before the background, so the primary fill is drawn inside the 8
            // dp rounded shape even though the background itself uses a rectangle. The 4 dp
            // padding outside the clip stays unfilled.
            Modifier modifierL = ClipKt.clip(PaddingModifier2.paddingAll(modifier2, 4.0f), DpUtils.rounded(8.0f));
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            Modifier modifierB = PaddingModifier2.paddingSymmetric(BackgroundModifiers.background(modifierL, ((ThemeValues) composer2.consume(themeLocal)).colorScheme.primary, DpUtils.RECTANGLE), 8.0f, 4.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Alignment2.start, centerVertically, composer2, 48);
            // Every layout node here is emitted in the same order: capture the composite key hash
            // and the current composition locals, then materialize the modifier and start a
            // reusable node. Next, create the node when inserting or reuse it otherwise, and set
            // its measure policy, locals, key hash and modifier. A matching endNode must follow
            // after the children.
            int cp = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierP = ComposedModifierKt.materializeModifier(composer2, modifierB);
            ComposeUiNode.Companion updater = ComposeUiNode.Companion;
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            if (inserting) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeUtils.setNodeProperties(updater, composer2, measurePolicyA, composer2, localMap);
            BundleUtils.setNodeValue(cp, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.applyNodeUpdate(composer2);
            BundleUtils.setNodeValue(modifierP, composer2, ComposeUiNode.Companion.getSetModifier());
            // A null text is treated as empty, so the chip shows a blank label instead of failing.
            String text = address.getText();
            if (text == null) {
                text = "";
            }
            // Show the suggestion with its first letter in title case
            String textFirstCharUppercase = text;
            // Only a lowercase first character is changed: for "main street" just the leading 'm'
            // is replaced through IconResources.titlecase. "1 Main St", text that already starts
            // with a capital, and an empty string are all left as they are.
            if (textFirstCharUppercase.length() > 0) {
                StringBuilder sbR = new StringBuilder();
                char cCharAt = textFirstCharUppercase.charAt(0);
                sbR.append(Character.isLowerCase(cCharAt) ? IconResources.titlecase(cCharAt) : String.valueOf(cCharAt));
                sbR.append(textFirstCharUppercase.substring(1));
                text = sbR.toString();
            } else {
                text = textFirstCharUppercase;
            }
            String text2 = text;
            // The label uses the theme's onPrimary color with the bodySmall style, so it contrasts
            // with the primary-colored chip background.
            ComposeRuntime.text(text2, null, ((ThemeValues) composer2.consume(themeLocal)).colorScheme.onPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer2.consume(themeLocal)).typography.bodySmall, composer2, 0, 0, 131066);
            CacheFactory.spacer(composer2, PaddingUtils.width(modifier2, 8.0f));
            // (flags >> 3) & 14 moves the onClick slot (bits 4 to 6) into IconButton's first slot
            // (bits 1 to 3). For example, a different onClick of 32 becomes 4, so IconButton can
            // reuse that answer instead of comparing the lambda again.
            IconButtonKt.IconButton(onClick, PaddingUtils.size(modifier2, 18.0f), false, null, null, null, ComposableSingletons$SearchBarKt.INSTANCE.getLambda$_787055683$searchui(), composer2, ((flags >> 3) & 14) | 1572912, 60);
            // Closes the row node started above; it runs only in the executing branch, which is
            // the same branch that started the node.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeV = composer2.endRestartGroup();
        if (scopeV != null) {
            // On restart the chip is composed again through SuggestionChipWithFlags, using the
            // original flags with bit 0 added.
            scopeV.updateScope((c, f) -> SuggestionChipWithFlags(address, onClick, changed, (Composer) c, ((Integer) f).intValue()));
        }
    }

    /**
     * Card content: one column holding the search row, then an optional flow row of suggestion
     * chips, a divider, the clickable region selector and an optional progress bar. The parameters
     * are filled by position from the lambda in SearchBar, so trace that call to see what each
     * argument carries. Node starts and endNode calls must pair exactly, including those inside
     * conditional branches.
     */
    public static final Unit SearchBarContent(List suggestions, Function0 onBack, String query, boolean shouldFocus, Function0 onVoiceSearch, Function0 onClear, boolean isSortingActive, FocusRequester focusRequester, Function0 onSearchAction, Function1 onQueryChange, Function0 onRegionFilterClick, boolean showSortPanel, Function0 onClearSort, SortType sortType, Function1 onSortSelected, Function1 onSuggestionClick, Function0 onSearch, boolean shouldShowLoading, String selectedRegion, boolean showRegionPanel, Function0 onClearRegion, List availableRegions, Function1 onRegionSelected, ColumnScope modifier, Composer composer, int changed) {
        modifier.getClass();
        // The body is skipped only when the flags masked by 17 equal 16, that is, bit 4 is set and
        // the force bit 0 is clear.
        boolean shouldRun = (changed & 17) != 16;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(shouldRun, changed & 1)) {
            // Outer column
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer2, 0);
            int cp = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = Modifier2.INSTANCE;
            Modifier modifierP = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposeUiNode.Companion updater = ComposeUiNode.Companion;
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            // The node constructor is fetched once and reused for every layout node this method
            // emits; setKeyHash and setModifier below are reused the same way.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setNodeProperties(updater, composer2, measurePolicyA, composer2, localMap);
            Integer cpValue = cp;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.setNodeValue(cpValue, composer2, setKeyHash);
            BundleUtils.applyNodeUpdate(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.setNodeValue(modifierP, composer2, setModifier);
            // Search row: back button, text field, trailing buttons
            Modifier modifierE = PaddingUtils.fillMaxWidth(modifier2, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Alignment2.start;
            MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(start, centerVertically, composer2, 48);
            int cp2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierP2 = ComposedModifierKt.materializeModifier(composer2, modifierE);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setNodeProperties(updater, composer2, measurePolicyA2, composer2, localMap2);
            DpUtils.setKeyHashAndUpdate(cp2, composer2, setKeyHash, composer2);
            BundleUtils.setNodeValue(modifierP2, composer2, setModifier);
            ComposableSingletons$SearchBarKt composableSingletons$SearchBarKt = ComposableSingletons$SearchBarKt.INSTANCE;
            // The back button comes first in the row, before the weighted field box, so it keeps
            // its natural width.
            IconButtonKt.IconButton(onBack, null, false, null, null, null, composableSingletons$SearchBarKt.getLambda$123715269$searchui(), composer2, 1572864, 62);
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true makes this box take all the row width left over after
            // the unweighted back and trailing buttons are measured.
            LayoutWeightElement weightNodeElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            Alignment topStart = Alignment.Companion.getTopStart();
            // The box stacks its children at top start, so the hint text emitted after the field
            // is drawn over it in the same area.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int p = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierP3 = ComposedModifierKt.materializeModifier(composer2, weightNodeElement);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setNodeProperties(updater, composer2, maybeCachedBoxMeasurePolicy, composer2, localMap3);
            DpUtils.setKeyHashAndUpdate(p, composer2, setKeyHash, composer2);
            BundleUtils.setNodeValue(modifierP3, composer2, setModifier);
            // The field uses the same paddingSymmetricWithDefaults arguments as the hint below, so
            // the two texts line up. It is then attached to focusRequester so focus can be moved
            // into the field from outside.
            Modifier modifierE2 = FocusRequesterModifierKt.focusRequester(PaddingModifier2.paddingSymmetricWithDefaults(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 0.0f, 12.0f, 1), focusRequester);
            KeyboardOptions textFieldConfig = SearchBarParts.keyboardOptions(2, 0, 3, 118);
            // The IME action lambda is remembered and rebuilt only when onSearchAction changes or
            // nothing is stored yet. This way KeyboardActions does not get a new callback on every
            // recomposition, yet it still calls the current action.
            boolean changed2 = composer2.changed(onSearchAction);
            Object objektQ = composer2.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot where nothing has been remembered yet;
            // the same marker is reused by the region row check further down.
            Object lockObject = Composer.Companion.getEmpty();
            if (changed2 || objektQ == lockObject) {
                objektQ = (Function1) scope -> invokeWithScope(onSearchAction, (KeyboardActionScope) scope);
                composer2.updateRememberedValue(objektQ);
            }
            Function1 resultCallback2 = (Function1) objektQ;
            // Only the fifth constructor argument is set, which is onSearch in KeyboardActions'
            // order, so the keyboard's search key runs onSearchAction while the other actions stay
            // null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, resultCallback2, null);
            SolidColor cursorBrush = (SolidColor) ArgbColor.solid(AppTheme.colorScheme(composer2).primary);
            // The field only displays query and reports edits through onQueryChange, so the
            // visible text changes only when a new query value is passed back in. The true
            // argument keeps it to a single line.
            BasicTextFieldKt.BasicTextField(query, onQueryChange, modifierE2, false, false, SearchBarParts.withColor(AppTheme.typography(composer2).bodyLarge, AppTheme.colorScheme(composer2).onSurface), textFieldConfig,
                    keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer2, 100663296, 0, 48664);
            // Placeholder while the query is empty
            if (query.length() == 0) {
                // Each branch opens its own replace group with a distinct key, even when the group
                // is empty, so the composer can tell the two cases apart and drop the hint's slots
                // once the query is no longer empty.
                composer2.startReplaceGroup(1530067477);
                String hint = VMAutocompleteSearchViewUtils.text_search_hint;
                hint.getClass();
                TextStyle textStyle2 = AppTheme.typography(composer2).bodyLarge;
                // The hint uses onSurface at half alpha, so it reads lighter than typed text in
                // the same bodyLarge style.
                long jC = ArgbColor.withAlpha(AppTheme.colorScheme(composer2).onSurface, 0.5f);
                ComposeRuntime.text(hint, PaddingModifier2.paddingSymmetricWithDefaults(modifier2, 0.0f, 12.0f, 1), jC, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer2, 48, 0, 131064);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1530427573);
                composer2.endReplaceGroup();
            }
            // Closes the weighted box; the trailing buttons that follow are its siblings in the
            // row.
            composer2.endNode();
            // Trailing area: with an empty query, the button calling onVoiceSearch appears only
            // when shouldFocus is true. With text present, the button calling onClear always
            // appears, and a filter box with a menu is added when isSortingActive is true.
            if (query.length() == 0) {
                composer2.startReplaceGroup(-147036402);
                if (shouldFocus) {
                    composer2.startReplaceGroup(-146996598);
                    IconButtonKt.IconButton(onVoiceSearch, null, false, null, null, null, composableSingletons$SearchBarKt.getLambda$2114152650$searchui(), composer2, 1572864, 62);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-146703493);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-146609036);
                IconButtonKt.IconButton(onClear, null, false, null, null, null, composableSingletons$SearchBarKt.getLambda$_1826479255$searchui(), composer2, 1572864, 62);
                // The filter button and its drop-down share one box, so the menu is placed
                // relative to that button. The menu built by SearchBarParts.dropdownMenu is driven
                // by showSortPanel and onClearSort and lists SortTypeOptions.
                if (isSortingActive) {
                    composer2.startReplaceGroup(-146322255);
                    MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int cp3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP4 = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.setNodeProperties(updater, composer2, maybeCachedBoxMeasurePolicy2, composer2, localMap4);
                    DpUtils.setKeyHashAndUpdate(cp3, composer2, setKeyHash, composer2);
                    BundleUtils.setNodeValue(modifierP4, composer2, setModifier);
                    IconButtonKt.IconButton(onRegionFilterClick, null, false, null, null, null, composableSingletons$SearchBarKt.getLambda$_1859816517$searchui(), composer2, 1572864, 62);
                    SearchBarParts.dropdownMenu(showSortPanel, onClearSort, null, 0L, null, null, null, 0L, 0.0f, (Function3) IntUtils.composableLambda(-1014342703, (Function3) (scope, c, ch) -> SortTypeOptions(sortType, onSortSelected, (ColumnScope) scope, (Composer) c, ((Integer) ch).intValue()), composer2), composer2, 0, 0, 2044);
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-144436773);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            }
            // Closes the search row; everything after this point is a direct child of the outer
            // column.
            composer2.endNode();
            // Chips are emitted only when at least one suggestion exists; an empty list leaves
            // just an empty replace group, so no FlowRow node is created.
            if (!suggestions.isEmpty()) {
                composer2.startReplaceGroup(-3491576);
                // FlowRow wraps chips onto further lines when the available width runs out. Its
                // padding comes from paddingSidesWithDefaults with 8, 0, 8 and 8.
                FlowLayoutKt.FlowRow(PaddingModifier2.paddingSidesWithDefaults(modifier2, 8.0f, 0.0f, 8.0f, 8.0f, 2), null, null, null, 0, 0,
                        (Function3) IntUtils.composableLambda(-131990077, (Function3) (scope, c, ch) -> SuggestionChips(suggestions, onSuggestionClick, (FlowRowScope) scope, (Composer) c, ((Integer) ch).intValue()), composer2), composer2, 1572870, 62);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-3069697);
                composer2.endReplaceGroup();
            }
            // The divider is always emitted and separates the query area from the region selector.
            Indicators.divider(null, 0.0f, 0L, composer2, 0, 7);
            // Region selector
            MeasurePolicy maybeCachedBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Region selector: an outer box around a full-width row. The row's tap handler calls
            // onSearch, and its inner box holds the arrow and the region menu.
            int p2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierP5 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setNodeProperties(updater, composer2, maybeCachedBoxMeasurePolicy3, composer2, localMap5);
            DpUtils.setKeyHashAndUpdate(p2, composer2, setKeyHash, composer2);
            BundleUtils.setNodeValue(modifierP5, composer2, setModifier);
            Modifier modifierE4 = PaddingUtils.fillMaxWidth(modifier2, 1.0f);
            // Same remember pattern as the IME action: the tap lambda is rebuilt only when
            // onSearch changes or nothing has been stored yet.
            boolean changed3 = composer2.changed(onSearch);
            Object objektQ2 = composer2.rememberedValue();
            if (changed3 || objektQ2 == lockObject) {
                objektQ2 = (Function0) () -> invokeNoArg(onSearch);
                composer2.updateRememberedValue(objektQ2);
            }
            // clickable is applied before the 16 by 4 dp padding, so taps on the padded edges also
            // reach the handler.
            Modifier modifierB = PaddingModifier2.paddingSymmetric(CacheFactory.clickable(modifierE4, false, null, null, (Function0) objektQ2, 15), 16.0f, 4.0f);
            MeasurePolicy measurePolicyA3 = RowKt.rowMeasurePolicy(start, centerVertically, composer2, 48);
            int cp4 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap6 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierP6 = ComposedModifierKt.materializeModifier(composer2, modifierB);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setNodeProperties(updater, composer2, measurePolicyA3, composer2, localMap6);
            DpUtils.setKeyHashAndUpdate(cp4, composer2, setKeyHash, composer2);
            BundleUtils.setNodeValue(modifierP6, composer2, setModifier);
            // The globe icon is built once and cached
            ImageVector publicIcon = SearchBarIconCache.publicIcon;
            // The first composition that finds the field null builds the path in the 24 by 24
            // viewport given to ImageVectorBuilder, filled solid black, and stores the result;
            // every later composition reuses that ImageVector.
            if (publicIcon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor solidColorBrush = (SolidColor) ArgbColor.solid(ArgbColor.black);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(12.0f, 2.0f);
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.close();
                pathBuilder.moveTo(11.0f, 19.93f);
                pathBuilder.curveToRelative(-3.95f, -0.49f, -7.0f, -3.85f, -7.0f, -7.93f);
                pathBuilder.curveToRelative(0.0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f);
                pathBuilder.lineTo(9.0f, 15.0f);
                pathBuilder.verticalLineToRelative(1.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.verticalLineToRelative(1.93f);
                pathBuilder.close();
                pathBuilder.moveTo(17.9f, 17.39f);
                pathBuilder.curveToRelative(-0.26f, -0.81f, -1.0f, -1.39f, -1.9f, -1.39f);
                pathBuilder.horizontalLineToRelative(-1.0f);
                pathBuilder.verticalLineToRelative(-3.0f);
                pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.lineTo(8.0f, 12.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.lineTo(11.0f, 7.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.verticalLineToRelative(-0.41f);
                pathBuilder.curveToRelative(2.93f, 1.19f, 5.0f, 4.06f, 5.0f, 7.41f);
                pathBuilder.curveToRelative(0.0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColorBrush);
                publicIcon = imageVectorBuilder.build();
                SearchBarIconCache.publicIcon = publicIcon;
            }
            // The globe is sized 18 dp after its paddingSidesWithDefaults padding, which separates
            // it from the region name that follows.
            IconImage.icon(publicIcon, "Select Region", PaddingUtils.size(PaddingModifier2.paddingSidesWithDefaults(modifier2, 0.0f, 0.0f, 16.0f, 0.0f, 11), 18.0f), 0L, composer2, 432, 8);
            TextStyle textStyle3 = AppTheme.typography(composer2).bodyMedium;
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The region name takes weight 1, so it fills the middle of the row and pushes the
            // arrow box to the end.
            ComposeRuntime.text(selectedRegion, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, 0L, null, 0L, null, null, 0L,
                    2, false, 1, 0, textStyle3, composer2, 0, 24960, 110588);
            // The inner box holds the arrow icon and the region menu, so the menu is placed
            // relative to the arrow.
            MeasurePolicy maybeCachedBoxMeasurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int p3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap7 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierP7 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setNodeProperties(updater, composer2, maybeCachedBoxMeasurePolicy4, composer2, localMap7);
            DpUtils.setKeyHashAndUpdate(p3, composer2, setKeyHash, composer2);
            BundleUtils.setNodeValue(modifierP7, composer2, setModifier);
            // The drop-down arrow icon is built once and cached
            ImageVector arrowIcon = Preconditions5.cachedArrowDropDown;
            if (arrowIcon == null) {
                // The arrow path is a triangle: it starts at (7,10), moves 5 right and 5 down to
                // (12,15), then 5 right and 5 up to (17,10), and closes back to the start.
                ImageVectorBuilder imageVectorBuilderB = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor solidColorBrush2 = (SolidColor) ArgbColor.solid(ArgbColor.black);
                ArrayList pathBuilder2 = new ArrayList<>(32);
                pathBuilder2.add(new PathNode.MoveTo(7.0f, 10.0f));
                pathBuilder2.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
                pathBuilder2.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
                pathBuilder2.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(imageVectorBuilderB, pathBuilder2, solidColorBrush2);
                arrowIcon = imageVectorBuilderB.build();
                Preconditions5.cachedArrowDropDown = arrowIcon;
            }
            IconImage.icon(arrowIcon, "Select Region", null, 0L, composer2, 48, 12);
            // This menu is driven by showRegionPanel and onClearRegion, and its items come from
            // StringItemList over availableRegions.
            SearchBarParts.dropdownMenu(showRegionPanel, onClearRegion, null, 0L, null, null, null, 0L, 0.0f, (Function3) IntUtils.composableLambda(-549239976, (Function3) (scope, c, ch) -> StringItemList(availableRegions, onRegionSelected, (ColumnScope) scope, (Composer) c, ((Integer) ch).intValue()), composer2), composer2, 0, 0,
                    2044);
            // These three calls close, in order, the inner arrow box, the clickable row and the
            // region box. Dropping one would nest the progress bar inside the region selector.
            composer2.endNode();
            composer2.endNode();
            composer2.endNode();
            // The progress bar is the last child of the column, below the region selector, and is
            // emitted only while shouldShowLoading is true.
            if (shouldShowLoading) {
                composer2.startReplaceGroup(1504611510);
                SearchBarParts.linearProgressIndicator(PaddingUtils.fillMaxWidth(modifier2, 1.0f), composer2, 6);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1504706649);
                composer2.endReplaceGroup();
            }
            // This end closes the outer column. It must balance the startReusableNode call opened
            // before the search row.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for SuggestionChip: calls it again with bit 0 added to changed, which makes
     * shouldExecute run the body instead of skipping it.
     */
    public static final Unit SuggestionChipWithFlags(MatchedString address, Function0 onClick, int changed, Composer composer, int force) {
        SuggestionChip(address, onClick, composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adapts a no-argument action to the KeyboardActionScope callback shape; the scope is only
     * checked for null before the action runs.
     */
    public static final Unit invokeWithScope(Function0 action, KeyboardActionScope scope) {
        scope.getClass();
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for SearchBar. Its parameter names differ from SearchBar's, but its order
     * matches the call made in SearchBar's updateScope, so each value lands back in its original
     * slot. Only the first word gets bit 0 added, and that is the force bit SearchBar's skip test
     * reads.
     */
    public static final Unit SearchBarWithFlags(String query, String selectedRegion, boolean shouldShowAutocomplete, List suggestions, Function1 onQueryChange, Function0 onBack, Function0 onClear, Function0 onVoiceSearch, Function0 onRegionFilterClick, Function0 onSortFilterClick, Function1 onSortSelected, Function0 onSearchAction, boolean isSortingActive, Function0 onClearSort, SortType sortType, Function1 onSuggestionClick, boolean showAutocomplete, Function0 onStopAutocomplete, List availableRegions, Function1 onRegionSelected, FocusRequester focusRequester, boolean shouldFocus, boolean shouldShowLoading, int changed, int changed1, int changed2, Composer composer, int force) {
        SearchBar(query, selectedRegion, shouldShowAutocomplete, suggestions, onQueryChange, onBack, onClear, onVoiceSearch, onRegionFilterClick, onSortFilterClick, onSortSelected, onSearchAction, isSortingActive, onClearSort, sortType, onSuggestionClick, showAutocomplete, onStopAutocomplete, availableRegions, onRegionSelected, focusRequester, shouldFocus, shouldShowLoading, composer, ComposeUtils.updateChangedFlags(changed | 1), ComposeUtils.updateChangedFlags(changed1), ComposeUtils.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }

    /**
     * Sort menu contents: a "Sort by" header, a divider, then one item per SortType constant in
     * the order getEntries() returns. Each label highlights the constant identical to sortType,
     * and tapping an item passes its constant to onSortSelected.
     */
    public static final Unit SortTypeOptions(SortType sortType, Function1 onSortSelected, ColumnScope modifier, Composer composer, int changed) {
        modifier.getClass();
        boolean shouldRun = (changed & 17) != 16;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(shouldRun, changed & 1)) {
            ComposeRuntime.text("Sort by", PaddingModifier2.paddingSymmetric(Modifier2.INSTANCE, 16.0f, 8.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).typography.titleSmall, composer2, 54, 0, 131068);
            Indicators.divider(null, 0.0f, 0L, composer2, 0, 7);
            for (SortType sortType2 : (Iterable<SortType>) SortType.getEntries()) {
                Function2 itemContent = IntUtils.composableLambda(994072970, (Function2) (c, ch) -> SortTypeLabel(sortType2, sortType == sortType2, (Composer) c, ((Integer) ch).intValue()), composer2);
                // The remember slots inside this loop are positional. Because an enum's entries
                // are fixed at run time, each pass meets the same slot, and the check on
                // onSortSelected and the ordinal rebuilds the click lambda only when either
                // differs.
                boolean flags2 = composer2.changed(onSortSelected) | composer2.changed(sortType2.ordinal());
                Object la = composer2.rememberedValue();
                if (flags2 || la == Composer.Companion.getEmpty()) {
                    la = (Function0) () -> invokeOnSortType(onSortSelected, sortType2);
                    composer2.updateRememberedValue(la);
                }
                AndroidMenu_androidKt.DropdownMenuItem(itemContent, (Function0) la, null, null, null, false, null, null, null, composer2, 6, 508);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the label by lowercasing the constant name under Locale.ROOT and upper-casing its
     * first character; for example, a constant named BY_NAME reads "By_name". Locale.ROOT keeps
     * the label the same whatever the device locale is.
     */
    public static final Unit SortTypeLabel(SortType sortType, boolean isSel, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(shouldRun, changed & 1)) {
            String name = sortType.name();
            Locale locale = Locale.ROOT;
            String strLowerCase = name.toLowerCase(locale);
            strLowerCase.getClass();
            if (strLowerCase.length() > 0) {
                String upperCase = String.valueOf(strLowerCase.charAt(0));
                upperCase.getClass();
                String upperCase2 = upperCase.toUpperCase(locale);
                upperCase2.getClass();
                strLowerCase = upperCase2 + strLowerCase.substring(1);
            }
            long color2;
            // The selected constant uses the theme's primary color and the others use
            // ArgbColor.neutral. The else branch still opens an empty group, so both branches are
            // keyed separately.
            if (isSel) {
                composer2.startReplaceGroup(1821394865);
                color2 = ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).colorScheme.primary;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1821395477);
                composer2.endReplaceGroup();
                color2 = ArgbColor.neutral;
            }
            ComposeRuntime.text(strLowerCase, null, color2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets a remembered no-argument click lambda call a one-argument callback with the constant
     * captured when that lambda was created; the other invoke helpers below do the same for a
     * suggestion, a plain action and a string.
     */
    public static final Unit invokeOnSortType(Function1 callback, SortType sortType) {
        callback.invoke(sortType);
        return Unit.INSTANCE;
    }

    public static final Unit invokeOnSuggestion(Function1 callback, MatchedString matchedString) {
        callback.invoke(matchedString);
        return Unit.INSTANCE;
    }

    public static final Unit invokeNoArg(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Menu item content for StringItemList: the string in the default text style, skipped only
     * when the low two flag bits equal 2.
     */
    public static final Unit TextLabel(String text, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(shouldRun, changed & 1)) {
            ComposeRuntime.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit invokeOnText(Function1 callback, String text) {
        callback.invoke(text);
        return Unit.INSTANCE;
    }

    /**
     * Emits one SuggestionChip per address, in list order, inside the FlowRow scope. An empty list
     * emits nothing, though SearchBarContent calls this only for a non-empty list.
     */
    public static final Unit SuggestionChips(List addresses, Function1 onSuggestionClick, FlowRowScope contentSpec, Composer composer, int changed) {
        contentSpec.getClass();
        boolean shouldRun = (changed & 17) != 16;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(shouldRun, changed & 1)) {
            for (MatchedString matchedString : (List<MatchedString>) addresses) {
                // changedInstance compares the suggestion by reference, so a new MatchedString
                // object at this position rebuilds the click lambda even when it equals the old
                // one.
                boolean flags2 = composer2.changed(onSuggestionClick) | composer2.changedInstance(matchedString);
                Object la = composer2.rememberedValue();
                if (flags2 || la == Composer.Companion.getEmpty()) {
                    la = (Function0) () -> invokeOnSuggestion(onSuggestionClick, matchedString);
                    composer2.updateRememberedValue(la);
                }
                // Passing 0 leaves every slot unknown, so SuggestionChip asks the composer itself
                // whether the address or the lambda changed.
                SuggestionChip(matchedString, (Function0) la, composer2, 0);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * One DropdownMenuItem per string, each showing the string through TextLabel and passing it to
     * onItemClick when tapped. Duplicate strings produce separate items that report the same
     * value.
     */
    public static final Unit StringItemList(List items, Function1 onItemClick, ColumnScope modifier, Composer composer, int changed) {
        modifier.getClass();
        boolean shouldRun = (changed & 17) != 16;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(shouldRun, changed & 1)) {
            for (String str : (List<String>) items) {
                Function2 itemContent = IntUtils.composableLambda(-93418280, (Function2) (c, ch) -> TextLabel(str, (Composer) c, ((Integer) ch).intValue()), composer2);
                // changed(str) compares by equality, so when the list shifts and a different
                // string reaches this position, the click lambda is rebuilt instead of reporting
                // the old value.
                boolean flags2 = composer2.changed(onItemClick) | composer2.changed(str);
                Object la = composer2.rememberedValue();
                if (flags2 || la == Composer.Companion.getEmpty()) {
                    la = (Function0) () -> invokeOnText(onItemClick, str);
                    composer2.updateRememberedValue(la);
                }
                AndroidMenu_androidKt.DropdownMenuItem(itemContent, (Function0) la, null, null, null, false, null, null, null, composer2, 6, 508);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
