/*
 * A final class that holds no state and has only a no-argument constructor.
 */
package app.remoteconfig;

public final class EmptyHolder4 {
    public EmptyHolder4() {
    }
}
