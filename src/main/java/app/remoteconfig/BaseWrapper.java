/*
 * Abstract subclass of FloatUtil that declares no members of its own.
 */
package app.remoteconfig;

public abstract class BaseWrapper extends FloatUtil {
}
