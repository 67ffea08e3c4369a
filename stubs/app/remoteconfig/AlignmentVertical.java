package app.remoteconfig;

import androidx.compose.ui.Alignment;

/**
 * Stand-in for an invented name: ui's alignments (Alignment.Companion) read under this name.
 * R8 merged other roles into it (a barcode encoder's writeNextTriplet), not written.
 */
public final class AlignmentVertical {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private AlignmentVertical() {
    }
}
