package app.remoteconfig;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Written from its caller (the main map view's public announcement dialog): the dialog's OK button,
 * disabled while the announcement is read, becomes usable when the given time is up (kind 0).
 */
public final class OkButtonCountdownTimer extends CountDownTimer {
    public final View button;
    public final int kind;

    public OkButtonCountdownTimer(long millisInFuture, View button, int kind) {
        super(millisInFuture, 1000);
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setClickable(true);
    }
}
