/*
 * Abstract subclass of FloatUtil that declares no members of its own.
 */
package app.remoteconfig;

public abstract class RemoteConfigBase6 extends FloatUtil {}
