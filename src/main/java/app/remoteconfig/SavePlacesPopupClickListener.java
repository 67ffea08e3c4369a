/*
 * Click handler for a saved-place row. It records the row's adapter position in the adapter's
 * static counter, then inflates and shows the row's popup menu, with the adapter receiving the
 * menu item clicks.
 */
package app.remoteconfig;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.SavePlacesAdapter;

public final class SavePlacesPopupClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder viewHolder;
    public final SavePlacesAdapter adapter;

    public SavePlacesPopupClickListener(SavePlacesAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Stored before the menu opens so the adapter's item handler can tell which row was
        // clicked; the value can be RecyclerView.NO_POSITION (-1) while the layout is changing.
        SavePlacesAdapter.counter = this.viewHolder.getAdapterPosition();
        PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
        popupMenu.setOnMenuItemClickListener(this.adapter);
        popupMenu.inflate(R.menu.save_places_popup_menu);
        // A second click while shown does nothing; without an anchor the popup throws.
        popupMenu.show();
    }
}
