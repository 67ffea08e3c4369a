/*
 * Holds two shared static instances, a DbHolder built with 23 and a ConfigSnapshot built with 9,
 * created once when the class loads.
 */
package app.remoteconfig;

public abstract class Defaults5 {
    public static final DbHolder intPool = new DbHolder(23);
    public static final ConfigSnapshot floatPool = new ConfigSnapshot(9);
}
