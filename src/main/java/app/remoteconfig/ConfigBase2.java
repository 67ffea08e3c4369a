/*
 * Empty abstract base class that declares no fields or methods.
 */
package app.remoteconfig;

public abstract class ConfigBase2 {
}
