/*
 * Shows a list of category names, one text row each, keeping a ViewHolder in each row's plain tag
 * so that recycled rows skip the view lookup.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;

import java.util.List;

public class BusinessCategoryAdapter extends ArrayAdapter<String> {

    private List<String> businessCategoryList;
    private Context context;
    private LayoutInflater inflater;

    public BusinessCategoryAdapter(Activity activity,
                                    List<String> businessCategoryList) {
        super(activity, R.layout.layout_business_category_list, businessCategoryList);
        this.context = activity;
        this.inflater = activity.getLayoutInflater();
        // The same list object is given to the superclass, so getView reads from the exact list
        // whose size the adapter reports as its count.
        this.businessCategoryList = businessCategoryList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_business_category_list, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_BusinessCategoryTitle = convertView.findViewById(R.id.tv_BusinessCategoryTitle);

            // store the holder with the view.
            convertView.setTag(viewHolder);
            convertView.setTag(R.id.tv_BusinessCategoryTitle, viewHolder.tv_BusinessCategoryTitle);
        } else {
            // A recycled row already carries the holder set in the inflate branch, so this cast
            // holds only for rows this adapter built.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_BusinessCategoryTitle.setText(businessCategoryList.get(position));
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_BusinessCategoryTitle;
    }
}
