package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body chosen by kind. Kinds 0 and 1 take a scope and changed flags. Any other kind
 * renders AccuracySection with update(1) and ignores the flags.
 */
public final class CompassAccuracyContent implements Function2 {
    public final int kind;
    public final StateHolder stateHolder;

    /**
     * This constructor always sets kind 2 and ignores i. Kinds 0 and 1 need the three-argument
     * constructor.
     */
    public CompassAccuracyContent(StateHolder stateHolder, int i) {
        this.kind = 2;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        StateHolder stateHolder = this.stateHolder;
        switch (this.kind) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                // The body runs unless the changed flags allow skipping. Only a low two-bit value
                // of 2 makes skipping possible; a skipped call leaves the current group untouched.
                if (composeScope.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Layouts.Spacer(composeScope, Modifiers.padding(ModifierCompanion.INSTANCE, 12.0F));
                    ContentImages.Image(R.drawable.calibration_required_image_1, 48, composeScope, Modifiers.padding(Modifiers.width(ModifierCompanion.INSTANCE, 1.0F), 160.0F));
                    Modifier padding = PaddingModifiers.paddingOf(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy rowPolicy = ColumnPolicy.rowPolicy(new ArrangementSpec(4.0F, true, new Alignment(15)), ArrangementConst.verticalAlignment, composeScope, 48);
                    int keyHash = Long.hashCode(composeScope.compositeKey);
                    LocalMap localMap = composeScope.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composeScope, padding);
                    ComposerTracing.Instance.getClass();
                    // A new row node is created only while inserting. On recomposition the
                    // existing node is kept and only the setters below update it.
                    composeScope.startRestartGroup();
                    if (composeScope.inserting) {
                        composeScope.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composeScope.skipToGroupEnd();
                    }
                    Updater.set(rowPolicy, composeScope, ComposeSetters.setMeasurePolicy);
                    Updater.set(localMap, composeScope, ComposeSetters.setLocalMap);
                    Updater.set(keyHash, composeScope, ComposeSetters.setCompositeKey);
                    Updater.endNode(composeScope);
                    // The modifier is set after endNode, following the updater order used here.
                    Updater.set(materialized, composeScope, ComposeSetters.setModifier);
                    String stringRes = Strings.stringRes(composeScope, R.string.compass_accuracy);
                    CompositionLocal compositionLocal = Locals.theme;
                    TextStyle labelStyle = ((Theme) composeScope.get(compositionLocal)).typography.labelStyle;
                    TextKt.Text(stringRes, null, ((Theme) composeScope.get(compositionLocal)).colors.labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composeScope, 0, 0, 131066);
                    SensorAccuracy sensorAccuracy = (SensorAccuracy) ((State) stateHolder.state).getValue();
                    Integer valueOf = sensorAccuracy != null ? Integer.valueOf(sensorAccuracy.descriptionRes) : null;
                    // A null accuracy and a descriptionRes of 0 both count as having no
                    // description string.
                    if ((sensorAccuracy != null ? sensorAccuracy.descriptionRes : 0) == 0) {
                        valueOf = null;
                    }
                    String stringRes2 = null;
                    // Separate replace-group keys keep the lookup and no-lookup branches in their
                    // own slots, so switching branch does not reuse the wrong state.
                    if (valueOf == null) {
                        composeScope.startReplaceGroup(590847177);
                    } else {
                        composeScope.startReplaceGroup(590847178);
                        stringRes2 = Strings.stringRes(composeScope, valueOf.intValue());
                    }
                    composeScope.endGroup(false);
                    // With no description, the "low" text is shown instead.
                    if (stringRes2 == null) {
                        composeScope.startReplaceGroup(1820175866);
                        stringRes2 = Strings.stringRes(composeScope, R.string.low);
                    } else {
                        composeScope.startReplaceGroup(1820173324);
                    }
                    composeScope.endGroup(false);
                    TextStyle valueStyle = ((Theme) composeScope.get(compositionLocal)).typography.valueStyle;
                    // With no accuracy reading, the value is drawn in the Danger color, matching
                    // the "low" fallback text.
                    TextKt.Text(stringRes2, null, Strings.colorOf(sensorAccuracy != null ? ContentImages.colorFor(sensorAccuracy) : ColorRole.Danger, composeScope), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composeScope, 0, 0, 131066);
                    // Closes the row group opened by startRestartGroup above.
                    composeScope.endGroup(true);
                    break;
                } else {
                    composeScope.skipCurrentGroup();
                    break;
                }
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj;
                if (composeScope2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, 1 & ((Integer) obj2).intValue())) {
                    ContentImages.AccuracySection(stateHolder, composeScope2, 0);
                    break;
                } else {
                    composeScope2.skipCurrentGroup();
                    break;
                }
            default:
                ((Integer) obj2).intValue();
                ContentImages.AccuracySection(stateHolder, (Composer) obj, ChangedFlags.update(1));
                break;
        }
        return unit;
    }

    /**
     * The byte parameter only tells this constructor apart from the two-argument one, which
     * ignores its int.
     */
    public CompassAccuracyContent(StateHolder stateHolder, int i, byte marker) {
        this.kind = i;
        this.stateHolder = stateHolder;
    }
}
