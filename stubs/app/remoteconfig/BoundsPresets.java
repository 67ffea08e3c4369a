package app.remoteconfig;

import androidx.compose.ui.Alignment;

/**
 * Stand-in for an invented name: the alignments of androidx.compose.ui.Alignment under the field names
 * the decompiled code reads. Each field holds the real member.
 */
public final class BoundsPresets {
    /** The defaults of a Column's horizontal alignment, a Row's vertical alignment and a Box's alignment. */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Horizontal columnAlign = Alignment.Companion.getStart();
    public static final Alignment PLACE_CONTENT_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    /** The profile's premium row (ContentLambda8): icon, texts and action centred on one line. */
    public static final Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
    /** A row left at its default vertical alignment, Top (ContentLambda2). */
    public static final Alignment.Vertical LeftAligned = Alignment.Companion.getTop();
    /** A card's title over its photo (ContentLambda15): the bottom start corner. */
    public static final Alignment overlayAlignment = Alignment.Companion.getBottomStart();
    /** A map style preview's box: its dot centred in the tinted square (OnboardSetupScreens). */
    public static final Alignment filter = Alignment.Companion.getCenter();
    /** A Box's default alignment, where the set-up step's top bar leaves it (OnboardSetupScreens). */
    public static final Alignment topBarAlignment = Alignment.Companion.getTopStart();
    /** A Row's default vertical alignment and a Column's default horizontal one, under other names (NearbyComposables). */
    public static final Alignment.Vertical defaultVertical = Alignment.Companion.getTop();
    /** PagerComponents' rows (the pager label and title rows): Alignment.Top, a Row's default. */
    public static final Alignment.Vertical ClosetoStart = Alignment.Companion.getTop();
    public static final Alignment.Horizontal defaultHorizontal = Alignment.Companion.getStart();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical rowVerticalAlignment = Alignment.Companion.getTop();
    public static final Alignment boxContentAlignment = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal pageHorizontalAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical pageAlignment = Alignment.Companion.getTop();
    public static final Alignment.Vertical BOTTOM = Alignment.Companion.getBottom();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
    public static final Alignment BOX_CENTER = Alignment.Companion.getCenter();
    public static final Alignment BOX_START = Alignment.Companion.getTopStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal CENTER_H = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal COLUMN_CENTER = Alignment.Companion.getCenterHorizontally();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    /** The search bar's text field box (SearchBarContent): the field and its hint at the start, centred vertically. */
    public static final Alignment fieldAlignment = Alignment.Companion.getCenterStart();
    public static final Alignment.Vertical CENTER_V = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal COLUMN_START = Alignment.Companion.getStart();
    public static final Alignment.Vertical ROW_TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical ROW_CENTER = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical ROW_BOTTOM = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_LEFT = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal alignCenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment.Vertical bottomAligned = Alignment.Companion.getBottom();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment centered = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment middle = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal startAligned = Alignment.Companion.getStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical topAligned = Alignment.Companion.getTop();
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
    /** The map picker's action label (ContributeUi.LocationPicker): the bottom end corner of the map box. */
    public static final Alignment LABEL_CORNER = Alignment.Companion.getBottomEnd();

    private BoundsPresets() {
    }
}
