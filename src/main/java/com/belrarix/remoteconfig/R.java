package com.belrarix.remoteconfig;

public final class R {
}
