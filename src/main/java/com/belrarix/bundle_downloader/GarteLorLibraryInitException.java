/*
 * Unchecked error for use of the map library before initialization; the no-argument form carries a
 * message naming the setup call, and the other takes a custom message.
 */
package com.belrarix.bundle_downloader;

public class GarteLorLibraryInitException extends RuntimeException {

    public GarteLorLibraryInitException() {
        super("GarteLorMap was not initialized. In order to initialize it, please call: GarteLorMap.getInstance().initializeSKMaps(context, listener)");
    }

    public GarteLorLibraryInitException(String detailMessage) {
        super(detailMessage);
    }

}
