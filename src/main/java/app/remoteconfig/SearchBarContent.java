/*
 * Draws one search bar row in Compose: a padded Row holding a leading icon button, a weight-filled
 * Box with a BasicTextField bound to searchState, and an AnimatedContent slot that shows a Clear,
 * Voice or no trailing button. The Row node is opened first, the Box node is opened and closed
 * inside it, and the Row is closed last, so each startNode must stay paired with its endNode in
 * that order. The IME search callback, the text-change callback and the trailing transition are
 * cached in remembered slots and rebuilt only when the values they capture change.
 */
package app.remoteconfig;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.AnimationSpec;

/**
 * Implements a Function2 of Composer and change flags so it can be passed as composable content;
 * all inputs are captured once in final fields, where shape holds the FocusRequester attached to
 * the text field and colors supplies the text and cursor colours.
 */
public final class SearchBarContent implements Function2 {
    public final Function0 placeholder;
    public final String query;
    public final Function0 voiceContent;
    public final AnimationSpec onClearClick;
    public final AnimationSpec onVoiceClick;
    public final TextFieldStateHolder searchState;
    public final BorderShape colors;
    public final Function1 onSearch;
    public final FocusRequester shape;
    public final Function1 onQueryChange;
    public final String hint;
    public final Function0 trailingIcon;

    public SearchBarContent(Function0 placeholder, String query, Function0 voiceContent,
                            AnimationSpec onClearClick, AnimationSpec onVoiceClick,
                            TextFieldStateHolder searchState, BorderShape colors,
                            Function1 onSearch, FocusRequester shape,
                            Function1 onQueryChange, String hint, Function0 trailingIcon) {
        this.placeholder = placeholder;
        this.query = query;
        this.voiceContent = voiceContent;
        this.onClearClick = onClearClick;
        this.onVoiceClick = onVoiceClick;
        this.searchState = searchState;
        this.colors = colors;
        this.onSearch = onSearch;
        this.shape = shape;
        this.onQueryChange = onQueryChange;
        this.hint = hint;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object composer, Object flagsObj) {
        Composer composer1 = (Composer) composer;
        int flags = ((Integer) flagsObj).intValue();

        // The low two bits of flags equal 2 when nothing this lambda reads has changed; for flags
        // = 2, needsRecomposition is false and groupKey is 0, so shouldExecute may return false
        // and the whole body is skipped.
        boolean needsRecomposition = (flags & 3) != 2;
        int groupKey = flags & 1;
        Composer composer2 = (Composer) composer1;
        if (composer2.shouldExecute(needsRecomposition, groupKey)) {
            Modifier mod = Modifier2.EMPTY;

            // Row layout
            Modifier outerPadding = PaddingModifier2.paddingSymmetric(mod, 4.0F, 0.0F, 2);
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            // Row measure policy with the horizontal arrangement from Alignment2.rowDefault and
            // children aligned to the top.
            MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Alignment2.rowDefault, alignment, composer2, 48);

            int rowFlags = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap groupData = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, outerPadding);
            ComposeUiNode.Companion.getClass();
            // Opens the Row node; the last endNode in this branch closes it.
            composer2.startNode();

            boolean inserting = composer2.getInserting();
            Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created with the ComposeUiNode
            // constructor; on recomposition the existing node is reused.
            if (inserting) {
                composer2.createNode(composerFactory);
            } else {
                composer2.useNode();
            }

            // Node properties are set in a fixed order: measure policy, composition locals and key
            // hash, then initNode, then the modifier.
            Function2 updateLayout = RouteRequest4.measurePolicySetter;
            BundleUtils.update(rowLayout, composer2, updateLayout);
            Function2 updateData = RouteRequest4.localsSetter;
            BundleUtils.update(groupData, composer2, updateData);
            Function2 updateFlags = RouteRequest4.keyHashSetter;
            BundleUtils.update(Integer.valueOf(rowFlags), composer2, updateFlags);
            BundleUtils.initNode(composer2);
            Function2 updateModifier = RouteRequest4.modifierSetter;
            BundleUtils.update(rowModifier, composer2, updateModifier);

            // Leading content
            BundleUtils.iconButton(this.placeholder, null, false, null, null, IconDefaults.DEFAULT, composer2, 0x180000, 62);

