/*
 * Enumerates four driver view states: a fullscreen places image and three image upload previews.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.helper;

public enum DriverViewState{
    DRIVER_PLACES_IMAGE_FULLSCREEN,
    DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW,
    DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW,
    DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW;
    }
