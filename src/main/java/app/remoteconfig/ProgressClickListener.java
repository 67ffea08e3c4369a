package app.remoteconfig;

import android.view.View;

/**
 * Written from its caller (ProgressButton.setOnClickListener): the listener set on the button's
 * inner Button, which hands each click on to the caller's listener with the ProgressButton itself
 * as the clicked view.
 */
public final class ProgressClickListener implements View.OnClickListener {

    public final View owner;
    public final View.OnClickListener listener;

    public ProgressClickListener(View owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(owner);
    }
}
