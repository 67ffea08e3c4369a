/*
 * Single-method callback interface for signalling that initialization has finished.
 */
package com.belrarix.ads;

public interface OnVMAdsInitializationCompleteListener {
    void onVMAdsInitializationComplete();
}
