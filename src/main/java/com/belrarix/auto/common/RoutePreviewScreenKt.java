/*
 * Holds one private constant equal to 4, and declares nothing else.
 */
package com.belrarix.auto.common;

public final class RoutePreviewScreenKt {
  private static final int MAX_STACK_FOR_ROUTE_LIST = 4;
}
