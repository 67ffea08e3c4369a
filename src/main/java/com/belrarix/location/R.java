package com.belrarix.location;

public final class R {
}
