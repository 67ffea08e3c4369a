package app.remoteconfig;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Stand-in for an invented name: ui's composition locals (density, layout direction, view
 * configuration, window info) under the field names the decompiled code reads.
 */
public final class UiLocals {
    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LocalLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal direction = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal viewSettings = CompositionLocalsKt.getLocalViewConfiguration();
    public static final ProvidableCompositionLocal LOCAL_WINDOW_INFO = CompositionLocalsKt.getLocalWindowInfo();

    private UiLocals() {
    }
}
