/*
 * Holds one shared static array of three fixed integer ids.
 */
package app.remoteconfig;

public abstract class ThemeAttrIds {
    public static final int[] attrIds = {2130968777, 2130968934, 2130970400};
}
