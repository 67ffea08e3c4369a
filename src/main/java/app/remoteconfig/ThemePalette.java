package app.remoteconfig;

/**
 * Written from its callers: the brand's extra colours that the app's theme provides beside the
 * material3 scheme (ThemeColors' light and dark palettes, 31 packed colours in the order
 * ThemeColors passes them). The readers name the slots in several ways (ColorPalette, ColorExtras,
 * AppColors and ThemePalette are this one class): each name they read is a field here, and the
 * second names of a slot hold the same colour (the stubs README table gives the mapping).
 */
public final class ThemePalette {
    /** Slot 0: the brand accent (status dots, destination marker, add icons). */
    public final long accent;
    public final long accentColor;
    /** Slot 1: the accent's dark shade. */
    public final long accentDark;
    /** Slot 2: the grey of outlines (tile borders). */
    public final long borderColor;
    /** Slot 3: the grey of secondary text. */
    public final long subtitleColor;
    /** Slot 4: the light grey of dividers. */
    public final long dividerColor;
    public final long purple;
    public final long purpleDark;
    public final long amber;
    public final long amberDark;
    public final long green;
    public final long teal;
    public final long red;
    /** Slot 12: the red at 32% alpha. */
    public final long redTranslucent;
    public final long blue;
    public final long lightBlue;
    /** Slot 15: the accent at 28% alpha (card and tile backgrounds). */
    public final long cardColor;
    /** Slot 16: the accent again (the start marker's inner dot, selected icons). */
    public final long markerFill;
    public final long selected;
    /** Slot 17: the accent at 20% alpha (the frame behind an icon). */
    public final long frameColor;
    public final long orange;
    /** Slot 19: content on orange. */
    public final long onOrange;
    /** Slot 20: the dark blue of the navigation banner card. */
    public final long cardBackground;
    /** Slot 21: white, content on the banner card (its text and instruction icons). */
    public final long cardForeground;
    public final long contentColor;
    public final long navy;
    /** Slot 23: the light blue container. */
    public final long lightBlueContainer;
    public final long green2;
    public final long yellow;
    public final long red2;
    public final long redDark;
    public final long red3;
    public final long white;
    /** Slot 30: the near-black of titles and text badges. */
    public final long titleColor;
    public final long text;

    public ThemePalette(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
            long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17,
            long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26,
            long c27, long c28, long c29, long c30) {
        this.accent = c0;
        this.accentColor = c0;
        this.accentDark = c1;
        this.borderColor = c2;
        this.subtitleColor = c3;
        this.dividerColor = c4;
        this.purple = c5;
        this.purpleDark = c6;
        this.amber = c7;
        this.amberDark = c8;
        this.green = c9;
        this.teal = c10;
        this.red = c11;
        this.redTranslucent = c12;
        this.blue = c13;
        this.lightBlue = c14;
        this.cardColor = c15;
        this.markerFill = c16;
        this.selected = c16;
        this.frameColor = c17;
        this.orange = c18;
        this.onOrange = c19;
        this.cardBackground = c20;
        this.cardForeground = c21;
        this.contentColor = c21;
        this.navy = c22;
        this.lightBlueContainer = c23;
        this.green2 = c24;
        this.yellow = c25;
        this.red2 = c26;
        this.redDark = c27;
        this.red3 = c28;
        this.white = c29;
        this.titleColor = c30;
        this.text = c30;
    }
}
