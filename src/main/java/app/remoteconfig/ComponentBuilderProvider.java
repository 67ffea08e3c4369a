/*
 * Supplies a view component builder, typed as MarkerInterface4, to callers.
 */
package app.remoteconfig;

public interface ComponentBuilderProvider {
    MarkerInterface4 viewComponentBuilder();
}
