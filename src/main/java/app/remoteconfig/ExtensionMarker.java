/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package app.remoteconfig;

public interface ExtensionMarker
{
}
