/*
 * Hands each button call to material3's Button, TextButton, OutlinedButton or FilledTonalButton
 * through one private method, show, which sorts the loose middle arguments by run-time type and
 * builds a defaults mask of its own from the slots left null. The spacer, clickable and progress
 * members pass straight on to other helpers.
 */
package app.remoteconfig;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for an invented name that R8 merged from several library composables: material3's
 * Button, TextButton, OutlinedButton and FilledTonalButton, foundation's Spacer and clickable, and
 * the indeterminate CircularProgressIndicator. The decompiled button calls pass their arguments in
 * orders that differ from call to call (R8 dropped and moved parameters), so the arguments between
 * the click action and the content come in untyped and each is handed on by its run-time type
 * (Modifier, Shape, ButtonColors, ButtonElevation, BorderStroke, PaddingValues,
 * MutableInteractionSource); a null one is left at its default. The Boolean that each call passes
 * stands in a slot that its defaults mask marks as left at its default, so the button stays enabled.
 */
public final class ButtonGroup {
    private static final int BUTTON = 0, TEXT = 1, OUTLINED = 2, TONAL = 3;

    private ButtonGroup() {}

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick,
            int defaults) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, (Function0) onClick, defaults);
    }

    /**
     * The strokeWidth argument is ignored here, whereas material3's CircularProgressIndicator
     * draws its arc at the width it is given.
     */
    public static void progress(Modifier modifier, long color, Object strokeWidth, Composer composer, int changed,
            int defaults) {
        Indicators.loadingIndicator(modifier, color, 0f, 0L, 0, 0f, composer, changed & 0xe, defaults | 0x3e);
    }

    /**
     * Every overload drops the caller's changed and defaults masks: show passes 0 as changed and a
     * mask it builds itself, where a direct material3 call would use the caller's masks as given.
     */
    public static void button(Object onClick, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {}, content, composer);
    }
    public static void button(Object onClick, Object a0, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0}, content, composer);
    }
    public static void button(Object onClick, Object a0, Object a1, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1}, content, composer);
    }
    public static void button(Object onClick, Object a0, Object a1, Object a2, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2}, content, composer);
    }
    public static void button(Object onClick, Object a0, Object a1, Object a2, Object a3, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3}, content, composer);
    }
    public static void button(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3, a4}, content, composer);
    }
    public static void button(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3, a4, a5}, content, composer);
    }
    public static void button(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6}, content, composer);
    }
    public static void button(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6, a7}, content, composer);
    }
    public static void filledButton(Object onClick, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {}, content, composer);
    }
    public static void filledButton(Object onClick, Object a0, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0}, content, composer);
    }
    public static void filledButton(Object onClick, Object a0, Object a1, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1}, content, composer);
    }
    public static void filledButton(Object onClick, Object a0, Object a1, Object a2, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2}, content, composer);
    }
    public static void filledButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3}, content, composer);
    }
    public static void filledButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3, a4}, content, composer);
    }
    public static void filledButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3, a4, a5}, content, composer);
    }
    public static void filledButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6}, content, composer);
    }
    public static void filledButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object content, Composer composer, int changed, int defaults) {
        show(BUTTON, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6, a7}, content, composer);
    }
    public static void textButton(Object onClick, Object content, Composer composer, int changed, int defaults) {
        show(TEXT, onClick, new Object[] {}, content, composer);
    }
    public static void textButton(Object onClick, Object a0, Object content, Composer composer, int changed, int defaults) {
        show(TEXT, onClick, new Object[] {a0}, content, composer);
    }
    public static void textButton(Object onClick, Object a0, Object a1, Object content, Composer composer, int changed, int defaults) {
        show(TEXT, onClick, new Object[] {a0, a1}, content, composer);
    }
    public static void textButton(Object onClick, Object a0, Object a1, Object a2, Object content, Composer composer, int changed, int defaults) {
        show(TEXT, onClick, new Object[] {a0, a1, a2}, content, composer);
    }
    public static void textButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object content, Composer composer, int changed, int defaults) {
        show(TEXT, onClick, new Object[] {a0, a1, a2, a3}, content, composer);
    }
    public static void textButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object content, Composer composer, int changed, int defaults) {
        show(TEXT, onClick, new Object[] {a0, a1, a2, a3, a4}, content, composer);
    }
    public static void textButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object content, Composer composer, int changed, int defaults) {
        show(TEXT, onClick, new Object[] {a0, a1, a2, a3, a4, a5}, content, composer);
    }
    public static void textButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object content, Composer composer, int changed, int defaults) {
        show(TEXT, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6}, content, composer);
    }
    public static void textButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object content, Composer composer, int changed, int defaults) {
        show(TEXT, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6, a7}, content, composer);
    }
    public static void outlinedButton(Object onClick, Object content, Composer composer, int changed, int defaults) {
        show(OUTLINED, onClick, new Object[] {}, content, composer);
    }
    public static void outlinedButton(Object onClick, Object a0, Object content, Composer composer, int changed, int defaults) {
        show(OUTLINED, onClick, new Object[] {a0}, content, composer);
    }
    public static void outlinedButton(Object onClick, Object a0, Object a1, Object content, Composer composer, int changed, int defaults) {
        show(OUTLINED, onClick, new Object[] {a0, a1}, content, composer);
    }
    public static void outlinedButton(Object onClick, Object a0, Object a1, Object a2, Object content, Composer composer, int changed, int defaults) {
        show(OUTLINED, onClick, new Object[] {a0, a1, a2}, content, composer);
    }
    public static void outlinedButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object content, Composer composer, int changed, int defaults) {
        show(OUTLINED, onClick, new Object[] {a0, a1, a2, a3}, content, composer);
    }
    public static void outlinedButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object content, Composer composer, int changed, int defaults) {
        show(OUTLINED, onClick, new Object[] {a0, a1, a2, a3, a4}, content, composer);
    }
    public static void outlinedButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object content, Composer composer, int changed, int defaults) {
        show(OUTLINED, onClick, new Object[] {a0, a1, a2, a3, a4, a5}, content, composer);
    }
    public static void outlinedButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object content, Composer composer, int changed, int defaults) {
        show(OUTLINED, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6}, content, composer);
    }
    public static void outlinedButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object content, Composer composer, int changed, int defaults) {
        show(OUTLINED, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6, a7}, content, composer);
    }
    public static void tonalButton(Object onClick, Object content, Composer composer, int changed, int defaults) {
        show(TONAL, onClick, new Object[] {}, content, composer);
    }
    public static void tonalButton(Object onClick, Object a0, Object content, Composer composer, int changed, int defaults) {
        show(TONAL, onClick, new Object[] {a0}, content, composer);
    }
    public static void tonalButton(Object onClick, Object a0, Object a1, Object content, Composer composer, int changed, int defaults) {
        show(TONAL, onClick, new Object[] {a0, a1}, content, composer);
    }
    public static void tonalButton(Object onClick, Object a0, Object a1, Object a2, Object content, Composer composer, int changed, int defaults) {
        show(TONAL, onClick, new Object[] {a0, a1, a2}, content, composer);
    }
    public static void tonalButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object content, Composer composer, int changed, int defaults) {
        show(TONAL, onClick, new Object[] {a0, a1, a2, a3}, content, composer);
    }
    public static void tonalButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object content, Composer composer, int changed, int defaults) {
        show(TONAL, onClick, new Object[] {a0, a1, a2, a3, a4}, content, composer);
    }
    public static void tonalButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object content, Composer composer, int changed, int defaults) {
        show(TONAL, onClick, new Object[] {a0, a1, a2, a3, a4, a5}, content, composer);
    }
    public static void tonalButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object content, Composer composer, int changed, int defaults) {
        show(TONAL, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6}, content, composer);
    }
    public static void tonalButton(Object onClick, Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object content, Composer composer, int changed, int defaults) {
        show(TONAL, onClick, new Object[] {a0, a1, a2, a3, a4, a5, a6, a7}, content, composer);
    }

    private static void show(int kind, Object onClick, Object[] middle, Object content, Composer composer) {
        Modifier modifier = null;
        Shape shape = null;
        ButtonColors colors = null;
        ButtonElevation elevation = null;
        BorderStroke border = null;
        PaddingValues padding = null;
        MutableInteractionSource interactions = null;
        // A middle argument of none of the seven types is dropped, and of two with the same type
        // the later one wins, whereas material3 takes each parameter from its own fixed position.
        for (Object value : middle) {
            if (value instanceof Modifier) modifier = (Modifier) value;
            else if (value instanceof Shape) shape = (Shape) value;
            else if (value instanceof ButtonColors) colors = (ButtonColors) value;
            else if (value instanceof ButtonElevation) elevation = (ButtonElevation) value;
            else if (value instanceof BorderStroke) border = (BorderStroke) value;
            else if (value instanceof PaddingValues) padding = (PaddingValues) value;
            else if (value instanceof MutableInteractionSource) interactions = (MutableInteractionSource) value;
        }
        // Bits of the defaults mask, in the real parameter order: modifier 1, enabled 2, shape 3,
        // colors 4, elevation 5, border 6, content padding 7, interaction source 8.
        int defaults = 1 << 2;
        if (modifier == null) defaults |= 1 << 1;
        if (shape == null) defaults |= 1 << 3;
        if (colors == null) defaults |= 1 << 4;
        if (elevation == null) defaults |= 1 << 5;
        if (border == null) defaults |= 1 << 6;
        if (padding == null) defaults |= 1 << 7;
        if (interactions == null) defaults |= 1 << 8;
        Function0 click = (Function0) onClick;
        Function3 body = (Function3) content;
        switch (kind) {
            case TEXT:
                ButtonKt.TextButton(click, modifier, true, shape, colors, elevation, border, padding, interactions, body,
                        composer, 0, defaults);
                break;
            case OUTLINED:
                ButtonKt.OutlinedButton(click, modifier, true, shape, colors, elevation, border, padding, interactions,
                        body, composer, 0, defaults);
                break;
            case TONAL:
                ButtonKt.FilledTonalButton(click, modifier, true, shape, colors, elevation, border, padding,
                        interactions, body, composer, 0, defaults);
                break;
            default:
                ButtonKt.Button(click, modifier, true, shape, colors, elevation, border, padding, interactions, body,
                        composer, 0, defaults);
        }
    }
}
