/*
 * Bottom sheet dialog that offers a three-column grid of fixed point-of-interest categories.
 * newInstance stores the SearchBottomSheetListener and retains the instance. onViewCreated builds
 * the category items, the adapter and the touch listener that calls back into
 * onSearchPOICategoriesItemClick. A tap reports the chosen category to the listener and then
 * dismisses the sheet, and onDismiss reports the dismissal, so the listener sees the selection
 * before onSearchDismissed.
 */
package com.gartelor.services.android.navigation.ui.v5.search;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gartelor.services.android.navigation.ui.v5.R;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SearchBottomSheet extends BottomSheetDialogFragment implements SearchPOICategoriesItemClickListener.ClickCallback {

    public RecyclerView recyclerView;
    public SearchPOIItemsAdapter adapter;

    public SearchBottomSheetListener listener;

    public static final String TAG = SearchBottomSheet.class.getSimpleName();

    /**
     * The listener is kept on the instance, not in arguments, and the retained instance keeps it
     * across configuration changes. It must be non-null, because onDismiss and item clicks call it
     * without a check.
     */
    public static SearchBottomSheet newInstance(SearchBottomSheetListener listener) {
        SearchBottomSheet searchBottomSheet = new SearchBottomSheet();
        searchBottomSheet.setSearchBottomSheetListener(listener);
        searchBottomSheet.setRetainInstance(true);
        return searchBottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = (Dialog) super.onCreateDialog(savedInstanceState);
        // Runs once the dialog is shown, when the sheet view exists. It sets the behavior's state
        // and skipCollapsed, so hiding the sheet does not stop at the collapsed state.
        dialog.setOnShowListener(
                dialog1 -> {
                    Dialog d = (Dialog) dialog1;
                    FrameLayout bottomSheet = d.findViewById(com.belrarix.offlinemapnavigationtracker.R.id.design_bottom_sheet);
                    // If the sheet view is not found, the behavior keeps its default state.
                    if (bottomSheet != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(3);
                        behavior.setSkipCollapsed(true);
                    }
                });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_bottom_sheet_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = this.getDialog();
        // With a retained instance, clearing the dismiss message keeps the view teardown from
        // sending a dismiss for the dialog.
        if (dialog != null && this.getRetainInstance()) {
            dialog.setDismissMessage((Message)null);
        }

        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called for every dismissal, including the one an item click triggers and a touch outside
        // the sheet.
        listener.onSearchDismissed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSearchPOICategoriesItemClick(int position) {
        SearchPOICategoriesItem searchPOICategoriesItem;
        // A position at or past the item count yields null, and the null is still passed to the
        // listener before the sheet closes.
        searchPOICategoriesItem = position < adapter.items.size() ? (SearchPOICategoriesItem) adapter.items.get(position) : null;
        listener.onSearchPOISelected(searchPOICategoriesItem);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.search_poi_items_recyclerView);
        Context context = this.getContext();
        adapter = new SearchPOIItemsAdapter();

        // The first constructor argument is the category id that SearchFetcher later turns into a
        // filter list; the last sets showItem.
        ArrayList<SearchPOICategoriesItem> items = new ArrayList<>();
        items.add(new SearchPOICategoriesItem(10, context.getString(R.string.category_food_type), R.drawable.ic_restaurant_black_24dp, true));
        items.add(new SearchPOICategoriesItem(29, context.getString(R.string.category_atm_type), R.drawable.ic_local_atm_black_24dp, true));
        items.add(new SearchPOICategoriesItem(28, context.getString(R.string.category_fuel_type), R.drawable.ic_gas_station_black_24dp, true));
        items.add(new SearchPOICategoriesItem(309, context.getString(R.string.category_shopping_type), R.drawable.ic_shopping_cart_black_24dp, true));
        items.add(new SearchPOICategoriesItem(67, context.getString(R.string.category_toilets_type), R.drawable.ic_toilet_black_24dp, true));
        items.add(new SearchPOICategoriesItem(34, context.getString(R.string.category_hospital_type), R.drawable.ic_local_hospital_black_24dp, true));
        adapter.items = items;

        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        // The gesture detector decides when a touch counts as a tap; the click listener then
        // reports the tapped child's adapter position back to this fragment.
        SearchPOICategoriesItemClickListener itemClickListener = new SearchPOICategoriesItemClickListener();
        itemClickListener.gestureDetector = new GestureDetector(context,
                new SearchPOICategoriesItemClickListener.ResultGestureListener());
        itemClickListener.clickCallback = this;
        recyclerView.addOnItemTouchListener(itemClickListener);
        // Three columns, so the six categories fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    }

    public void setSearchBottomSheetListener(SearchBottomSheetListener listener) {
        this.listener = listener;
    }
}
