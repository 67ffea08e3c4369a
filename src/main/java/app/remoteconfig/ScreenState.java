package app.remoteconfig;

/**
 * Written from its caller (SecureTokenStore's car map binder role): what a car screen hands the
 * car map besides its observers, the listener of the gestures on the map while the screen is
 * created.
 */
public final class ScreenState {
    public CarMapGestureListener gestureListener;
}
