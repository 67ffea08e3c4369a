package com.belrarix.crashlytics;

public final class R {
}
