/*
 * Builds lookup tables that turn Paint.Style and Paint.Join constants into fixed case numbers,
 * indexed by each constant's runtime ordinal. A switch can then branch on table[value.ordinal()]
 * even if the platform orders those enums differently.
 */
package app.remoteconfig;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        int[] styleMap = new int[Paint.Style.values().length];
        // If a constant is absent from the runtime enum, NoSuchFieldError is raised. Catching it
        // leaves that slot at 0 instead of failing class initialization.
        try {
            // Only STROKE gets a case number; every other style reads 0.
            styleMap[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        int[] capMap = new int[Paint.Cap.values().length];
        try {
            capMap[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capMap[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capMap[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // the Style field holds the Style mapping
        $SwitchMap$android$graphics$Paint$Style = styleMap;
        // Example: MITER maps to 1, BEVEL to 2 and ROUND to 3, wherever their ordinals fall.
        int[] joinMap = new int[Paint.Join.values().length];
        try {
            joinMap[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            joinMap[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            joinMap[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Join = joinMap;
    }
}
