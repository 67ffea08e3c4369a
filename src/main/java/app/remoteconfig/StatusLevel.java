package app.remoteconfig;

/**
 * Written from its callers: how good a compass reading is (calibration accuracy, magnetic field
 * strength), from normal to dangerous.
 */
public enum StatusLevel {
    Normal,
    Good,
    Warning,
    Danger
}
