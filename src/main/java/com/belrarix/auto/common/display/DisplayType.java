/*
 * Targets for DisplayManager.changeDisplay; MapPlaceholderScreen requests Car.
 */
package com.belrarix.auto.common.display;

public enum DisplayType {
    Device,
    Car
}
