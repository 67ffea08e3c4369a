/*
 * Empty marker interface with no members of its own.
 */
package app.remoteconfig;

public interface SettingsActions
{
}
