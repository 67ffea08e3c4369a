/*
 * Abstract subtype of ConfigElement that adds no members.
 */
package app.remoteconfig;

public abstract class ConfigBase extends ConfigElement {
}
