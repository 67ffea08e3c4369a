/*
 * Contract for objects that expose a name and a description as strings.
 */
package app.remoteconfig;

public interface ServiceCallback {
    String getName();

    String getDescription();
}
