package app.remoteconfig;

/**
 * The app's module for the weather database; the singleton component holds one and its switching
 * provider builds the database itself.
 */
public final class DatabaseModule {
}
