package com.google.android.gms.internal.measurement;

import java.io.IOException;

/**
 * Stand-in for the measurement SDK's protocol buffer exception (the SDK is not served): what a
 * failed parse of its messages throws.
 */
public class zzaeg extends IOException {
    public zzaeg() {
        super("Protocol message had invalid data.");
    }
}
