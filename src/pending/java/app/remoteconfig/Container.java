/*
 * Exposes a brush, a shadow, a layer and a visibility flag.
 */
package app.remoteconfig;

public interface Container {
    ContainerBrush getBrush();
    ContainerShadow getShadow();
    boolean isVisible();
    ContainerLayer getLayer();
}
