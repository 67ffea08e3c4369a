/*
 * Declares an abstract InputSupport subtype that adds no members.
 */
package app.remoteconfig;

public abstract class KeyInputBase extends InputSupport {
}
