package app.remoteconfig;

import android.view.View;

/**
 * Written from its caller (TripEndedCard.show): the trip ended card's Done button, which runs the
 * done action it was given.
 */
public final class DoneClickListener implements View.OnClickListener {

    public final Runnable doneAction;

    public DoneClickListener(Runnable doneAction) {
        this.doneAction = doneAction;
    }

    @Override
    public void onClick(View view) {
        if (doneAction != null) {
            doneAction.run();
        }
    }
}
