/*
 * Extends BaseState with one public, mutable StateValue field for subclasses.
 */
package app.remoteconfig;

public abstract class ChildStateBase extends BaseState {
   public StateValue value;
}
