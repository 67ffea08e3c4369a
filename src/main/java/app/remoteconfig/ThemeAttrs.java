/*
 * Holds a fixed array of eight attribute resource ids and a shared empty int array.
 */
package app.remoteconfig;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {2130970186, 2130970187, 2130970188, 2130970189, 2130970190, 2130970191, 2130970192, 2130970193};
    public static final int[] emptyAttrs = new int[0];
}
