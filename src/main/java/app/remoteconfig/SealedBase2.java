/*
 * Abstract with no members; it exists only to be subclassed as a common type.
 */
package app.remoteconfig;

public abstract class SealedBase2 {}
