package com.belrarix.bundle_downloader.utils;

public enum ProgressType {
    NONE(-1), DOWNLOAD(0), DECOMPRESS(1);
    public final int id;

    ProgressType(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    /**
     * Unknown ids map to NONE, so an unmatched id reads as no progress.
     */
    public static ProgressType fromId(int id) {
        for (ProgressType type : values()) {
            if (type.id() == id) {
                return type;
            }
        }
        return NONE;
    }
}
