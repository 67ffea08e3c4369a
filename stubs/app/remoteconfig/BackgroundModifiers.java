package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for an invented name: foundation's background modifier with a packed colour and a shape
 * (through CoroutineBuilders).
 */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return CoroutineBuilders.background(modifier, color, shape);
    }
}
