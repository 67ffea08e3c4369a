/*
 * Four consent purpose kinds: plain and flexible variants of consent and of legitimate interest.
 */
package app.remoteconfig;

public enum ConsentPurposeType {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST
}
