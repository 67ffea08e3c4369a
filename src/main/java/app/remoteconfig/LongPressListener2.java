package app.remoteconfig;

/** The map engine's long-press responder (GestureController.longPressListener): told of a long press, in screen pixels. */
public interface LongPressListener2 {
    void onLongPress(float x, float y);
}
