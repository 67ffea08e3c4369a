package app.remoteconfig;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.RecentSearchAdapter;

/**
 * Written from its caller, like the saved places' menu (SavePlacesPopupClickListener): a recent
 * search row's menu button remembers the row in the adapter's count and opens the save and delete
 * menu, whose choice the adapter handles.
 */
public final class MoreButtonClickListener implements View.OnClickListener {
    public final RecentSearchAdapter adapter;
    public final int position;

    public MoreButtonClickListener(RecentSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RecentSearchAdapter.count = position;
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.setOnMenuItemClickListener(adapter);
        popupMenu.inflate(R.menu.save_places_popup_menu);
        popupMenu.show();
    }
}
