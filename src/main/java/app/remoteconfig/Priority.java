/*
 * Four priority levels whose ordinals run from IMMEDIATE (0) to LOW (3).
 */
package app.remoteconfig;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
