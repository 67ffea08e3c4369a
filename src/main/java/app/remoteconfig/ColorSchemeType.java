/*
 * Choice between two color schemes, dynamic or brand.
 */
package app.remoteconfig;

public enum ColorSchemeType {
    Dynamic,
    Brand
}
