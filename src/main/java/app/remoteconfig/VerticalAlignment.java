/*
 * Three vertical alignments whose toString returns a lowercase label; for example, CENTER prints
 * "center".
 */
package app.remoteconfig;

public enum VerticalAlignment {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom");

    public final String label;

    @Override
    public final String toString() {
        return this.label;
    }


    VerticalAlignment(String str) {
        this.label = str;
    }
}
