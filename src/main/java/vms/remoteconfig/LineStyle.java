package vms.remoteconfig;

import app.remoteconfig.TransportType;

/** Written from its reader (vms MainMapScreen): a transit marker's line colours and mode. */
public final class LineStyle {
    public final String colorHex;
    public final String textColorHex;
    public final TransportType mode;

    public LineStyle(String colorHex, String textColorHex, TransportType mode) {
        this.colorHex = colorHex;
        this.textColorHex = textColorHex;
        this.mode = mode;
    }
}
