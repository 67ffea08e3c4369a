/*
 * Brush that returns the one shader supplied at construction for every call, ignoring the
 * requested size.
 */
package app.remoteconfig;

import android.graphics.Shader;

public final class FixedShaderProvider extends ShaderBrush {
    public final Shader shader;

    public FixedShaderProvider(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
