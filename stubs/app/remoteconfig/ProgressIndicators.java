// Stand-in for an invented name: R8's merge of material3 1.5's LinearWavyProgressIndicator forms,
// as the decompiled callers pass them (SetupScreenKt, RemoteConfigComposables2, SearchResultsUi).
// The determinate form takes the progress lambda, modifier, colours, strokes, gap, stop size,
// amplitude, wavelength and wave speed with the caller's changed flags and default mask; the
// indeterminate form's other arguments are placeholders that R8 left (its callers pass no default
// mask: every look but the modifier is material3's default). Each hands on to the Kotlin adapter
// in WavyProgressAdapters.kt. The circular and Default forms other files call are not written here.
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicators {
    private ProgressIndicators() {}

    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, Stroke stroke,
                              Stroke trackStroke, float gapSize, float stopSize, Function1 amplitude, float wavelength,
                              float waveSpeed, Composer composer, int changed, int defaults) {
        WavyProgressAdapters.determinate(progress, modifier, color, trackColor, stroke, trackStroke, gapSize, stopSize,
                amplitude, wavelength, waveSpeed, composer, changed, 0, defaults);
    }

    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor, Stroke stroke,
                                      Stroke trackStroke, float gapSize, float stopSize, Function1 amplitude,
                                      float wavelength, float waveSpeed, Composer composer, int changed, int defaults) {
        linear(progress, modifier, color, trackColor, stroke, trackStroke, gapSize, stopSize, amplitude, wavelength,
                waveSpeed, composer, changed, defaults);
    }

    public static void indeterminate(Modifier modifier, long color, long trackColor, Stroke stroke, Stroke trackStroke,
                                     float gapSize, float amplitude, float wavelength, float waveSpeed,
                                     Composer composer, int changed) {
        WavyProgressAdapters.indeterminate(modifier, composer, changed & 0xe, 0);
    }

    public static void linearProgress(Modifier modifier, long color, long trackColor, Stroke stroke, Stroke trackStroke,
                                      float gapSize, float amplitude, float wavelength, float waveSpeed,
                                      Composer composer, int changed) {
        indeterminate(modifier, color, trackColor, stroke, trackStroke, gapSize, amplitude, wavelength, waveSpeed,
                composer, changed);
    }
}
