/*
 * Supplies two composable slot bodies for saving a route, both driven by a SavedRouteState and an
 * onAction callback. The constructor used decides which body invoke draws. The (state, onAction)
 * constructor selects the form, with a route name field, a points label and a points list. The
 * (onAction, state) constructor selects the save button. Each branch remembers callbacks built
 * from onAction, and the points list callback is also rebuilt when the state instance changes.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaveRouteContent implements Function2 {
    /**
     * Set only by the constructors: 1 for the (state, onAction) order and 0 for (onAction, state).
     * Any value other than 0 falls to the form branch.
     */
    public final int classId;
    public final Function1 onAction;
    public final SavedRouteState state;

    public SaveRouteContent(SavedRouteState state, Function1 onAction) {
        this.classId = 1;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Function1 onAction = this.onAction;
        SavedRouteState state = this.state;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changedFlags = (Integer) arg1;
                // The low two bits equal 2 only when nothing changed. For example, flags 2 skip
                // the body, while 0 or 3 run it, and bit 0 can still force a run.
                boolean shouldRun = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, skipBit)) {
                    String string = StringResources.stringResource(composer2, R.string.save);
                    // The click lambda is rebuilt only when onAction changes; otherwise the
                    // remembered instance is passed to the button.
                    boolean actionChanged = composer2.changed(onAction);
                    Object onClick = composer2.rememberedValue();
                    if (actionChanged || onClick == empty) {
                        onClick = new ClickActionLambda(13, onAction);
                        composer2.updateRememberedValue(onClick);
                    }
                    // The save button is enabled only while saving is possible and not already running.
                    DialogButtons.textButton(string, (Function0) onClick, null, state.canSave && !state.saving, false, composer2, 0, 20);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) arg0;
                int changedFlags = (Integer) arg1;
                boolean shouldRun = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, skipBit)) {
                    // Children are spaced 8 apart and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(8.0f), Alignment.Companion.getStart(), composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, ModifierCompanion.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    // The layout node is created only while inserting; on later passes the
                    // existing node is reused. Its measure policy, locals, key hash and modifier
                    // are updated before the children are emitted, and endNode closes it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposerNodeHelper.update(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerNodeHelper.update(locals, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerNodeHelper.update(Integer.valueOf(hashCode), composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerNodeHelper.commit(composer2);
                    ComposerNodeHelper.update(modifier2, composer2, ComposeUiNode.Companion.getSetModifier());
                    String str = state.routeName;
                    boolean actionChanged = composer2.changed(onAction);
                    Object onValueChange = composer2.rememberedValue();
                    if (actionChanged || onValueChange == empty) {
                        onValueChange = new TextChangeLambda(28, onAction);
                        composer2.updateRememberedValue(onValueChange);
                    }
                    // The hint gets a trailing asterisk, and routeNameError is passed through to
                    // the field.
                    SwitchRenderer.textField(str, (Function1) onValueChange, StringUtils.concat(StringResources.stringResource(composer2, R.string.text_SaveRoute_Hint_RouteName), "*"), state.routeNameError, null, composer2, 0, 16);
                    String pointsLabel = StringResources.stringResource(composer2, R.string.text_SaveRoute_route_points);
                    ProvidableCompositionLocal composeLocalKey = SharedStateKt.LOCAL_THEME;
                    TextStyle content = ((ThemeValues) composer2.consume(composeLocalKey)).typography.bodyText;
                    TextRendererCompose.text(pointsLabel, null, ((ThemeValues) composer2.consume(composeLocalKey)).colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, content, composer2, 0, 0, 131066);
                    // Rebuilt when either the state instance or onAction changes, because the item
                    // lambda captures both.
                    boolean inputsChanged = composer2.changedInstance(state) | composer2.changed(onAction);
                    Object onPointsChange = composer2.rememberedValue();
                    if (inputsChanged || onPointsChange == empty) {
                        onPointsChange = new MultiActionLambda(1, state, onAction);
                        composer2.updateRememberedValue(onPointsChange);
                    }
                    // Only the item content lambda is supplied; every other list parameter is left
                    // to its default through the mask value.
                    IntUtils.lazyList(null, null, null, null, null, null, false, null, (Function1) onPointsChange, composer2, 0, 511);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Argument order alone selects the branch. SaveRouteContent(onAction, state) draws the save
     * button, while SaveRouteContent(state, onAction) draws the form.
     */
    public SaveRouteContent(Function1 onAction, SavedRouteState state) {
        this.classId = 0;
        this.onAction = onAction;
        this.state = state;
    }
}
