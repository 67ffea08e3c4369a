/*
 * Interface extending hi1 that reports whether the layout is right-to-left and returns its layout
 * direction as a pb3.
 */
package app.remoteconfig;

public interface LayoutDirectionHost extends hi1 {

    boolean isRtl();

    pb3 getLayoutDirection();
}
