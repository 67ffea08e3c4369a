/*
 * Shows category filter rows, each with a name, an ID and a checkbox, and keeps the selection in
 * two places: the selected flag on each data item and a list of selected category IDs stored
 * through Preferences. Tapping the checkbox or the whole row flips that item's flag, redraws the
 * list, and then adds or removes the item's ID in the stored list. Each time getView binds a row
 * it stamps the current position on both clickable views, and the click handlers read the position
 * back from those tags.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCategoryFilterData;

import java.util.List;

public class BusinessCategoryFilterAdapter extends ArrayAdapter<BusinessCategoryFilterData> {

    /**
     * Public and shared with the superclass, so changes made through
     * getBusinessCategoryFilterDataList or selectAll act on the same items the rows display.
     */
    public List<BusinessCategoryFilterData> mBusinessCategoryFilterDataList;
    private Context context;
    private LayoutInflater inflater;

    public BusinessCategoryFilterAdapter(Activity activity,
                                          List<BusinessCategoryFilterData> businessCategoryFilterDataList) {
        super(activity, R.layout.layout_business_category_filter_item, businessCategoryFilterDataList);
        this.context = activity;
        this.mBusinessCategoryFilterDataList = businessCategoryFilterDataList;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BusinessCategoryFilterAdapter.ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_business_category_filter_item, null);
            viewHolder = new ViewHolder();
            viewHolder.rlMain_businessFilter = convertView.findViewById(R.id.rlMain_businessFilter);
            viewHolder.tvBusiness_categoryName = convertView.findViewById(R.id.tvBusiness_categoryName);
            viewHolder.tvBusiness_categoryId = convertView.findViewById(R.id.tvBusiness_categoryId);
            viewHolder.selectedBusiness_Checkbox = convertView.findViewById(R.id.selectedBusiness_Checkbox);
            // Listeners are attached once per inflated row, not on every bind, so they cannot
            // capture a position; they read it from the tag that is written further down in
            // getView.
            viewHolder.selectedBusiness_Checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(  View view) {

                    int currentPosition = (int) view.getTag();

                    // The flag is flipped before updatePreferenceList runs, because that method
                    // chooses between adding and removing the ID from the new flag value.
                    mBusinessCategoryFilterDataList.get(currentPosition).setSelected(!mBusinessCategoryFilterDataList.get(currentPosition).isSelected());
                    notifyDataSetChanged();
                    updatePreferenceList(currentPosition);
                }
            });
            viewHolder.rlMain_businessFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row clicks read a keyed tag, while the checkbox reads its plain tag; getView
                    // writes both on every bind.
                    int currentPosition = (int) view.getTag(R.id.rlMain_businessFilter);
                    mBusinessCategoryFilterDataList.get(currentPosition).setSelected(!mBusinessCategoryFilterDataList.get(currentPosition).isSelected());
                    notifyDataSetChanged();
                    updatePreferenceList(currentPosition);


                }
            });

            // store the holder with the view.
            convertView.setTag(viewHolder);
            convertView.setTag(R.id.rlMain_businessFilter, viewHolder.rlMain_businessFilter);
            convertView.setTag(R.id.tvBusiness_categoryName, viewHolder.tvBusiness_categoryName);
            convertView.setTag(R.id.tvBusiness_categoryId, viewHolder.tvBusiness_categoryId);
            convertView.setTag(R.id.selectedBusiness_Checkbox, viewHolder.selectedBusiness_Checkbox);
        } else {
            viewHolder = (BusinessCategoryFilterAdapter.ViewHolder) convertView.getTag();
        }
        // Reset on every bind because a recycled row still holds the position it had before;
        // without this, a tap would toggle whichever item last used the row.
        viewHolder.rlMain_businessFilter.setTag(R.id.rlMain_businessFilter,position);
        viewHolder.selectedBusiness_Checkbox.setTag(position);
        viewHolder.tvBusiness_categoryName.setText(mBusinessCategoryFilterDataList.get(position).getBusinessCategoryDisplayName());
        viewHolder.tvBusiness_categoryId.setText(mBusinessCategoryFilterDataList.get(position).getBusinessCategoryUniqueID());
        viewHolder.selectedBusiness_Checkbox.setChecked(mBusinessCategoryFilterDataList.get(position).isSelected());
        return convertView;
    }

    /**
     * Reads the stored ID list, brings one ID in line with its item's flag, and writes the whole
     * list back. Example: selecting an item with ID "x" while the stored list is ["a"] saves
     * ["a","x"]; selecting it again is stopped by the contains check, so no duplicate is added;
     * deselecting it removes "x".
     */
    private void updatePreferenceList(int currentPosition) {
        List<String> businessSelectedFilters = Preferences.getCategoryFilter(context);
        String businessCategoryID = mBusinessCategoryFilterDataList.get(currentPosition).getBusinessCategoryUniqueID();
        if(mBusinessCategoryFilterDataList.get(currentPosition).isSelected())
        {
            if(!businessSelectedFilters.contains(businessCategoryID))
                businessSelectedFilters.add(businessCategoryID);
        }
        else
            businessSelectedFilters.remove(businessCategoryID);
        Preferences.saveCategoryFilter(context,businessSelectedFilters);
    }


    static class ViewHolder {
        private RelativeLayout rlMain_businessFilter;
        private TextView tvBusiness_categoryName;
        private TextView tvBusiness_categoryId;
        private CheckBox selectedBusiness_Checkbox;
    }

    public List<BusinessCategoryFilterData> getBusinessCategoryFilterDataList() {
        return mBusinessCategoryFilterDataList;
    }

    /**
     * Marks every item selected in place; unlike the click handlers, it neither redraws the list
     * nor writes the stored IDs.
     */
    public void selectAll() {
        for(int i=0;i<mBusinessCategoryFilterDataList.size();i++)
        {
            mBusinessCategoryFilterDataList.get(i).setSelected(true);
        }
    }

}
