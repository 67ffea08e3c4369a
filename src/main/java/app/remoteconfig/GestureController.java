package app.remoteconfig;

/**
 * The map engine's touch input of one map (MapController.gestureHandler): the responders that the
 * map's gestures are handed to. A confirmed single tap goes to singleTapListener, a long press to
 * longPressListener.
 */
public final class GestureController {
    public SingleTapListener singleTapListener;
    public LongPressListener2 longPressListener;
}
