/*
 * Compose content lambda holding an AirReading, whose kind field picks one of two bodies. Kind 0
 * renders an air-bands caption whose content is a nested kind-1 slot, and any other kind draws the
 * AQI legend for the reading's value. Each body skips itself when the composer reports nothing to
 * execute.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeSlot implements Function3 {
    public final int kind;
    public final AirReading reading;

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        if (i == 0) {
            LazyItemScope columnScope = (LazyItemScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            Composer composerImpl = (Composer) composer;
            // Mask 17 tests bits 0 and 4; with intValue 16 the first argument is false, so the
            // composer may skip to the group end.
            if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                String stringRes = StringResources.stringResource(composerImpl, R.string.air_bands);
                Modifier modifier = null;
                // The caption's content reuses this class with kind 1 and the same reading,
                // wrapped under a fixed composable-lambda key.
                WeatherScreensKt.showCaption(modifier, stringRes, null, IntUtils.composableLambda(-1705094867, new ComposeSlot(this.reading, 1), composerImpl), composerImpl, 24576, 13);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        ColumnScope modifierExtensions = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        Composer composerImpl2 = (Composer) composer2;
        if (composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
            Modifier padded = PaddingModifier2.padding(Modifier2.EMPTY, 8.0f, 0.0f, 2);
            WeatherScreensKt.showAqiLegend(this.reading.value, 0, composerImpl2, padded);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposeSlot(AirReading airReading, int i) {
        this.kind = i;
        this.reading = airReading;
    }
}
