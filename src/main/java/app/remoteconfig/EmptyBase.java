/*
 * Declares an abstract class with no members, usable only as a base type.
 */
package app.remoteconfig;

public abstract class EmptyBase {}
