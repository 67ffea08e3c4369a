package app.remoteconfig;

import androidx.compose.ui.Alignment;

/**
 * Stand-in for an invented name: the alignments of androidx.compose.ui.Alignment under the field names
 * the decompiled code reads. Each field holds the real member.
 */
public final class Alignments {
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    /** The vertical alignment of UiComponents' toggle row and rating star row (their children centred). */
    public static final Alignment.Vertical toggleRowAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical starRowAlignment = Alignment.Companion.getCenterVertically();
    /** UiComponents.FooterBar: the backdrop box holds its content at the foot; the padded inner box keeps a Box's default. */
    public static final Alignment outerBoxAlignment = Alignment.Companion.getBottomCenter();
    public static final Alignment innerBoxAlignment = Alignment.Companion.getTopStart();
    /** SearchSheetKt: the back button's box, and the section header row. */
    public static final Alignment BoxAlignment = Alignment.Companion.getCenter();
    /** The compass dial's box (CompassScreenContent). */
    public static final Alignment BOX_ALIGNMENT = BoxAlignment;
    public static final Alignment.Vertical HeaderAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment Center = Alignment.Companion.getCenter();
    /** A Box's default content alignment. */
    public static final Alignment DEFAULT_BOX = Alignment.Companion.getTopStart();
    /** A Column's default horizontal alignment. */
    public static final Alignment.Horizontal DEFAULT_HORIZONTAL = Alignment.Companion.getStart();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical topAligned = Alignment.Companion.getTop();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    /** ComposeContentLambda case 0's column and the icon boxes (ComposeContentLambda case 4's 40 by 40 box, MapTypeTabsLambda): centred. */
    public static final Alignment.Horizontal ALTERNATE_HORIZONTAL = Alignment.Companion.getCenterHorizontally();
    public static final Alignment ALTERNATE_BOX = Alignment.Companion.getCenter();

    private Alignments() {
    }
}
