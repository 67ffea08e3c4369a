/*
 * Abstract subclass of BaseState that declares no members of its own.
 */
package app.remoteconfig;

public abstract class BaseStateExtension extends BaseState {
}
