/*
 * Abstract type with no members, serving only as a common supertype.
 */
package app.remoteconfig;

public abstract class BaseConfig {
}
