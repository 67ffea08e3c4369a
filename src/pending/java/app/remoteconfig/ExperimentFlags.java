/*
 * Declares two boolean measurement settings for experiment reporting, each created through
 * FlagsRegistry.factory from its key and the value true.
 */
package app.remoteconfig;

public final class ExperimentFlags {

  public static final BooleanSetting2 passthroughReporting =
      FlagsRegistry.factory
          .createRequest("measurement.experiment.enable_passthrough_experiment_reporting", true);

  public static final BooleanSetting2 phenotypeReporting =
      FlagsRegistry.factory
          .createRequest("measurement.experiment.enable_phenotype_experiment_reporting", true);
}
