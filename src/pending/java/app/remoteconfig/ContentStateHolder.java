/*
 * Extension of KeyListener2 with a single accessor returning its content as an untyped Object.
 */
package app.remoteconfig;

public interface ContentStateHolder extends KeyListener2 {

    Object getContent();
}
