package com.belrarix.analytics;

public final class R {
    public static final class xml {
        public static int analytics = 2132213761;
    }
}
