package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.wearUtils.ComposableSingletons$WearConnectionDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class holds several composable bodies, and lambdaIndex selects which runs. capturedA and
 * capturedB change type per index, so the casts in invoke must match the constructor that set the
 * index.
 */
public final class ContentLambda4 implements Function2 {
    public final Object capturedA;
    public final Object capturedB;
    public final boolean flag;
    public final boolean flagSecond;
    public final int lambdaIndex;


    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int index = this.lambdaIndex;
        Object emptySlot = Composer.Companion.getEmpty();
        Function0 composerFactory = ComposerNode.nodeFactory;
        Modifier baseModifier = Modifier2.instance;
        boolean flagValue = this.flag;
        Unit done = Unit.INSTANCE;
        Object first = this.capturedA;
        Object second = this.capturedB;
        switch (index) {
            default:
                return done;
        }
    }



    public ContentLambda4(boolean flag, ComposableContent primaryAction, boolean flagSecond, ComposableContent toggleAction) {
        this.lambdaIndex = 4;
        this.flag = flag;
        this.capturedB = primaryAction;
        this.flagSecond = flagSecond;
        this.capturedA = toggleAction;
    }
    public ContentLambda4(boolean flag, boolean flagSecond, String message, TransitNavState transitNavState) {
        this.lambdaIndex = 3;
        this.flag = flag;
        this.flagSecond = flagSecond;
        this.capturedB = message;
        this.capturedA = transitNavState;
    }
    public ContentLambda4(DimensionPresets dimensionPresets, boolean flag, boolean flagSecond, Modifier modifier, int changedFlags) {
        this.lambdaIndex = 1;
        this.capturedA = dimensionPresets;
        this.flag = flag;
        this.flagSecond = flagSecond;
        this.capturedB = modifier;
    }
    public ContentLambda4(boolean flag, Modifier modifier, boolean flagSecond, Object captured, int changedFlags, int index) {
        this.lambdaIndex = index;
        this.flag = flag;
        this.capturedB = modifier;
        this.flagSecond = flagSecond;
        this.capturedA = captured;
    }
}
