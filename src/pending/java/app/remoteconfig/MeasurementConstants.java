package app.remoteconfig;

/**
 * Constants used by measurement code.
 */
public final class MeasurementConstants {
  public static final FlagGroup defaultFlags;

  static {
    FlagBuilder builder = FlagsRegistry.builder;
    // Builds the default flag group from the shared builder.
    defaultFlags = new FlagGroup(builder, 11);
  }
}
