/*
 * An empty class with no fields or methods.
 */
package com.belrarix.location;

public class LocationConstant {
}
