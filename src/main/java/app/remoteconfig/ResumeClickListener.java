package app.remoteconfig;

import android.view.View;

/**
 * Written from its caller (TripEndedCard.show): the trip ended card's Resume button, which hides the
 * card and runs the resume action it was given.
 */
public final class ResumeClickListener implements View.OnClickListener {

    public final View card;
    public final Runnable resumeAction;

    public ResumeClickListener(View card, Runnable resumeAction) {
        this.card = card;
        this.resumeAction = resumeAction;
    }

    @Override
    public void onClick(View view) {
        card.setVisibility(View.GONE);
        if (resumeAction != null) {
            resumeAction.run();
        }
    }
}
