package app.remoteconfig;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * {@link ClickableSpan} that forwards {@link #onClick(View)} to the target's listener.
 * The listener is read again on every click.
 */
public final class CallbackClickSpan extends ClickableSpan {
    public final LinkTarget target;

    public CallbackClickSpan(LinkTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        LinkTarget t = this.target;
        // The listener is fetched at click time, so one attached after this span was created still
        // gets the click; none means no-op.
        LinkListener callback = t.getListener();
        if (callback != null) {
            callback.onClick(t);
        }
    }
}
