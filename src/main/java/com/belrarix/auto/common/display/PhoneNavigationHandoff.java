package com.belrarix.auto.common.display;

/**
 * Hands the current navigation route over to the phone.
 */
public interface PhoneNavigationHandoff {
    /**
     * Returns the route the phone should continue with.
     */
    NavigationRoute takeOver();
}
