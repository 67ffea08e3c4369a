/*
 * Final class with no members, so it carries no state or behaviour.
 */
package app.remoteconfig;

public final class TransitPlaceholder {
}
