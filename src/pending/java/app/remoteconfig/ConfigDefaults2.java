/*
 * Exposes a zero default flag and calls ConfigRegistry.instance.initialize() when first loaded.
 */
package app.remoteconfig;

public abstract class ConfigDefaults2 {
   public static final int DEFAULT_FLAG;
   static {
      DEFAULT_FLAG = 0;
      ConfigRegistry.instance.initialize();
   }
}
