/*
 * Interface for objects that hand out a Tag from retainedComponentBuilder.
 */
package app.remoteconfig;

public interface RetainedComponentBuilderProvider {
    Tag retainedComponentBuilder();
}