            // Text field area, weighted to fill the remaining width
            Modifier fieldModifier = PaddingModifier2.paddingSymmetric(new LayoutWeightElement(1.0f, true), 4.0F, 0.0F, 2);
            // Box children sit at the vertical centre of the start edge, and min constraints are
            // not passed on to them.
            MeasurePolicy boxAlignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int fieldFlags = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap fieldGroupData = composer2.getCurrentCompositionLocalMap();
            Modifier fieldLayoutModifier = ComposedModifierKt.materializeModifier(composer2, fieldModifier);
            // Opens the Box as a child of the Row; it is closed before the trailing slot so the
            // trailing button is a Row sibling, not inside the Box.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(composerFactory);
            } else {
                composer2.useNode();
            }
            BundleUtils.update(boxAlignment, composer2, updateLayout);
            BundleUtils.update(fieldGroupData, composer2, updateData);
            StringBuilderUtils.applyKeyHash(fieldFlags, composer2, updateFlags, composer2);
            BundleUtils.update(fieldLayoutModifier, composer2, updateModifier);

            // Text field with hint
            TextFieldStateHolder state = this.searchState;
            // The field shows the TextFieldValue held by searchState, not the query string; query
            // only decides which trailing button appears.
            TextFieldValue textValue = state.getTextFieldValue();
            ThemeValues contentSpec = (ThemeValues) composer2.consume(SharedStateKt.LocalContentSpec);
            TypeSet themeValues = contentSpec.typography;
            TextStyle baseTextStyle = themeValues.bodyStyle;
            BorderShape themeColors = this.colors;
            long textColor = themeColors.textColor;
            // Body text style from the theme composition local, recoloured with colors.textColor;
            // the cursor brush uses colors.cursorColor.
            TextStyle textFieldStyle = SearchBarParts.withColor(baseTextStyle, textColor);
            Brush cursorBrush = ArgbColor.solid(themeColors.cursorColor);
            KeyboardOptions imeOptions = SearchBarParts.keyboardOptions(0, 0, 3, 119);
            Function1 search = this.onSearch;

            // The remembered slot holds Composer.Companion.getEmpty() on first composition, so the
            // callback is built then, and again only when onSearch or searchState changes.
            boolean changedSearch = composer2.changed(search) | composer2.changed(state);
            Object rememberedSearch = composer2.rememberedValue();
            Object lockObject = Composer.Companion.getEmpty();
            if (changedSearch || rememberedSearch == lockObject) {
                rememberedSearch = new SearchFieldCallback(search, state);
                composer2.updateRememberedValue(rememberedSearch);
            }
            // The cached callback is the fifth KeyboardActions argument, onSearch, so the IME
            // search action calls it.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, (Function1) rememberedSearch, null);

            Modifier fillWidth = PaddingUtils.fillMaxWidth(mod, 1.0f);
            // The field fills the Box width and carries the FocusRequester from shape, letting
            // whoever holds that requester move focus into the field.
            Modifier finalFieldMod = FocusRequesterModifierKt.focusRequester(fillWidth, this.shape);

            boolean changedText = composer2.changed(state);
            Function1 queryChange = this.onQueryChange;
            boolean changedQuery = composer2.changed(queryChange);
            Object rememberedTextChange = composer2.rememberedValue();
            // Text-change callback built from searchState and onQueryChange, cached the same way
            // and rebuilt when either changes.
            if (changedText | changedQuery || rememberedTextChange == lockObject) {
                rememberedTextChange = new SearchFieldCallback(state, queryChange, 2);
                composer2.updateRememberedValue(rememberedTextChange);
            }

            // The decoration lambda wraps SearchHintContent with searchState, colors and hint, and
            // is cached by the composer under key 284410158.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(
                    textValue, (Function1) rememberedTextChange, finalFieldMod, false, false, textFieldStyle,
                    imeOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    (kotlin.jvm.functions.Function3) IntUtils.composableLambda(284410158,
                            new SearchHintContent(state, themeColors, this.hint, 1),
                            composer2),
                    composer2, 102236160, 196608, 15896
            );
            composer2.endNode();

            // Trailing button (Clear or Voice)
            boolean hasText = this.query.length() > 0;
            Function0 contentRef = this.voiceContent;
            TrailingButtonType buttonType;

            if (hasText) {
                buttonType = TrailingButtonType.Clear;
            } else if (contentRef != null) {
                buttonType = TrailingButtonType.Voice;
            } else {
                buttonType = TrailingButtonType.None;
            }

            AnimationSpec onClear = this.onClearClick;
            // changedInstance compares by identity, so new onClearClick or onVoiceClick instances
            // rebuild the PairFactory passed as AnimatedContent's transitionSpec.
            boolean changedClear = composer2.changedInstance(onClear);
            AnimationSpec onVoice = this.onVoiceClick;
            boolean changedVoice = composer2.changedInstance(onVoice);

            Object rememberedTrailingAction = composer2.rememberedValue();
            if (changedClear | changedVoice || rememberedTrailingAction == lockObject) {
                rememberedTrailingAction = new PairFactory(onClear, onVoice, 4);
                composer2.updateRememberedValue(rememberedTrailingAction);
            }

            // Animates between buttonType values under the label "search end"; the content lambda,
            // cached under key 55682893, receives trailingIcon and voiceContent.
            AnimatedContentKt.AnimatedContent(
                    buttonType, null, (Function1) rememberedTrailingAction, null, "search end", null,
                    (Function4) IntUtils.composableLambda(55682893,
                            new ContentLambda17(9, this.trailingIcon, contentRef),
                            composer2),
                    composer2, 1597440, 42
            );

            // Closes the Row node opened at the start of this branch.
            composer2.endNode();
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
