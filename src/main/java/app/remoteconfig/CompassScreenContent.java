/*
 * Composable lambda bodies for a compass screen: each instance holds one caseId, and when Compose
 * invokes it with a scope, the composer and change flags, caseId picks which body runs. Case 3 and
 * the default case each build a fresh instance with caseId 0 or 1 and wrap it as a keyed
 * composable lambda inside a section card, so cases 0 and 1 serve as card contents. All bodies
 * read their displayed values from the shared CompassState, and actions reach the CompassActivity
 * through lambdas remembered in the composition. Case 2 sizes the compass to its constraints, and
 * case 4 emits a centered Box node around it by hand.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class CompassScreenContent implements Function3 {

    /**
     * Selects the branch in invoke: 0 to 4 pick their own case, and every other value runs the
     * titled sensor section card.
     */
    public final int caseId;
    /**
     * Supplies the values each branch reads through getValue, and is handed unchanged to nested
     * instances and to the compass view.
     */
    public final CompassState state;

    /**
     * Receiver of the remembered callbacks and passed to the compass view; a different instance
     * makes the composer rebuild those callbacks.
     */
    public final CompassActivity activity;

    public CompassScreenContent(CompassState state, CompassActivity activity, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object modifierExtensions, Object composer, Object changedFlag) {
        int caseId = this.caseId;
        // Sentinel that rememberedValue returns while nothing has been stored in the current slot
        // yet.
        Object lock = Composer.Companion.getEmpty();

        boolean condition = false;
        Modifier modifier = Modifier2.INSTANCE;
        CompassActivity activity = this.activity;
        CompassState state = this.state;
        Unit unit = Unit.INSTANCE;

        switch (caseId) {
            case 0: {
                Object scopeValue = modifierExtensions;
                Composer composer3 = (Composer) composer;

                int changed = (Integer) changedFlag;
                // Dereferences the scope so that a null scope fails at once with
                // NullPointerException.
                scopeValue.getClass();

                // Parameters count as changed unless bits 0 and 4 read exactly 16 (bit 4 set, bit
                // 0 clear); only in that case may shouldExecute let the group be skipped.
                condition = (changed & 0x11) != 16;
                if (composer3.shouldExecute(condition, changed & 1)) {
                    CompassActivity receiver = this.activity;
                    // The lambda is rebuilt and stored only when the activity instance differs
                    // from the last composition or the slot is still empty, so the selector gets
                    // the same function object across recompositions.
                    boolean keyChanged = composer3.changedInstance(receiver);
                    Object value = composer3.rememberedValue();
                    if (keyChanged || value == lock) {
                        // Function reference to onTargetSelected on the activity, taking one int
                        // argument, as its signature string shows.
                        FunctionReferenceLambda rolled = new FunctionReferenceLambda(1, receiver,
                                CompassListener.class, "onTargetSelected",
                                "onTargetSelected(I)V", 0, 9);
                        composer3.updateRememberedValue(rolled);
                        value = rolled;
                    }

                    CompassRendererHelper.targetSelector(state, (Function1) value, composer3, 3456);

                    int icon = R.drawable.omn_ic_near_me;
                    String label = StringResources.stringResource(composer3, R.string.target_direction);
                    String labelText = (String) state.targetDirection.getValue();
                    StatusLevel status = (StatusLevel) state.targetStatus.getValue();
                    long color = ColorTokens.colorFor(status, composer3);
                    ColorTokens.infoTile(icon, AccentColor.Orange, label, 1, 2, null, null,
                            labelText, color, null, null, composer3, 27696, 0, 1632);
                    return unit;
                } else {
                    // Nothing changed, so the composer keeps the content this group emitted last
                    // time.
                    composer3.skipToGroupEnd();
                    return unit;
                }
            }
            case 1: {
                Object scopeValue = modifierExtensions;
                Composer composer3 = (Composer) composer;

                int changed = (Integer) changedFlag;
                scopeValue.getClass();

                condition = (changed & 0x11) != 16;
                if (composer3.shouldExecute(condition, changed & 1)) {
                    // Sensor card body: a magnetic field tile, a calibration tile whose colour
                    // follows the accuracy, and a recalibrate action tile.
                    int icon = IconKind.magneticFieldIcon;
                    String label = StringResources.stringResource(composer3, R.string.magnetic_field);
                    String labelText = (String) state.magneticField.getValue();
                    StatusLevel status = (StatusLevel) state.magneticStatus.getValue();
                    long color = ColorTokens.colorFor(status, composer3);
                    ColorTokens.infoTile(icon, AccentColor.Violet, label, 0, 3, null, null,
                            labelText, color, null, null, composer3, 27696, 0, 1632);

                    SensorAccuracy accuracy = (SensorAccuracy) state.calibration.getValue();
                    int icon2 = R.drawable.omn_ic_my_location;
                    String label2 = StringResources.stringResource(composer3, R.string.calibration);
                    String labelText2 = null;
                    // A description resource of 0 is handled like a missing accuracy, so both a
                    // null accuracy and id 0 leave the calibration text null.
                    Integer resId = accuracy != null ? accuracy.descriptionRes : null;
                    Integer text = (resId != null && resId.intValue() == 0) ? null : resId;
                    if (text == null) {
                        // Separate group keys for the two branches keep their slot contents apart
                        // when the accuracy switches between having text and having none.
                        composer3.startReplaceGroup(-24647985);
                        labelText2 = null;
                    } else {
                        composer3.startReplaceGroup(-24647984);
                        labelText2 = StringResources.stringResource(composer3, text.intValue());
                    }
                    composer3.endReplaceGroup();

                    SensorAccuracy accuracy2 = accuracy;
                    // Maps the enum ordinal through the switch table; a null accuracy gives -1.
                    int idx = accuracy2 == null ? -1 : ActivityTypeMap.$SwitchMap$app$remoteconfig$SensorAccuracy[accuracy2.ordinal()];

                    // Table values 1 and 2 give Good, 3 gives Warning, 4 and 5 give Danger, and -1
                    // or any other value gives Normal.
                    StatusLevel status2 = (idx == 1 || idx == 2) ? StatusLevel.Good :
                            (idx == 3) ? StatusLevel.Warning :
                                    (idx == 4 || idx == 5) ? StatusLevel.Danger :
                                            StatusLevel.Normal;
                    long color2 = ColorTokens.colorFor(status2, composer3);
                    ColorTokens.infoTile(icon2, AccentColor.Teal, label2, 1, 3, null, null,
                            labelText2, color2, null, null, composer3, 27696, 0, 1632);

                    int icon3 = IconKind.recalibrateIcon;
                    String label3 = StringResources.stringResource(composer3, R.string.recalibrate);
                    // This tile shows no text and colour 0; it passes the chevron content and the
                    // remembered recalibrate callback instead.
                    Function2 leadingContent = (Function2) ColorTokens.chevron;
                    CompassActivity receiver = this.activity;
                    boolean keyChanged = composer3.changedInstance(receiver);
                    Object value = composer3.rememberedValue();
                    // Same remember rule as the target callback: a new onRecalibrate reference is
                    // made only for a new activity or an empty slot.
                    if (keyChanged || value == lock) {
                        value = new ActionInvoker(0, receiver, CompassListener.class,
                                "onRecalibrate", "onRecalibrate()V", 0, 7);
                        composer3.updateRememberedValue(value);
                    }
                    Function0 callback = (Function0) (Function0) value;

                    ColorTokens.infoTile(icon3, AccentColor.Amber, label3, 2, 3, null, null,
                            null, 0L, leadingContent, callback, composer3, 805334064, 0, 480);
                    return unit;
                } else {
                    composer3.skipToGroupEnd();
                    return unit;
                }
            }
            case 2: {
                BoxWithConstraintsScope scopeValue = (BoxWithConstraintsScope) modifierExtensions;
                Composer composer3 = (Composer) composer;

                int changed = (Integer) changedFlag;
                scopeValue.getClass();

                // When the caller has not reported the scope's state (bits 1 and 2 clear), the
                // composer is asked: 4 marks the scope changed, 2 unchanged.
                if ((changed & 6) == 0) {
                    int s = composer3.changed(scopeValue) ? 4 : 2;
                    changed |= s;
                }

                // Skipping is possible only when the bits under 0x13 read 18, that is, scope
                // unchanged (2) plus bit 4 set and bit 0 clear.
                condition = (changed & 0x13) != 18;
                if (composer3.shouldExecute(condition, changed & 1)) {
                    // Square size: the smaller of the two bounds, capped at 400.
                    float w = LayoutConstraints.maxWidthDp(scopeValue);
                    float h = LayoutConstraints.maxHeightDp(scopeValue);
                    float minDim = Math.min(w, h);
                    // For example, bounds of 360 by 640 give 360, while 800 by 600 give 600, which
                    // is capped to 400.
                    float raw = Math.min(minDim, 400.0f);
                    Modifier sized = PaddingUtils.size(modifier, raw);
                    CompassRendererHelper.compassView(state, activity, sized, composer3, 0, 0);
                    return unit;
                } else {
                    composer3.skipToGroupEnd();
                    return unit;
                }
            }
            case 3: {
                Object scopeValue = modifierExtensions;
                Composer composer3 = (Composer) composer;

                int changed = (Integer) changedFlag;
                scopeValue.getClass();

                condition = (changed & 0x11) != 16;
                if (composer3.shouldExecute(condition, changed & 1)) {
                    // Case 0 content, passed to the untitled card as a composable lambda under the
                    // fixed key 1075875061.
                    CompassScreenContent inner = new CompassScreenContent(state, activity, 0);
                    Composer ctx = composer3;
                    ColorTokens.sectionCard(null, null, IntUtils.composableLambda(1075875061, inner, composer3), ctx, 0x186);
                    return unit;
                } else {
                    composer3.skipToGroupEnd();
                    return unit;
                }
            }
            case 4: {
                Object scopeValue = modifierExtensions;
                Composer composer3 = (Composer) composer;

                int changed = (Integer) changedFlag;
                scopeValue.getClass();

                condition = (changed & 0x11) != 16;
                if (composer3.shouldExecute(condition, changed & 1)) {
                    Modifier base = PaddingUtils.fillFraction(modifier, 1.0f);
                    // Box measure policy that centers its child, with false for propagating
                    // minimum constraints.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hash = Long.hashCode(composer3.getCompositeKeyHashCode()); // composite key hash
                    CompositionLocalMap attrs = composer3.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer3, base);
                    ComposeUiNode.Companion.getClass();

                    // Manual node emission: startReusableNode must be matched by endNode after the
                    // child content, and a new node is created only while inserting; otherwise the
                    // existing node is reused.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }

                    // Hands the measure policy, locals map, key hash and materialized modifier to
                    // the current node, each through its own RouteRequest4 setter.
                    BundleUtils.set(measurePolicy, composer3, RouteRequest4.SET_MEASURE_POLICY);
                    BundleUtils.set(attrs, composer3, RouteRequest4.SET_LOCALS);
                    BundleUtils.set(hash, composer3, RouteRequest4.SET_KEY_HASH);
                    BundleUtils.applyKeyHash(composer3);
                    BundleUtils.set(composedModifier, composer3, RouteRequest4.SET_MODIFIER);

                    // The compass becomes the only child of this node, and endNode then closes it.
                    CompassRendererHelper.compassView(state, activity, null, composer3, 0, 4);

                    composer3.endNode();
                    return unit;
                } else {
                    composer3.skipToGroupEnd();
                    return unit;
                }
            }
            default: {
                Object scopeValue = modifierExtensions;
                Composer composer3 = (Composer) composer;

                int changed = (Integer) changedFlag;
                scopeValue.getClass();

                condition = (changed & 0x11) != 16;
                if (composer3.shouldExecute(condition, changed & 1)) {
                    // Titled sensor section whose body is a caseId 1 instance under the key
                    // 364604984.
                    String sectionTitle = StringResources.stringResource(composer3, R.string.tools_section_sensor);
                    CompassScreenContent content = new CompassScreenContent(state, activity, 1);
                    ColorTokens.sectionCard(sectionTitle, null, IntUtils.composableLambda(364604984, content, composer3), composer3, 0x180);
                    return unit;
                } else {
                    composer3.skipToGroupEnd();
                    return unit;
                }
            }
        }
    }
}
