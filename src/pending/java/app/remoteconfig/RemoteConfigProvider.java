/*
 * Process-wide singleton whose get returns the MeasurementConstants kept in a holder seeded with a
 * new default instance.
 */
package app.remoteconfig;

public final class RemoteConfigProvider implements ListProvider {
  public static final RemoteConfigProvider instance = new RemoteConfigProvider();
  public final ValueHolder2 holder;

  public RemoteConfigProvider() {
    MeasurementConstants initial = new MeasurementConstants();
    this.holder = new ValueHolder2(initial);
  }

  public static void warmUp() {
    // Calling get forces class initialization, so the singleton and its holder exist before their
    // first real use.
    RemoteConfigProvider.instance.get();
  }

  @Override
  public final MeasurementConstants get() {
    return (MeasurementConstants) holder.value;
  }
}
