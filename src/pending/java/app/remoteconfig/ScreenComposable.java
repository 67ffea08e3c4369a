/*
 * Recomposition lambda for ScreenContent.render. It captures the switch arguments (enabled, state,
 * colors, shape, label and modifier) and, when invoked with a Composer, renders again with them.
 * The incoming changed value is only unboxed. render receives the stored changed flags with bit 0
 * set, passed through ChangedFlags.update, plus the stored default flags as they are.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScreenComposable extends LambdaBase implements BinaryMapper {
    public final boolean enabled;
    public final ToggleState state;
    public final ColorSet colors;
    public final ShapeStyle shape;
    public final String label;
    public final ModifierChain modifier;
    public final int changed;
    public final int defaultFlags;

    public ScreenComposable(boolean enabled, ToggleState state, ColorSet colors, ShapeStyle shape, String label, ModifierChain modifier, int changed, int defaultFlags) {
        super(2);
        this.enabled = enabled;
        this.state = state;
        this.colors = colors;
        this.shape = shape;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer1, Object changedObj) {
        Composer composer = (Composer) composer1;
        ((Number) changedObj).intValue();
        // Bit 0 is forced on before update, so a stored 6 becomes 7. The unboxed argument above is
        // dropped, and a null or non-Number argument throws first.
        int changed = ChangedFlags.update(this.changed | 1);
        int defaultFlags = this.defaultFlags;
        ScreenContent.render(this.enabled, this.state, this.colors, this.shape, this.label, this.modifier, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
