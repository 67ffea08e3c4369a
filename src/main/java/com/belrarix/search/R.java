package com.belrarix.search;

public final class R {
}
