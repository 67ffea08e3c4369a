package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.SavePlacesAdapter;

/**
 * Opens the saved-places popup menu for the clicked row.
 */
public final class SavePlacesPopupClickListener implements View.OnClickListener {
    public final TouchViewHolder viewHolder;
    public final SavePlacesAdapter adapter;

    public SavePlacesPopupClickListener(SavePlacesAdapter adapter, TouchViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Stored in a static field before the menu shows, so the adapter reads the position when
        // an item is picked.
        SavePlacesAdapter.clickedPosition = this.viewHolder.getAdapterPosition();
        PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
        popupMenu.onMenuItemClickListener = this.adapter;
        new MenuInflater(v.getContext()).inflate(R.menu.save_places_popup_menu, (MenuBuilder) popupMenu.menu);
        MenuPopupHelper menuPopupHelper;
        menuPopupHelper = (MenuPopupHelper) popupMenu.helper;
        // A second click while shown does nothing.
        if (menuPopupHelper.isShowing()) {
            return;
        }
        // Without an anchor the popup is not shown; only an error is logged.
        if (menuPopupHelper.anchor == null) {
            Logger3.error("MenuPopupHelper cannot be used without an anchor");
        } else {
            menuPopupHelper.show(0, 0, false, false);
        }
    }
}
