package app.remoteconfig;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Written from its caller (DemoNotificationAnnouncementActivity: new ViewCountDownTimer(timeOut,
 * okBtnView, 1), then start()): the announcement's OK button is disabled and not clickable until the
 * priority's waiting time has run out; then it is enabled and clickable again. The kind (1, the
 * only one created) is kept as given.
 */
public final class ViewCountDownTimer extends CountDownTimer {
    public final View view;
    public final int kind;

    public ViewCountDownTimer(long millisInFuture, View view, int kind) {
        super(millisInFuture, 1000);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setClickable(true);
    }
}
