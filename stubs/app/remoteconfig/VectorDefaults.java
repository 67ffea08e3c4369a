package app.remoteconfig;

import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Stand-in for an invented name: Compose's default path fill type (VectorKt.getDefaultFillType) under
 * the field names the decompiled icon builders read.
 */
public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();
    public static final int defaultFillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
