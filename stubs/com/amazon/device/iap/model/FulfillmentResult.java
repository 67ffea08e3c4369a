package com.amazon.device.iap.model;

/*
 * Stand-in for Amazon's in-app purchasing SDK, which the registry does not serve. Billing answers unpaid:
 * nothing is ever bought and no request succeeds.
 */
public enum FulfillmentResult {
    FULFILLED, UNAVAILABLE
}
