/*
 * Single-method contract for any object that can supply a SourceDescriptor.
 */
package app.remoteconfig;

public interface SourceProvider {
    SourceDescriptor getSource();
}
