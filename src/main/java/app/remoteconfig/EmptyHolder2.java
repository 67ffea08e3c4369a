/*
 * Declares an empty final class with no fields or methods.
 */
package app.remoteconfig;

public final class EmptyHolder2 {
}
