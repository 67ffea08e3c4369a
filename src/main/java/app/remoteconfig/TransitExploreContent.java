package app.remoteconfig;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;
import com.ne.services.android.navigation.testapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One composable body shared by four call sites; label picks the branch in invoke and each
 * constructor fixes which type every capturedN holds, so a constructor and its switch case must be
 * changed together.
 */
public final class TransitExploreContent implements Function2 {
    public final int label;
    public final Object captured1;
    public final Object captured2;
    public final Function0 onAction;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;

    public TransitExploreContent(Function0 onAction, String query, FiniteAnimationSpec enterSpec, FiniteAnimationSpec scaleSpec,
            BorderShape colors, FocusRequester focus, Function1 onValueChange, String placeholder, Function0 onClear) {
        label = 3;
        this.onAction = onAction;
        this.captured1 = query;
        this.captured2 = enterSpec;
        this.captured3 = scaleSpec;
        this.captured4 = colors;
        this.captured5 = focus;
        this.captured6 = onValueChange;
        this.captured7 = placeholder;
        this.captured8 = onClear;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.label;
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = NodeFactories.layoutNode;
        Unit unit = Unit.INSTANCE;
        Object captured8 = this.captured8;
        Object captured7 = this.captured7;
        Object captured6 = this.captured6;
        Object captured5 = this.captured5;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (variant) {
            default:
                {
                    String query = (String) captured1;
                    FiniteAnimationSpec enterSpec = (FiniteAnimationSpec) captured2;
                    FiniteAnimationSpec scaleSpec = (FiniteAnimationSpec) captured3;
                    BorderShape colors = (BorderShape) captured4;
                    FocusRequester focus = (FocusRequester) captured5;
                    Function1 onValueChange = (Function1) captured6;
                    String placeholder = (String) captured7;
                    Function0 onClear = (Function0) captured8;
                    Composer context = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean render = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) context;
                    if (composer.shouldExecute(render, skipBit)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier rowModifier = Paddings.symmetric(modifier, 4.0F, 0.0F, 2);
                        Alignment.Vertical centerVertically = Alignments.centerVertically;
                        MeasurePolicy rowPolicy = Rows.measurePolicy(ArrangementValues.start, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        ComposeSupport.set(rowPolicy, composer, setPolicy);
                        Function2 setLocals = NodeSetters.setLocals;
                        ComposeSupport.set(locals, composer, setLocals);
                        Integer hash = hashCode;
                        Function2 setKeyHash = NodeSetters.setKeyHash;
                        ComposeSupport.set(hash, composer, setKeyHash);
                        ComposeSupport.afterKeyHash(composer);
                        Function2 setModifier = NodeSetters.setModifier;
                        ComposeSupport.set(materialized, composer, setModifier);
                        ComposableLambda backIcon = IntUtils.rememberLambda(981787127, new BackIconContent(colors, 2), composer);
                        Function0 action = this.onAction;
                        ComposeSupport.iconButton(action, null, false, null, null, (Function2) backIcon, composer, 1572864, 62);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The weight is fixed at 1 and capped at Float.MAX_VALUE, so the box takes
                        // all width left beside the back button.
                        Modifier boxModifier = Paddings.symmetric(
                                new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 4.0F, 0.0F,
                                2);
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.centerStart, false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(boxPolicy, composer, setPolicy);
                        ComposeSupport.set(boxLocals, composer, setLocals);
                        NodeUpdates.setKeyHash(boxHash, composer, setKeyHash, composer);
                        ComposeSupport.set(boxMaterialized, composer, setModifier);
                        TextStyle style = SearchBarParts.withColor(
                                ((ThemeValues) composer.consume(SharedStateKt.localTheme)).typography.bodyLarge, colors.textColor);
                        SolidColor cursorBrush = (SolidColor) ArgbColor.solid(colors.cursorColor);
                        KeyboardOptions keyOptions = SearchBarParts.keyboardOptions(0, 2, 3, 115);
                        boolean actionChanged = composer.changed(action);
                        Object onKeyAction = composer.rememberedValue();
                        if (actionChanged || onKeyAction == empty) {
                            onKeyAction = new CallbackActionLambda(14, action);
                            composer.updateRememberedValue(onKeyAction);
                        }
                        Function1 keyAction = (Function1) onKeyAction;
                        KeyboardActions keyActions = new KeyboardActions(null, null, null, null, keyAction, null);
                        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(Sizes.fillMaxWidth(modifier, 1.0F), focus);
                        ComposableLambda decoration = IntUtils.rememberLambda(1206467378,
                                new PlaceholderLambda(query, colors, placeholder, 29), composer);
                        BasicTextFieldKt.BasicTextField(query, onValueChange, fieldModifier, false, false, style, keyOptions,
                                keyActions, true, 0, 0, null, null, null, cursorBrush, (Function3) decoration, composer, 102236160,
                                196608, 15896);
                        composer.endNode();
                        // The clear button is only shown while the query has visible text.
                        AnimatedVisibilityKt.AnimatedVisibility(!StringChecks.isBlank(query), null,
                                Transitions.expandIn(enterSpec, 2).plus(Transitions.scaleIn(scaleSpec, 0.6F, 4)),
                                Transitions.shrinkOut(enterSpec, 2).plus(Transitions.scaleOut(scaleSpec, 0.6F, 4)), null,
                                (Function3) IntUtils.rememberLambda(127965437, new ButtonLambda(11, onClear), composer), composer,
                                1572870, 18);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public TransitExploreContent(SearchFieldState fieldState, BorderShape colors, Function0 onAction, FocusRequester focus,
            Function1 onValueChange, String query, Function0 onClear, Function0 trailingAction, String placeholder) {
        label = 2;
        this.captured1 = fieldState;
        this.captured2 = colors;
        this.onAction = onAction;
        this.captured3 = focus;
        this.captured4 = onValueChange;
        this.captured5 = query;
        this.captured6 = onClear;
        this.captured7 = trailingAction;
        this.captured8 = placeholder;
    }

    public TransitExploreContent(MutableState screenState, Function0 onAction, Function0 onBack, Function0 onClose,
            Function1 onQueryChange, Function0 onClear, Function1 onSelect, Function0 onRetry, Function0 onDismiss) {
        label = 1;
        this.captured1 = screenState;
        this.onAction = onAction;
        this.captured2 = onBack;
        this.captured3 = onClose;
        this.captured4 = onQueryChange;
        this.captured5 = onClear;
        this.captured6 = onSelect;
        this.captured7 = onRetry;
        this.captured8 = onDismiss;
    }
}
