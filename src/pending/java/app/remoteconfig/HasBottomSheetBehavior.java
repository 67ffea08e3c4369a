/*
 * Single-method interface for types that expose a u41 through getBehavior.
 */
package app.remoteconfig;

public interface HasBottomSheetBehavior {
  u41 getBehavior();
}
