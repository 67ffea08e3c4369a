/*
 * Lets the user pick which business categories to show, then hands the chosen category IDs to a
 * list fragment tagged "business_list" and removes itself. The host must call
 * setBusinessPlaceList, and may call setBusinessPlaceFilterList, before the view is built.
 * onCreateView turns the business types found in those places into one selectable row per known
 * category. Pressing apply collects the checked IDs and either reuses or adds the list fragment.
 * The host activity must implement OnViewStateListener, which receives toolbar and view-state
 * updates while the fragment is attached.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.BusinessManagementActivity;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.BusinessCategoryFilterAdapter;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCategoryFilterData;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.BusinessViewState;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewStateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessFilterFragment extends Fragment {

    /**
     * Static, so every instance of this fragment shares one listener; onDetach clears it for all
     * of them.
     */
    private static OnViewStateListener onViewStateListener;
    /**
     * Rows shown by the adapter, rebuilt by generateBusinessCategoryData on every onCreateView.
     */
    ArrayList<BusinessCategoryFilterData> mBusinessCategoryFilterDataList;

    BusinessCategoryFilterAdapter adapter;

    /**
     * Parallel to businessTypeCategoriesUniqueID: the display name at index i belongs to the ID at
     * index i.
     */
    List<String> businessTypeCategoriesName;
    List<String> businessTypeCategoriesUniqueID;

    /**
     * Category IDs to pre-select, and after a successful apply the IDs that were chosen;
     * setBusinessPlaceFilterList may replace it with null.
     */
    ArrayList<String> mCategoryFilterList = new ArrayList<>();

    /**
     * Must be set through setBusinessPlaceList before onCreateView, which reads it without a null
     * check.
     */
    ArrayList<BusinessPlacesData> mBusinessPlacesArrayList;


    public BusinessFilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_business_category_filter, container, false);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.text_Business_choose_category));
        // The listener is null if the fragment is not attached, so each callback is guarded.
        if (onViewStateListener != null)
            onViewStateListener.onToolbarChanged(toolbar);
        sendViewState(BusinessViewState.BUSINESS_CATEGORY_FILTER);

        ((RelativeLayout) rootView.findViewById(R.id.rl_filterListMain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consumes clicks so they don't reach the views underneath
            }
        });

        businessTypeCategoriesName = Arrays.asList(getResources().getStringArray(R.array.business_category_display_name));
        businessTypeCategoriesUniqueID = Arrays.asList(getResources().getStringArray(R.array.business_category_unique_id));

        generateBusinessCategoryData();

        // The adapter receives the freshly built row list, so selection state lives in those row
        // objects.
        adapter = new BusinessCategoryFilterAdapter(getActivity(), mBusinessCategoryFilterDataList);
        ((ListView) rootView.findViewById(R.id.listView_business_category_filter)).setAdapter(adapter);

        Button apply = rootView.findViewById(R.id.button_apply_filter);
        apply.setVisibility(View.VISIBLE);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyBusinessCategoryFilter();
            }
        });

        return rootView;
    }

    private void generateBusinessCategoryData() {

        mBusinessCategoryFilterDataList = new ArrayList<>();

        List<String> mBusinessPlacesBoothList = new ArrayList<String>();

        // Collects distinct business types in order of first appearance, e.g. types a, b, a give
        // the list a, b.
        for (int i = 0; i < mBusinessPlacesArrayList.size(); i++) {
            if (!mBusinessPlacesBoothList.contains(mBusinessPlacesArrayList.get(i).getBusinessType())) {
                mBusinessPlacesBoothList.add(mBusinessPlacesArrayList.get(i).getBusinessType());
            }
        }

        for (int i = 0; i < mBusinessPlacesBoothList.size(); i++) {

            // A business type missing from business_category_unique_id gives -1 and gets no row.
            int index = businessTypeCategoriesUniqueID.indexOf(mBusinessPlacesBoothList.get(i));
            if (index < 0) continue;

            // A row starts selected only if its ID is already in mCategoryFilterList; a null
            // filter list leaves every row unselected.
            mBusinessCategoryFilterDataList.add(new BusinessCategoryFilterData(businessTypeCategoriesUniqueID.get(index), businessTypeCategoriesName.get(index),
                    mCategoryFilterList != null && mCategoryFilterList.contains(businessTypeCategoriesUniqueID.get(index))));
        }

    }

    private void changeBusinessCategoryData(boolean value) {
        for (int i = 0; i < mBusinessCategoryFilterDataList.size(); i++) {
            mBusinessCategoryFilterDataList.get(i).setSelected(value);
        }
    }

    private void applyBusinessCategoryFilter() {
        // Reads the rows back from the adapter, so the check state set by the user in the list is
        // what counts.
        List<BusinessCategoryFilterData> mData = adapter.getBusinessCategoryFilterDataList();
        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelected()) {
                list.add(mData.get(i).getBusinessCategoryUniqueID());
            }
        }

        // With nothing selected the previous filter is kept and only a warning dialog is shown.
        if (list.size() != 0) {
            mCategoryFilterList = list;
            loadBusinessListFragment();
        } else {
            showAlert(getResources().getString(R.string.text_warning_filter_category));
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items added by the activity or other fragments, so only this
        // fragment's menu shows.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.business_category_filter_manu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            case R.id.action_filter_all:
                adapter.selectAll();
                // Redraws the list so the rows show the selection that selectAll just set.
                adapter.notifyDataSetChanged();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with an exception if the host does not implement the listener interface.
        if (context instanceof OnViewStateListener) {
            onViewStateListener = (OnViewStateListener) context;
        } else
            throw new RuntimeException(context.toString() + " must implement OnViewStateListener");
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // From API 23 the framework calls onAttach(Context), which does the check already, so this
        // overload only assigns the listener on older versions, where it is the only one called.
        if (Build.VERSION.SDK_INT < 23) {
            if (activity instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) activity;
            } else
                throw new RuntimeException(activity.toString() + " must implement OnViewStateListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onViewStateListener = null;
    }

    private void sendViewState(BusinessViewState viewState) {
        if (onViewStateListener != null)
            onViewStateListener.onViewStateChanged(viewState);
    }

    public void setBusinessPlaceList(ArrayList<BusinessPlacesData> mBusinessPlacesArrayList) {
        this.mBusinessPlacesArrayList = mBusinessPlacesArrayList;
    }

    public void setBusinessPlaceFilterList(ArrayList<String> mCategoryFilterList) {
        this.mCategoryFilterList = mCategoryFilterList;
    }

    private void loadBusinessListFragment() {
        // The tag decides between adding a new list fragment and updating one already in the
        // fragment manager.
        if (getFragmentManager().findFragmentByTag("business_list") == null) {
            BusinessListFragment businessListFragment = new BusinessListFragment();
            FragmentTransaction businessListFragmentTransaction = getFragmentManager().beginTransaction();

            businessListFragmentTransaction.add(R.id.fragment_layout, businessListFragment, "business_list");
            businessListFragmentTransaction.addToBackStack("business_list");
            // commitAllowingStateLoss does not throw if the activity state was already saved, but
            // the change may then be lost on restore.
            businessListFragmentTransaction.commitAllowingStateLoss();
            // The transaction is only scheduled, so the filter is handed over before the new
            // fragment runs its lifecycle.
            businessListFragment.setBusinessPlaceFilterList(mCategoryFilterList);

            closefragment();

            BusinessManagementActivity.CURRENT_TAG = "business_list";

        } else {
            sendViewState(BusinessViewState.BUSINESS_LIST_VIEW);
            BusinessListFragment businessListFragment = (BusinessListFragment) getFragmentManager().findFragmentByTag("business_list");
            FragmentTransaction businessListTransition = getFragmentManager().beginTransaction();
            businessListFragment.setBusinessPlaceFilterList(mCategoryFilterList);
            // The existing fragment gets the new filter and is asked to redraw its places, since
            // it will not go through onCreateView again.
            businessListFragment.setBusinessPlaceIntoView();

            closefragment();

            BusinessManagementActivity.CURRENT_TAG = "business_list";
        }
    }

    private void closefragment() {
        // Removes this fragment in a separate transaction so the list fragment underneath is what
        // remains visible.
        getActivity().getFragmentManager().beginTransaction().remove(BusinessFilterFragment.this).commit();
    }

    private void showAlert(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(message);
        // The empty listener still lets the button close the dialog, as AlertDialog buttons
        // dismiss it by default.
        dialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }

}
