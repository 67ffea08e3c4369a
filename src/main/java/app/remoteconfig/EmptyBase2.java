/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package app.remoteconfig;

public abstract class EmptyBase2 {}
