/*
 * Declares an empty abstract base type with no fields, methods or behavior of its own.
 */
package app.remoteconfig;

public abstract class BaseContainer {
}
