package app.remoteconfig;

/**
 * Written from its caller (VMAdsHelper; the first commit reads it as ButtonState.h, a name R8 gave
 * unrelated classes): the ads set-up state, 3 once initializeVMAds has run, which lets banners be
 * made.
 */
public final class AdsInitState {
    public static int status;

    private AdsInitState() {
    }
}
