/*
 * Supplies a Class object through its single getType method.
 */
package app.remoteconfig;

public interface ClassSupplier {
    Class getType();
}
