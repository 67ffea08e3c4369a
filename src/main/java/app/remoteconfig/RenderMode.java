/*
 * Three rendering choices; ordinals follow declaration order: AUTOMATIC, HARDWARE, SOFTWARE.
 */
package app.remoteconfig;

public enum RenderMode {
    AUTOMATIC,

    HARDWARE,

    SOFTWARE,
    ;
}
