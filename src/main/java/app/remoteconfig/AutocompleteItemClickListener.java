/*
 * Click handler that hands one search result to the selection listener of an autocomplete adapter.
 * The adapter and the item are bound when the handler is built. Each click reads the adapter's
 * listener afresh, so a listener set or cleared later takes effect on the next click.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.AutocompleteAdapter;
import com.ne.services.android.navigation.testapp.demo.OnAutoCompleteItemSelectedListener;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

public final class AutocompleteItemClickListener implements View.OnClickListener {
    public final VMSearchData item;
    public final AutocompleteAdapter adapter;

    public AutocompleteItemClickListener(AutocompleteAdapter adapter, VMSearchData item) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        OnAutoCompleteItemSelectedListener selectedListener = adapter.itemSelectedListener;
        // A click made while no listener is set is ignored.
        if (selectedListener != null) {
            selectedListener.onSelectItem(item);
        }
    }
}
