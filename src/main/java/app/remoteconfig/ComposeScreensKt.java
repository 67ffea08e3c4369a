/*
 * Compose screens for a feedback form and a web page: a toggle row, labelled text fields, a
 * dropdown field, titles, subtitles and a send button, plus helpers that save and restore field
 * text in a Bundle and set up an activity's theme and content. Every composable follows the same
 * protocol: open a restart group, fold each parameter's change state into a dirty mask, skip the
 * body when nothing changed, otherwise emit layout nodes, and finally register a lambda that
 * reruns it with the same arguments. FeedbackIssue is the shared state: IssueItem and IssueMenu
 * read its text and its errorText state, and IssueItem writes typed text back. saveIssues and
 * restoreIssues match issues by list position, so both need the list in the same order.
 */
package app.remoteconfig;

import androidx.compose.material3.CheckboxKt;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonShapes;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.unit.Density;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Static-only holder of the screen composables and the Bundle and theme helpers.
 */
public abstract class ComposeScreensKt {
    /**
     * Draws a full-width row whose whole surface toggles the value: a checkbox, a 12 dp gap and
     * the label, which takes the remaining width.
     */
    public static final void ToggleSwitchRow(boolean checked, Function1 onCheckedChange, String label, Modifier modifier, Composer composer, int changedFlags) {
        onCheckedChange.getClass();
        label.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-871687335);
        // Each parameter owns a slot in the mask, holding the higher value (4, 32, 256) when the
        // composer reports a change and the lower (2, 16, 128) otherwise; 0xc00 fills the modifier
        // slot without comparing it.
        int dirty = changedFlags | (composer2.changed(checked) ? 4 : 2) | (composer2.changedInstance(onCheckedChange) ? 32 : 16)
                | (composer2.changed(label) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // Masking with 0x493 keeps bit 0 and the low bit of each slot; it equals 1170 only when
        // checked, onCheckedChange and label all report unchanged and bit 0 is clear, and only
        // then may the body be skipped.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier companion = Modifier2.INSTANCE;
            Modifier fullWidth = PaddingUtils.fillMaxWidth(companion, 1.0F);
            CompositionLocal colorsLocal = SharedStateKt.LocalExtendedColors;
            // Clipping before toggleable keeps the press indication inside the theme's corner
            // shape, and the padding sits inside the toggleable area, so the padding also counts
            // as part of the touch target.
            Modifier rowModifier = PaddingModifier2.paddingSymmetric(
                    ToggleableModifiers.toggleable(ClipKt.clip(fullWidth, ((ThemeValues) composer2.consume(colorsLocal)).shapes.cornerShape),
                            checked, Roles.of(1), onCheckedChange),
                    4.0F, 8.0F);
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.rowDefault, alignment, composer2, 48);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            Composer.Companion.getClass();
            // Emits the row layout node, reusing it when possible
            composer2.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only updated by the setters below.
            if (composer2.getInserting()) {
                composer2.createNode(NodeFactory.nodeConstructor);
            } else {
                composer2.useNode();
            }
            // Measure policy, composition locals and key hash are set before reconciling and the
            // modifier comes last, the same order used for every node emitted in this class.
            BundleUtils.set(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.reconcileNode(composer2);
            BundleUtils.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
            // The checkbox gets no callback of its own, so it only mirrors checked and all
            // toggling goes through the row; dirty & 0xe forwards the checked slot so the checkbox
            // can skip too.
            CheckboxKt.Checkbox(checked, null, PaddingModifier2.paddingEach(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), false, null, null,
                    composer2, dirty & 0xe | 0x30, 56);
            ButtonGroup.spacer(composer2, PaddingUtils.width(companion, 12.0F));
            TextStyle labelStyle = ((ThemeValues) composer2.consume(colorsLocal)).typography.bodyStyle;
            long fontColor = ((ThemeValues) composer2.consume(colorsLocal)).colors.fontColor;
            // dirty >> 6 & 0xe moves the label's slot (bits 7 to 9) down into the first slot,
            // where text expects its own first argument.
            ComposeRuntime.text(label, new LayoutWeightElement(1.0F, true), fontColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, composer2, dirty >> 6 & 0xe, 0, 131064);
            composer2.endNode();
            usedModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            // On a skipped pass the caller's modifier is carried into the restart lambda
            // unchanged.
            usedModifier = modifier;
        }
        // A non-null scope lets the runtime rerun just this function later; the lambda repeats the
        // call with bit 0 of the flags set.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            scope.updateScope((c, f) -> {
                ToggleSwitchRow(checked, onCheckedChange, label, restartModifier, (Composer) c, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Labelled text field bound to a FeedbackIssue: a section title, then an outlined field
     * showing the issue's text, an optional subtitle, the issue's error text, and keyboard options
     * built from the given types. Parameters flagged in defaultFlags fall back to built-in
     * defaults.
     */
    public static final void IssueItem(FeedbackIssue issue, String label, int iconRes, Modifier modifier, int minLines,
            int keyboardType, int capitalization, int imeAction, boolean altStyle, String subtitle, Composer composer,
            int changedFlags, int defaultFlags) {
        issue.getClass();
        label.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1083201473);
        // Unlike the other composables, the first three slots are always compared, whatever
        // changedFlags says.
        int baseDirty = (composer2.changed(issue) ? 4 : 2) | changedFlags | (composer2.changed(label) ? 32 : 16)
                | (composer2.changed(iconRes) ? 256 : 128);
        int dirty = baseDirty | 0xc00;
        // Each bit of defaultFlags marks a parameter the caller left out: 0x10 minLines, 0x20
        // keyboardType, 0x40 capitalization, 0x80 imeAction, 0x100 altStyle; such a slot is filled
        // as unchanged instead of being compared.
        int minLinesDefault = defaultFlags & 0x10;
        if (minLinesDefault != 0) {
            dirty = baseDirty | 0x6c00;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer2.changed(minLines) ? 16384 : 8192;
        }
        int keyboardTypeDefault = defaultFlags & 0x20;
        if (keyboardTypeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty |= composer2.changed(keyboardType) ? 131072 : 65536;
        }
        int capitalizationDefault = defaultFlags & 0x40;
        if (capitalizationDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changedFlags) == 0) {
            dirty |= composer2.changed(capitalization) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            // imeAction is only compared when it was passed; when defaulted its slot is marked
            // unchanged because its value is computed later from minLines.
            dirty |= (defaultFlags & 0x80) == 0 && composer2.changed(imeAction) ? 8388608 : 4194304;
        }
        int altStyleDefault = defaultFlags & 0x100;
        if (altStyleDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer2.changed(altStyle) ? 67108864 : 33554432;
        }
        int finalDirty = dirty | (composer2.changed(subtitle) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 and the low bit of all nine slots; the body is skipped
        // only when every slot reports unchanged.
        boolean shouldRun = (finalDirty & 0x12492493) != 306783378;
        Modifier usedModifier;
        if (composer2.shouldExecute(shouldRun, finalDirty & 1)) {
            composer2.startDefaults();
            Modifier companion = Modifier2.INSTANCE;
            // On a restart with valid defaults, the values captured by the restart lambda are
            // already resolved, so defaulting is skipped and they are used as passed.
            if ((changedFlags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaultFlags & 0x80) != 0) {
                    // Clearing bits 22 to 24 drops the imeAction slot's change state, since that
                    // value came from a default rather than the caller.
                    finalDirty &= 0xfe3fffff;
                }
                usedModifier = modifier;
            } else {
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (keyboardTypeDefault != 0) {
                    keyboardType = 1;
                }
                capitalization = capitalizationDefault != 0 ? 3 : capitalization;
                if ((defaultFlags & 0x80) != 0) {
                    // A default imeAction depends on the resolved minLines: with minLines 1 it is
                    // 6, with any other count it is 1.
                    imeAction = minLines == 1 ? 6 : 1;
                    finalDirty &= 0xfe3fffff;
                }
                altStyle = altStyleDefault != 0 ? false : altStyle;
                usedModifier = companion;
            }
            composer2.endDefaults();
            // Reading errorText through its MutableState subscribes this function, so setting a
            // new error recomposes the field.
            String error = (String) ((MutableState) issue.errorText).getValue();
            Modifier fullWidth = PaddingUtils.fillMaxWidth(usedModifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(4.0F),
                    Alignment.Companion.getStart(), composer2, 0);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fullWidth);
            Composer.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(NodeFactory.nodeConstructor);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(columnPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.reconcileNode(composer2);
            BundleUtils.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
            // finalDirty >> 3 & 0xe moves the label slot into the first slot that SectionTitle
            // expects.
            SectionTitle(label, composer2, finalDirty >> 3 & 0xe);
            String text = issue.getText();
            Function2 errorContent = null;
            Function2 subtitleContent;
            // Each branch opens a replace group with its own key so the slot table stays
            // consistent when subtitle switches between null and a value.
            if (subtitle == null) {
                composer2.startReplaceGroup(794946963);
                composer2.endReplaceGroup();
                subtitleContent = null;
            } else {
                composer2.startReplaceGroup(794946964);
                subtitleContent = IntUtils.composableLambda(207650964, new SubtitleSlotLambda(1, subtitle, altStyle), composer2);
                composer2.endReplaceGroup();
            }
            // hasError switches the field into its error styling whenever an error text is
            // present; errorContent then shows that text below the field.
            boolean hasError = error != null;
            if (error == null) {
                composer2.startReplaceGroup(795128964);
            } else {
                composer2.startReplaceGroup(795128965);
                errorContent = IntUtils.composableLambda(-914917205, new TextLambda(error, 20, (byte) 0), composer2);
            }
            composer2.endReplaceGroup();
            // minLines 1 gives a single-line field limited to one line; for example minLines 3
            // gives a multi-line field growing from 3 up to 8 lines.
            boolean singleLine = minLines == 1;
            int maxLines = minLines == 1 ? 1 : 8;
            KeyboardOptions keyboardOptions = SearchBarParts.keyboardOptions(capitalization, keyboardType, imeAction, 114);
            TextStyle textStyle;
            if (altStyle) {
                composer2.startReplaceGroup(-389981840);
                textStyle = AppTheme.typography(composer2).inputStyle;
            } else {
                composer2.startReplaceGroup(-389979630);
                textStyle = AppTheme.typography(composer2).inputStyle;
            }
            composer2.endReplaceGroup();
            Shape shape = AppTheme.shapes(composer2).fieldShape;
            Modifier fieldModifier = PaddingUtils.fillMaxWidth(companion, 1.0F);
            // The semantics block is rebuilt only when the label's slot reports a change or the
            // error text changes; otherwise the remembered instance is reused.
            boolean semanticsChanged = (finalDirty & 0x70) == 32 | composer2.changed(error);
            Object semanticsBlock = composer2.rememberedValue();
            Object empty = CoroutineSingletons.EMPTY;
            // CoroutineSingletons.EMPTY marks a slot that has never been filled, so the first
            // composition always stores a value.
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(label, error, 0);
                composer2.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) semanticsBlock);
            // The value-change callback is rebuilt only when the issue itself changes; it writes
            // each edit straight into issue.setText, which then supplies the field's text on the
            // next pass.
            boolean issueChanged = (finalDirty & 0xe) == 4;
            Object onValueChange = composer2.rememberedValue();
            if (issueChanged || onValueChange == empty) {
                onValueChange = (Function1) value -> {
                    issue.setText((String) value);
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(onValueChange);
            }
            OutlinedFields.outlinedTextField(text, (Function1) onValueChange, semanticModifier, false, false, textStyle, null,
                    subtitleContent, IntUtils.composableLambda(2107151665, new IconLambda(iconRes, 4), composer2), null, errorContent,
                    hasError, null, keyboardOptions, null, singleLine, maxLines, minLines, shape, null, composer2, 100663296,
                    finalDirty << 15 & 0x70000000, 5328472);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The restart lambda captures the resolved values, so a rerun with bit 0 set takes the
        // restart path at the defaults step and keeps them.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            int restartMinLines = minLines;
            int restartKeyboardType = keyboardType;
            int restartCapitalization = capitalization;
            int restartImeAction = imeAction;
            boolean restartAltStyle = altStyle;
            scope.updateScope((c, f) -> {
                IssueItem(issue, label, iconRes, restartModifier, restartMinLines, restartKeyboardType, restartCapitalization, restartImeAction, restartAltStyle, subtitle, (Composer) c, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Scaffold with a top bar built from the url, onBack and the screen background, an optional
     * floating element, and content that hosts the given WebView, sized according to wrapContent.
     */
    public static final void WebViewContent(String url, WebView adapter, boolean wrapContent, Function0 onBack, Modifier modifier,
            Function2 floatingContent, Composer composer, int changedFlags, int defaultFlags) {
        url.getClass();
        adapter.getClass();
        onBack.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1628294180);
        int dirty;
        // A zero slot in changedFlags means the caller gave no change information, so the composer
        // is asked; otherwise the caller's state is kept as is.
        if ((changedFlags & 6) == 0) {
            dirty = (composer2.changed(url) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer2.changedInstance(adapter) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer2.changed(wrapContent) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer2.changedInstance(onBack) ? 2048 : 1024;
        }
        // 0x6000 fills the modifier slot without comparing it.
        int fullDirty = dirty | 0x6000;
        int floatingDefault = defaultFlags & 0x20;
        Function2 usedFloating = floatingContent;
        if (floatingDefault != 0) {
            // When floatingContent is left out, its slot is also filled as unchanged.
            fullDirty = 0x36000 | dirty;
        } else if ((0x30000 & changedFlags) == 0) {
            fullDirty |= composer2.changedInstance(floatingContent) ? 131072 : 65536;
        }
        Modifier usedModifier;
        // Masking with 0x12493 keeps bit 0 and the low bit of the first five slots; 74898 means
        // none of them changed and bit 0 is clear.
        if (composer2.shouldExecute((0x12493 & fullDirty) != 74898, fullDirty & 1)) {
            // The default floating content is substituted only here, inside the executing branch,
            // and the resolved value is what the restart lambda captures.
            usedFloating = floatingDefault != 0 ? DefaultLambdas.floatingContent : usedFloating;
            long screenBackground = ((ThemeValues) composer2.consume(SharedStateKt.LocalExtendedColors)).colors.screenBackground;
            Function2 topBar = IntUtils.composableLambda(-1423520352, new TopBarLambda(screenBackground, url, onBack, 1), composer2);
            Function3 content = IntUtils.composableLambda(-1946237397, new WebViewHostLambda(adapter, wrapContent, 0), composer2);
            Modifier companion = Modifier2.INSTANCE;
            // The theme's screen background colour is used both for the top bar lambda and for the
            // scaffold itself, so the two match.
            ScaffoldCalls.scaffold(companion, topBar, null, null, usedFloating, 0, screenBackground, 0L, null, content, composer2,
                    fullDirty >> 12 & 0xe | 0x30000030 | fullDirty >> 3 & 0xe000, 428);
            usedModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            Function2 restartFloating = usedFloating;
            scope.updateScope((c, f) -> {
                WebViewContent(url, adapter, wrapContent, onBack, restartModifier, restartFloating, (Composer) c, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a padded section heading in the theme's title style and font colour.
     */
    public static final void SectionTitle(String str, Composer composer, int changedFlags) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-774108535);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.changed(str) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // With only one parameter, the body is skipped when str's slot reports unchanged (2) and
        // bit 0 is clear.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CompositionLocal localExtendedColors = SharedStateKt.LocalExtendedColors;
            TextStyle titleStyle = ((ThemeValues) composer2.consume(localExtendedColors)).typography.titleStyle;
            long fontColor = ((ThemeValues) composer2.consume(localExtendedColors)).colors.fontColor;
            ComposeRuntime.text(str, PaddingModifier2.paddingEach(Modifier2.INSTANCE, 4.0F, 8.0F, 4.0F, 0.0F, 8), fontColor, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, titleStyle, composer2, dirty & 0xe, 0, 131064);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                SectionTitle(str, (Composer) c, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws secondary text at 70 percent of the content colour's opacity; subtitle defaults to
     * false when bit 2 of defaultFlags is set.
     */
    public static final void Subtitle(String text, boolean subtitle, Composer composer, int changedFlags, int defaultFlags) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1225617210);
        int dirty = changedFlags | (composer2.changed(text) ? 4 : 2);
        int subtitleDefault = defaultFlags & 2;
        int fullDirty;
        if (subtitleDefault != 0) {
            fullDirty = dirty | 0x30;
        } else {
            fullDirty = dirty | (composer2.changed(subtitle) ? 32 : 16);
        }
        // 0x13 keeps bit 0 and the low bits of both slots; 18 means text and subtitle both report
        // unchanged.
        if (composer2.shouldExecute((fullDirty & 0x13) != 18, fullDirty & 1)) {
            if (subtitleDefault != 0) {
                subtitle = false;
            }
            TextStyle textStyle;
            if (subtitle) {
                composer2.startReplaceGroup(-997095091);
                textStyle = AppTheme.typography(composer2).inputStyle;
            } else {
                composer2.startReplaceGroup(-997092881);
                textStyle = AppTheme.typography(composer2).inputStyle;
            }
            composer2.endReplaceGroup();
            // withAlpha keeps the content colour but scales its alpha to 0.7, so the text reads
            // lighter than the main content.
            ComposeRuntime.text(text, null, ArgbColor.withAlpha(AppTheme.colorScheme(composer2).contentColor, 0.7F), 0L, null, 0L, null,
                    null, 0L, 2, false, 1, 0, textStyle, composer2, fullDirty & 0xe, 24960, 110586);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            boolean restartSubtitle = subtitle;
            scope.updateScope((c, f) -> {
                Subtitle(text, restartSubtitle, (Composer) c, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Read-only field that opens a dropdown of options: a section title, then a box stacking the
     * outlined field, a transparent clickable overlay and the menu, whose width follows the
     * measured width of the box.
     */
    public static final void IssueMenu(FeedbackIssue issue, String label, List options, Function1 onSelect, Modifier modifier,
            String subtitle, Composer composer, int changedFlags) {
        label.getClass();
        options.getClass();
        onSelect.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1459328555);
        // Slots are laid out as issue 4/2, label 32/16, options 256/128, onSelect 2048/1024, a
        // fixed modifier slot 0x6000 and subtitle 131072/65536.
        int dirty = changedFlags | (composer2.changed(issue) ? 4 : 2) | (composer2.changed(label) ? 32 : 16)
                | (composer2.changed(options) ? 256 : 128) | (composer2.changedInstance(onSelect) ? 2048 : 1024)
                | 0x6000 | (composer2.changed(subtitle) ? 131072 : 65536);
        Modifier usedModifier;
        if (composer2.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The expanded flag is remembered with no keys, so it survives recompositions and
            // starts false on first composition.
            Object expandedValue = composer2.rememberedValue();
            Object empty = CoroutineSingletons.EMPTY;
            if (expandedValue == empty) {
                expandedValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object widthValue = composer2.rememberedValue();
            if (widthValue == empty) {
                widthValue = androidx.compose.runtime.e.e(0);
                composer2.updateRememberedValue(widthValue);
            }
            // Measured width of the field, used to size the dropdown
            MutableState fieldWidth = (MutableState) widthValue;
            // The arrow's target angle is 180 degrees while open and 0 while closed; animateFloat
            // moves toward it using the theme's motion spec.
            float targetRotation = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
            CompositionLocal localExtendedColors = SharedStateKt.LocalExtendedColors;
            State rotation = AnimationFactory.animateFloat(targetRotation,
                    ((ThemeValues) composer2.consume(localExtendedColors)).motion.defaultSpec(), "issue menu arrow", composer2, 3072, 20);
            // Density is needed to turn the measured pixel width into dp for the menu.
            Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
            String error = (String) ((MutableState) issue.errorText).getValue();
            Modifier companion = Modifier2.INSTANCE;
            Modifier fullWidth = PaddingUtils.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(4.0F),
                    Alignment.Companion.getStart(), composer2, 0);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fullWidth);
            Composer.Companion.getClass();
            // First node: a full-width column spacing its children 4 dp apart.
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeConstructor = NodeFactory.nodeConstructor;
            if (inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(columnPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(localMap, composer2, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(boxedKeyHash, composer2, setKeyHash);
            BundleUtils.reconcileNode(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composer2, setModifier);
            SectionTitle(label, composer2, dirty >> 3 & 0xe);
            // The size callback is remembered once and stores the box's measured width in
            // fieldWidth, which the menu width reads below.
            Object sizeCallback = composer2.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new SizeChangedLambda(fieldWidth, 11);
                composer2.updateRememberedValue(sizeCallback);
            }
            Modifier boxModifier = PaddingUtils.onSizeChanged(companion, (Function1) sizeCallback);
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            // Second node: a top-start box nested in the column, so the field, overlay and menu
            // share one area.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(boxPolicy, composer2, setMeasurePolicy);
            BundleUtils.set(boxLocalMap, composer2, setLocalMap);
            NodeUpdates.setHashAndReconcile(boxKeyHash, composer2, setKeyHash, composer2);
            BundleUtils.set(boxMaterialized, composer2, setModifier);
            String text = issue.getText();
            Function2 errorContent = null;
            Function2 subtitleContent;
            if (subtitle == null) {
                composer2.startReplaceGroup(-716537520);
                composer2.endReplaceGroup();
                subtitleContent = null;
            } else {
                composer2.startReplaceGroup(-716537519);
                subtitleContent = IntUtils.composableLambda(1379413862, new TextLambda(subtitle, 21, (byte) 0), composer2);
                composer2.endReplaceGroup();
            }
            boolean hasError = error != null;
            if (error == null) {
                composer2.startReplaceGroup(-716203588);
            } else {
                composer2.startReplaceGroup(-716203587);
                errorContent = IntUtils.composableLambda(-2039593745, new TextLambda(error, 22, (byte) 0), composer2);
            }
            composer2.endReplaceGroup();
            // The field uses the shared corner shape from the theme, unlike IssueItem, which uses
            // the typography theme's field shape.
            Shape shape = ((ThemeValues) composer2.consume(localExtendedColors)).shapes.cornerShape;
            Modifier fieldModifier = PaddingUtils.fillMaxWidth(companion, 1.0F);
            // A remembered no-op callback ignores typed input, so this field's text is not edited
            // through it.
            Object noOpValue = composer2.rememberedValue();
            if (noOpValue == empty) {
                noOpValue = (Function1) value -> Unit.INSTANCE;
                composer2.updateRememberedValue(noOpValue);
            }
            Function1 onValueChange = (Function1) noOpValue;
            // The trailing arrow reads the animated rotation state, so it turns as the menu opens
            // and closes.
            Function2 arrowIcon = IntUtils.composableLambda(-1853642424, new ArrowIconLambda(rotation, 0), composer2);
            OutlinedFields.outlinedTextField(text, onValueChange, fieldModifier, false, true, null, null, subtitleContent,
                    DefaultLambdas.leadingIcon, arrowIcon, errorContent, hasError, null, null, null, false, 0, 0, shape, null,
                    composer2, 905994672, 0, 6278248);
            // Transparent overlay over the read-only field that toggles the menu
            Modifier overlay = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            Role role = Roles.of(6);
            Object toggleValue = composer2.rememberedValue();
            if (toggleValue == empty) {
                // The toggle lambda is remembered once; it captures the remembered expanded state,
                // so it always flips the same flag.
                toggleValue = (Function0) () -> {
                    expanded.setValue(!((Boolean) expanded.getValue()));
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(toggleValue);
            }
            // The overlay is clickable with the label as its click label and the given role, and
            // each click flips expanded.
            Modifier clickableOverlay = ButtonGroup.clickable(overlay, false, label, role, (Function0) toggleValue, 9);
            // Semantics are rebuilt when issue or label report a change or the error text differs
            // from the last pass.
            boolean semanticsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer2.changed(error);
            Object semanticsBlock = composer2.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new MenuSemanticsLambda(issue, label, error, 16);
                composer2.updateRememberedValue(semanticsBlock);
            }
            // The overlay box is placed after the field inside the box, so it lies on top and
            // receives the taps.
            BoxKt.Box(SemanticsModifierKt.semantics(clickableOverlay, false, (Function1) semanticsBlock), composer2, 0);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissValue = composer2.rememberedValue();
            if (dismissValue == empty) {
                // The menu's dismiss request, sent for example when the user taps outside it, only
                // closes the menu.
                dismissValue = (Function0) () -> {
                    expanded.setValue(false);
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(dismissValue);
            }
            // The measured width is converted to dp for the menu's width; for example 720 px at a
            // density of 2 gives 360 dp, so the menu matches the field.
            SearchBarParts.dropdownMenu(isExpanded, (Function0) dismissValue,
                    PaddingUtils.width(companion, Densities.toDp(density, ((Number) fieldWidth.getValue()).intValue())), 0L, null, null, null,
                    0L, 0.0F, (Function3) IntUtils.composableLambda(-1062569738, new MenuItemsLambda(options, issue, onSelect, expanded, 6), composer2),
                    composer2, 48, 0, 2040);
            // The first endNode closes the box and the second closes the column, mirroring the two
            // startReusableNode calls.
            composer2.endNode();
            composer2.endNode();
            usedModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Every argument is copied into a local so the restart lambda reruns the menu with the
            // same inputs.
            FeedbackIssue restartIssue = issue;
            String restartLabel = label;
            List restartOptions = options;
            Function1 restartOnSelect = onSelect;
            Modifier restartModifier = usedModifier;
            String restartSubtitle = subtitle;
            int restartChangedFlags = changedFlags;
            scope.updateScope((c, f) -> {
                IssueMenu(restartIssue, restartLabel, restartOptions, restartOnSelect, restartModifier, restartSubtitle, (Composer) c, ComposeUtils.updateChangedFlags(restartChangedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Full-width send button whose semantics and click handler depend on the sending flag; while
     * sending, its content lambda receives the flag, the button height and the subtitle.
     */
    public static final void FeedbackSendingButton(String subtitle, boolean sending, Function0 onClick, Modifier modifier,
            Composer composer, int changedFlags) {
        subtitle.getClass();
        onClick.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2074735618);
        int dirty = changedFlags | (composer2.changed(subtitle) ? 4 : 2) | (composer2.changed(sending) ? 32 : 16)
                | (composer2.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The one button height drives the minimum height, the button shapes and the content
            // padding, so all three stay in step.
            float dp = Dimens.buttonHeight;
            String sendingText = StringResources.stringResource(composer2, R.string.feedback_sending);
            ButtonShapes buttonColors = Dimens.shapesFor(dp, composer2);
            PaddingValues scheme = Dimens.contentPaddingFor(dp);
            Modifier companion = Modifier2.INSTANCE;
            // heightIn sets only a minimum height, so larger content can still make the button
            // taller.
            Modifier sizeModifier = PaddingUtils.heightIn(PaddingUtils.fillMaxWidth(companion, 1.0F), dp, 0.0F, 2);
            int sendingDirty = dirty & 0x70;
            // Semantics are rebuilt when sending changes or the localized sending text differs.
            boolean semanticsChanged = sendingDirty == 32 | composer2.changed(sendingText);
            Object semanticsBlock = composer2.rememberedValue();
            Object empty = CoroutineSingletons.EMPTY;
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new ButtonSemanticsLambda(0, sendingText, sending);
                composer2.updateRememberedValue(semanticsBlock);
            }
            Modifier buttonModifier = SemanticsModifierKt.semantics(sizeModifier, false, (Function1) semanticsBlock);
            // The click handler is rebuilt when either sending or onClick reports a change, since
            // it captures both.
            boolean clickChanged = sendingDirty == 32 | (dirty & 0x380) == 256;
            Object clickBlock = composer2.rememberedValue();
            if (clickChanged || clickBlock == empty) {
                clickBlock = new ClickLambda(sending, onClick, 1);
                composer2.updateRememberedValue(clickBlock);
            }
            ButtonGroup.button((Function0) clickBlock, buttonColors, buttonModifier, false, null, null, null, scheme,
                    IntUtils.composableLambda(356741650, new ButtonContentLambda(sending, dp, subtitle), composer2), composer2, 805306368,
                    376);
            usedModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            scope.updateScope((c, f) -> {
                FeedbackSendingButton(subtitle, sending, onClick, restartModifier, (Composer) c, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Trims the text and replaces ':' with '-'
    public static final String sanitizeKey(String str) {
        // A null input fails at getClass; for example "  road:12  " becomes "road-12".
        str.getClass();
        return StringUtils.trim(StringUtils.replaceChar(StringUtils.trim(str).toString(), ':', '-')).toString();
    }

    /**
     * Writes stored strings back into the issues by position; a missing key leaves every issue as
     * it was.
     */
    public static final void restoreIssues(Bundle bundle, String key, List<FeedbackIssue> issues) {
        String[] stringArray = bundle.getStringArray(key);
        if (stringArray != null) {
            int index = 0;
            for (String id : stringArray) {
                int nextIndex = index + 1;
                // getOrNull returns null past the end of the list, so strings beyond the number of
                // issues are ignored, and issues without a matching string keep their text.
                FeedbackIssue feedbackIssue = (FeedbackIssue) ListUtils.getOrNull(index, issues);
                if (feedbackIssue != null) {
                    // A null element in the stored array fails here before any text is set for
                    // that issue.
                    id.getClass();
                    feedbackIssue.setText(id);
                }
                index = nextIndex;
            }
        }
    }

    /**
     * Stores each issue's current text under the key, in list order, so restoreIssues can put it
     * back by position.
     */
    public static final void saveIssues(Bundle bundle, String key, List<FeedbackIssue> issues) {
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(issues, 10));
        Iterator<FeedbackIssue> it = issues.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getText());
        }
        // The key's earlier value, if any, is replaced by the new array.
        bundle.putStringArray(key, (String[]) arrayList.toArray(new String[0]));
    }

    /**
     * Applies the dark or light theme to the activity, lets the window resize for the keyboard,
     * and sets its Compose content.
     */
    public static final void applyActivityTheme(BaseActivity baseActivity, Function2 content) {
        // Masking uiMode with 48 keeps the night-mode bits; 32 means the system is in night mode.
        boolean systemDark = (baseActivity.getResources().getConfiguration().uiMode & 48) == 32;
        int theme = Utils.getTheme(baseActivity);
        // Theme 0 follows the system; 2 and 4 are dark
        ThemeHelper.applyTheme(baseActivity, theme != 0 ? theme == 2 || theme == 4 : systemDark);
        // 16 is the soft input mode that resizes the window when the keyboard appears, so fields
        // stay visible above it.
        baseActivity.getWindow().setSoftInputMode(16);
        // The given content is wrapped in an activity-level lambda that also receives the activity
        // itself.
        androidx.activity.compose.ComponentActivityKt.setContent(baseActivity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-939651684, true, new ActivityContentLambda(baseActivity, content, 0)));
    }
}
