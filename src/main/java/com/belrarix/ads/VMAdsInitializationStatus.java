/*
 * Three initialization stages, in order: not started, requested, and finished.
 */
package com.belrarix.ads;

public enum VMAdsInitializationStatus {
    NOT_INITIALIZED,
    INITIALIZATION_CALLED,
    INITIALIZATION_COMPLETED
}
