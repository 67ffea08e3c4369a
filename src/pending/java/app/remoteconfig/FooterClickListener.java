package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.AutocompleteAdapter;
import com.ne.services.android.navigation.testapp.demo.model.AutocompleteFooterData;

/**
 * Toggles the footer's collapsed state and reports it. Nothing changes when no listener is
 * attached.
 */
public final class FooterClickListener implements View.OnClickListener {
    public final AutocompleteFooterData footer;
    public final AutocompleteAdapter adapter;

    public FooterClickListener(AutocompleteAdapter autocompleteAdapter, AutocompleteFooterData autocompleteFooterData) {
        this.footer = autocompleteFooterData;
        this.adapter = autocompleteAdapter;
    }

    @Override
    public void onClick(View view) {
        AutocompleteAdapter autocompleteAdapter = this.adapter;
        if (autocompleteAdapter.itemSelectedListener != null) {
            AutocompleteFooterData footer = this.footer;
            // The flag is flipped before notifying, so the listener sees the new state.
            footer.setCollapsed(!footer.isCollapsed());
            autocompleteAdapter.itemSelectedListener.onFooterSelected(footer);
        }
    }
}
