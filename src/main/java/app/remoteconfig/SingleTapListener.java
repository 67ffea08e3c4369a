package app.remoteconfig;

/** The map engine's tap responder: told of a tap's release and of a tap confirmed as single, in screen pixels. */
public interface SingleTapListener {
    boolean onSingleTapUp(float x, float y);

    boolean onSingleTapConfirmed(float x, float y);
}
