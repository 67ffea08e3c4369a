/*
 * Lists three mouse buttons, in the ordinal order Left, Middle, Right.
 */
package app.remoteconfig;

public enum MouseButton {
   Left,
   Middle,
   Right;
}
