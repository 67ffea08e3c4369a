/*
 * Final class with no declared members, only the implicit default constructor.
 */
package app.remoteconfig;

public final class EmptyHolder3 {
}
