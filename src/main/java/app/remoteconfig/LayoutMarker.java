/*
 * Empty marker interface: implementing it only tags a type.
 */
package app.remoteconfig;

public interface LayoutMarker {

}
