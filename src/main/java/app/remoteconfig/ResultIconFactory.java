package app.remoteconfig;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): RouteMapOverlay.showSearchResults' lazy
 * pin icon (kind 1) for the results shown as full pins: the overlay's 28 dp pin in the results'
 * colour with their icon.
 */
public final class ResultIconFactory implements Function0 {
    public final RouteMapOverlay overlay;
    public final int color;
    public final int iconRes;
    public final int kind;

    public ResultIconFactory(RouteMapOverlay overlay, int color, int iconRes, int kind) {
        this.overlay = overlay;
        this.color = color;
        this.iconRes = iconRes;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return overlay.toDrawable(overlay.createPinBitmap(color, iconRes, 28, false));
    }
}
