/*
 * Empty abstract class with no members; it can only be used through subclasses.
 */
package app.remoteconfig;

public abstract class AbstractPlaceholder {}
