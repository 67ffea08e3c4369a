/*
 * Abstract base type with no members; subclasses inherit only Object behavior.
 */
package app.remoteconfig;

public abstract class AbstractEmptyBase {
}
