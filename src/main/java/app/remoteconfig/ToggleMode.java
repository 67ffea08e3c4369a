/*
 * Three-way setting: decided automatically, forced on, or forced off.
 */
package app.remoteconfig;

public enum ToggleMode
{
	AUTOMATIC, ENABLED, DISABLED;
}
