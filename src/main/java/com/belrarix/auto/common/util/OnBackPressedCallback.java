package com.belrarix.auto.common.util;

import androidx.car.app.CarContext;
import androidx.car.app.ScreenManager;


/**
 * Back-press handler that notifies a callback and then pops the current screen.
 */
public final class OnBackPressedCallback extends androidx.activity.OnBackPressedCallback {

    /** Callback to be notified of back presses. */
    public interface Callback {
        /** Called when back was pressed. */
        void onBackPressed();
    }

    private final ScreenManager mScreenManager;
    private final Callback mCallback;

    /**
     * Constructs a new callback
     *
     * @param carContext Car application context.
     * @param callback   Callback to be notified of back presses.
     */
    public OnBackPressedCallback(CarContext carContext, Callback callback) {
        // Passing true enables the handler as soon as it is created.
        super(true);
        mCallback = callback;
        mScreenManager = carContext.getCarService(ScreenManager.class);
    }

    @Override
    public void handleOnBackPressed() {
        // The callback runs before the pop so that it still sees the current screen on top of the
        // stack.
        mCallback.onBackPressed();
        mScreenManager.pop();
    }
}
