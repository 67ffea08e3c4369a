/*
 * Holds one constant: 30 * 60 * 1000 = 1,800,000 milliseconds, thirty minutes.
 */
package com.belrarix.auto.common.display;

/** @noinspection MagicNumber*/
public final class DisplayManagerKt{
    private static final long PENDING_ROUTE_TTL_MS = 30 * 60 * 1000L;
}
