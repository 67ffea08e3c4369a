/*
 * Composable content lambda that renders a title and subtitle pair in one of several layouts
 * chosen by kind. Kind 0 delegates to SectionHeader, and kind 6 and any unlisted kind to
 * SectionSummary. Kinds 1 to 5 build their layout inline: each emits one row, box or column node
 * and fills it with themed text, an optional badge or a line with semantics. Every inline case
 * opens with the same skip check on the lambda's change flags and the same node setup, and closes
 * the node it opened before returning Unit.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SectionContent implements Function2 {
    /**
     * Chooses the layout in invoke and is fixed at construction.
     */
    public final int kind;
    public final String title;
    /**
     * Kinds 1, 4 and 5 test this for null and leave out the badge or second line when it is.
     */
    public final String subtitle;


    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        String subtitle = this.subtitle;
        Modifier modifier = Modifier2.Companion;
        String title = this.title;
        // Looked up once per invoke and shared by every inline case to create its layout node.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 2: a top-aligned row with 8 of spacing. The title takes weight 1 so it fills
            // what the subtitle leaves, and the subtitle is drawn in the accent colour with
            // emphasised titleLarge style.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only the low two bits of changed are tested: the body may be skipped only
                    // when they are exactly 2, while 0 or 3 asks it to run. The composer makes the
                    // final call through shouldExecute.
                    boolean shouldRender = (changed & 3) != 2;
                    // Bit 0 of changed goes to shouldExecute as its flags argument.
                    int forced = changed & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(shouldRender, forced)) {
                        Alignment.Vertical top = Alignment.Companion.getTop();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), top, composer2, 48);
                        // The composite key hash is folded to an int here and written to the node
                        // during setup.
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier companion = Modifier2.Companion;
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, companion);
                        ComposeUiNode.Companion.getClass();
                        // Node setup: the node is created only while the composer is inserting and
                        // reused otherwise. The measure policy, composition locals and key hash
                        // are set next, then Updater.reconcileKeyHash runs and the modifier is set
                        // last, the same order in every inline case.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcileKeyHash(composer2);
                        Updater.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                        CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        TextStyle trailing = ((ThemeValues) composer2.consume(themeLocal)).typography.trailing;
                        TextStyle emphasis = StyleOverrides.EMPHASIZED;
                        // TextStyle.merge lets the values set in EMPHASIZED override those of the
                        // theme's trailing style.
                        TextStyle titleStyle = trailing.merge(emphasis);
                        // Weight 1 with fill false gives the title the row width left after the
                        // subtitle is measured.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                        TextComposables.text(this.title, weight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131068);
                        TextStyle subtitleStyle = ((ThemeValues) composer2.consume(themeLocal)).typography.titleLarge.merge(emphasis);
                        long accentText = ((ThemeValues) composer2.consume(themeLocal)).colors.accentText;
                        // Of the four padding values only the last, 2, is non-zero.
                        Modifier padded = PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, 2.0F, 7);
                        TextComposables.text(this.subtitle, padded, accentText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, subtitleStyle, composer2, 48, 24576, 114680);
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3: a centred box with 16 of horizontal padding that shows only the subtitle.
            // The title is not drawn; it goes into the semantics action together with the
            // subtitle.
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(shouldRender, forced)) {
                        Modifier padded = PaddingHelper.paddingSymmetric(modifier, 16.0F, 0.0F, 2);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(boxPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcileKeyHash(composer2);
                        Updater.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                        CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        TextStyle titleLarge = ((ThemeValues) composer2.consume(themeLocal)).typography.titleLarge;
                        long secondaryText = ((ThemeValues) composer2.consume(themeLocal)).colors.secondaryText;
                        // The changed checks and the remembered value use composer slots by
                        // position, so they must keep this order. The action is rebuilt only when
                        // title or subtitle changes, or on the first pass while the slot holds
                        // Empty.
                        boolean titleChanged = composer2.changed(title);
                        String currentSubtitle = this.subtitle;
                        boolean inputsChanged = composer2.changed(currentSubtitle) | titleChanged;
                        Object remembered = composer2.rememberedValue();
                        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new TextSemanticsAction(title, currentSubtitle, 2);
                            composer2.updateRememberedValue(remembered);
                        }
                        // The remembered action is attached to this text's own semantics with
                        // mergeDescendants false, not to the box.
                        TextComposables.text(currentSubtitle, SemanticsModifierKt.semantics(modifier, false, (Function1) remembered), secondaryText, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleLarge, composer2, 0,
                                24960, 110584);
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4: a top-start column with the title in emphasised labelLarge and the secondary
            // colour, and, when subtitle is non-null, a second line in emphasised labelMedium.
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(shouldRender, forced)) {
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer2, 48);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(columnPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcileKeyHash(composer2);
                        Updater.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                        CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        TextStyle labelLarge = ((ThemeValues) composer2.consume(themeLocal)).typography.labelLarge;
                        TextStyle emphasis = StyleOverrides.EMPHASIZED;
                        TextStyle titleStyle = labelLarge.merge(emphasis);
                        long secondaryText = ((ThemeValues) composer2.consume(themeLocal)).colors.secondaryText;
                        // The title line always renders; only the subtitle line depends on a null
                        // check.
                        TextComposables.text(this.title, null, secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
                        String currentSubtitle = this.subtitle;
                        // Each branch opens a replace group with its own key, including the empty
                        // group for null, so switching between a null and a non-null subtitle
                        // replaces the group rather than reusing slots laid out for the other
                        // branch.
                        if (currentSubtitle != null) {
                            composer2.startReplaceGroup(-1178033555);
                            TextComposables.text(currentSubtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((ThemeValues) composer2.consume(themeLocal)).typography.labelMedium.merge(emphasis), composer2, 0, 0, 131070);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-1177917274);
                            composer2.endReplaceGroup();
                        }
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5: a vertically centred row with 8 of spacing. The title in toolbarTitle style
            // takes weight 1, and a Highlight badge with the subtitle follows when it is non-null.
            // Kind 1 renders the same layout under different group keys.
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(shouldRender, forced)) {
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer2, 48);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcileKeyHash(composer2);
                        Updater.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                        TextStyle toolbarTitle = composer2.consume(ThemeLocals.LOCAL_THEME).typography.toolbarTitle;
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                        TextComposables.text(this.title, weight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, toolbarTitle, composer2, 0, 0, 131068);
                        String currentSubtitle = this.subtitle;
                        if (currentSubtitle != null) {
                            // Only the non-null branch emits anything inside its group.
                            composer2.startReplaceGroup(258068832);
                            SectionBadgeKt.SectionBadge(currentSubtitle, null, BadgeStyle.Highlight, composer2, 384, 2);
                        } else {
                            composer2.startReplaceGroup(-589763319);
                        }
                        // One shared close for whichever replace group the branch above opened.
                        composer2.endReplaceGroup();
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 0 passes the pair to SectionHeader with ComposeUtils.changedFlags(1) in place
            // of the incoming changed value.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    SectionHeaderKt.SectionHeader(title, subtitle, composer, ComposeUtils.changedFlags(1));
                    return unit;
                }
            // Kind 1: the same row, weighted title and optional badge as kind 5.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer composer2 = composer;
                    if (composer2.shouldExecute(shouldRender, forced)) {
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer2, 48);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcileKeyHash(composer2);
                        Updater.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                        TextStyle toolbarTitle = composer2.consume(ThemeLocals.LOCAL_THEME).typography.toolbarTitle;
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                        TextComposables.text(this.title, weight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, toolbarTitle, composer2, 0, 0, 131068);
                        String currentSubtitle = this.subtitle;
                        if (currentSubtitle != null) {
                            composer2.startReplaceGroup(-667949721);
                            SectionBadgeKt.SectionBadge(currentSubtitle, null, BadgeStyle.Highlight, composer2, 384, 2);
                        } else {
                            composer2.startReplaceGroup(768432610);
                        }
                        composer2.endReplaceGroup();
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6 and the default branch both delegate to SectionSummary, so any kind outside 0
            // to 6 renders as a summary as well.
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    SectionSummaryKt.SectionSummary(title, subtitle, composer, ComposeUtils.changedFlags(1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    SectionSummaryKt.SectionSummary(title, subtitle, composer, ComposeUtils.changedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Stores the pair and the kind; subtitle may be null for the kinds that check it.
     */
    public SectionContent(String title, String subtitle, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }
    /**
     * Sets the same three fields as the other constructor, but takes kind before title and
     * subtitle.
     */
    public SectionContent(int unused, int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }
}
