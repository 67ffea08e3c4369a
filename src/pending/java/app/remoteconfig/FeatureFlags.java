/*
 * Declares one boolean flag, registered on FlagsRegistry.DEFAULT with default false.
 */
package app.remoteconfig;

/**
 * Feature flag declarations.
 */
public final class FeatureFlags {

     public static final BooleanSetting2 EXPERIMENT_FLAG = FlagsRegistry.DEFAULT.booleanFlag("45752928", false);
}
