/*
 * A BaseState that can also report whether it is empty.
 */
package app.remoteconfig;

public interface OrientationState extends BaseState {
    boolean isEmpty();
}
