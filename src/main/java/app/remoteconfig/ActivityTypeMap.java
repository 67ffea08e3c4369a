package app.remoteconfig;

/**
 * Empty abstract type used only as a base.
 */
public abstract class ActivityTypeMap {
    /**
     * Written from its reader (CompassScreenContent's calibration tile): the switch map of the
     * sensors' accuracy, numbered as that tile's branches read it: high and good 1 and 2 (good),
     * medium 3 (warning), low and unreliable 4 and 5 (danger); no contact stays 0 (normal).
     */
    public static final int[] $SwitchMap$app$remoteconfig$SensorAccuracy = new int[SensorAccuracy.values().length];

    static {
        $SwitchMap$app$remoteconfig$SensorAccuracy[SensorAccuracy.HIGH.ordinal()] = 1;
        $SwitchMap$app$remoteconfig$SensorAccuracy[SensorAccuracy.GOOD.ordinal()] = 2;
        $SwitchMap$app$remoteconfig$SensorAccuracy[SensorAccuracy.MEDIUM.ordinal()] = 3;
        $SwitchMap$app$remoteconfig$SensorAccuracy[SensorAccuracy.LOW.ordinal()] = 4;
        $SwitchMap$app$remoteconfig$SensorAccuracy[SensorAccuracy.UNRELIABLE.ordinal()] = 5;
    }
}
