package app.remoteconfig;

import androidx.compose.ui.text.TextStyle;

public abstract class DefaultStyles {
    public static final TextStyle DEFAULT_STYLE;

    static {
        // Base alignment with zero for the two other values.
        LineStyle lineStyle = new LineStyle(LineAlignment.BASE, 0, 0);
        // The last argument is a bit mask of the arguments that keep their defaults.
        DEFAULT_STYLE = TextStyle.copyWith(TextStyle.Default, 0L, 0L, null, null, 0L, 0L, lineStyle, 15204351);
    }
}
