package app.remoteconfig;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import com.belrarix.offlinemapnavigationtracker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class DialogContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function2 content;

    public DialogContentLambda(Modifier modifier, Function2 content) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0: {
                int intValue = changed;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, force)) {
                    String title = Preconditions5.stringResource(composer2, R.string.m3c_dialog);
                    Modifier sized = PaddingUtils.sizeIn(modifier, 280.0f, 0.0f, 560.0f, 10);
                    boolean titleChanged = composer2.changed(title);
                    Object remembered = composer2.rememberedValue();
                    if (titleChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DialogTitleSemantics(title, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 semanticsBlock = (Function1) remembered;
                    Modifier withSemantics = sized.then(ClipModifierKt.semantics(EmptyModifier.INSTANCE, false, semanticsBlock));
                    MeasurePolicy measurePolicy = IconRenderer.measurePolicy(BoundsPresets.defaultAlignment, true);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifier2.materialize(composer2, withSemantics);
                    Composer.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(NodeFactories.layoutNode);
                    } else {
                        composer2.useNode();
                    }

                    BundleUtils.set(measurePolicy, composer2, NodeSetters.setMeasurePolicy);
                    BundleUtils.set(localMap, composer2, NodeSetters.setLocalMap);
                    BundleUtils.set(hashCode, composer2, NodeSetters.setCompositeKeyHash);
                    BundleUtils.markUpdated(composer2);
                    BundleUtils.set(materialized, composer2, NodeSetters.setModifier);

                    content.invoke(composer2, Integer.valueOf(0));

                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                changed.getClass();
                BuildersKt.render(modifier, content, composer, ComposeUtils.updateChangedFlags(49));
                return unit;
            }
        }
    }
}
