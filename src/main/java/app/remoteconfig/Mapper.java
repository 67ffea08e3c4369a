/*
 * Single-method function type mapping one object to another, untyped on both ends.
 */
package app.remoteconfig;

public interface Mapper {
    Object apply(Object obj);
}
