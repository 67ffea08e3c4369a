/*
 * Groups attribute identifier values into named public int arrays, alongside seven empty arrays.
 */
package app.remoteconfig;

public abstract class StyleableIds {
    public static final int[] ColorAttrs = {16842972, 16843551, 2130969546, 2130970049, 2130970837};
    public static final int[] EMPTY_A = {};
    public static final int[] EMPTY_B = {};
    public static final int[] EMPTY_C = {};
    public static final int[] EMPTY_D = {};
    public static final int[] EMPTY_E = {};
    public static final int[] EMPTY_F = {};
    public static final int[] EMPTY_I = {};
    /**
     * The value 2130968993 appears in both TextAttrs and BorderAttrs.
     */
    public static final int[] TextAttrs = {16842960, 2130968993};
    public static final int[] BorderAttrs = {2130968993, 2130970342, 2130970343, 2130970344, 2130970345};
}
