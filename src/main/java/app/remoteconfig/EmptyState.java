/*
 * Provides one shared, stateless SheetChange subtype whose only instance is reached through
 * INSTANCE.
 */
package app.remoteconfig;

public final class EmptyState extends SheetChange {

    public static final EmptyState INSTANCE = new EmptyState();
}
