package app.remoteconfig;

import android.view.View;

/**
 * Written from its caller (AutocompleteAdapter): the icon of a search result row takes its own
 * taps, which do nothing, so a tap on the icon does not select the row.
 */
public final class FastMatchClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
