/*
 * Declares SpecBase, an abstract class with no members or behaviour.
 */
package app.remoteconfig;

public abstract class SpecBase {
}
