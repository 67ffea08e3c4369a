package com.google.android.gms.internal.oss_licenses;

/**
 * Stand-in for play-services-oss-licenses' licence entry (the library is not served here): a
 * library's name and where its licence text lies in the raw `third_party_licenses` resource.
 */
public final class zzv {
    public final String a;
    public final long b;
    public final int c;

    public zzv(String name, long offset, int length) {
        this.a = name;
        this.b = offset;
        this.c = length;
    }

    @Override
    public String toString() {
        return a;
    }
}
