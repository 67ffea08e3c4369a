/*
 * A single shared instance that wraps a new MetricsHolder in a ValueHolder2; get returns the
 * holder's value as a MetricsHolder.
 */
package app.remoteconfig;

public final class ConfigHolder7 implements ListProvider {
   public static final ConfigHolder7 INSTANCE = new ConfigHolder7();
   public final ValueHolder2 holder;

   public ConfigHolder7() {
      MetricsHolder metrics = new MetricsHolder();
      holder = new ValueHolder2(metrics);
   }

   @Override
   public final Object get() {
      return (MetricsHolder) holder.value;
   }
}
