/*
 * Empty abstract base type that declares no members or behaviour.
 */
package app.remoteconfig;

public abstract class Base {
}
