/*
 * Three detail levels declared in the order Standard, Medium, High, which fixes their ordinals at
 * 0 to 2.
 */
package app.remoteconfig;

public enum DetailLevel {
    Standard,
    Medium,
    High
}
