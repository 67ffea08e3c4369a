/*
 * Two constants naming the parts of a slider: its thumb and its track.
 */
package app.remoteconfig;

public enum SliderPart {
    THUMB,
    TRACK;

    private SliderPart() {
    }
}
