/*
 * Final class with no fields or methods, so it carries no state or behaviour.
 */
package app.remoteconfig;

public final class EmptyStub {
}
