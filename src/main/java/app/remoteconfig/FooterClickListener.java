package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.AutocompleteAdapter;
import com.ne.services.android.navigation.testapp.demo.RecentSearchAdapter;
import com.ne.services.android.navigation.testapp.demo.model.AutocompleteFooterData;

/**
 * Toggles the footer's collapsed state and reports it. Nothing changes when no listener is
 * attached. R8 merged a second footer into this class: the recent search list's "more" row
 * (its own constructor) tells the list's listener that the footer was selected.
 */
public final class FooterClickListener implements View.OnClickListener {
    public final AutocompleteFooterData footer;
    public final AutocompleteAdapter adapter;
    public final RecentSearchAdapter recentSearchAdapter;

    public FooterClickListener(AutocompleteAdapter autocompleteAdapter, AutocompleteFooterData autocompleteFooterData) {
        this.footer = autocompleteFooterData;
        this.adapter = autocompleteAdapter;
        this.recentSearchAdapter = null;
    }

    public FooterClickListener(RecentSearchAdapter recentSearchAdapter) {
        this.footer = null;
        this.adapter = null;
        this.recentSearchAdapter = recentSearchAdapter;
    }

    @Override
    public void onClick(View view) {
        if (recentSearchAdapter != null) {
            recentSearchAdapter.listener.onFooterSelected();
            return;
        }
        AutocompleteAdapter autocompleteAdapter = this.adapter;
        if (autocompleteAdapter.itemSelectedListener != null) {
            AutocompleteFooterData footer = this.footer;
            // The flag is flipped before notifying, so the listener sees the new state.
            footer.setCollapsed(!footer.isCollapsed());
            autocompleteAdapter.itemSelectedListener.onFooterSelected(footer);
        }
    }
}
