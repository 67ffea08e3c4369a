/*
 * Mutable boolean box whose public value field callers read and write directly.
 */
package app.remoteconfig;

public final class BooleanHolder2 {
    public boolean value;
}
