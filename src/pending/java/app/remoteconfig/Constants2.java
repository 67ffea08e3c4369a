/*
 * Copies ArgbColor.defaultColor into a static constant when the class loads.
 */
package app.remoteconfig;

public abstract class Constants2 {
    public static final long sharedValue;

    static {
        int colorSpaceId = ArgbColor.colorSpaceId;
        sharedValue = ArgbColor.defaultColor;
    }
}
