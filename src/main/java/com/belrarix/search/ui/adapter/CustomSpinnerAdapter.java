/*
 * Spinner adapter that draws a String array with the platform's stock spinner layouts and applies
 * one fixed text color to both the closed spinner and its dropdown rows. Both view methods reuse a
 * recycled row when one is passed in, and inflate a new one only when convertView is null.
 */
package com.belrarix.search.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    public final Context context;
    /**
     * The same array is passed to super; both view methods read rows from it directly by position
     * rather than through getItem.
     */
    public final String[] items;
    public final int textColor;

    public CustomSpinnerAdapter(@NonNull Context context, int resource, @NonNull String[] objects, int textColor) {
        super(context, resource, objects);
        this.context = context;
        this.items = objects;
        this.textColor = textColor;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // text1 is the TextView id used by both stock layouts, so any recycled view passed in must
        // contain it.
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(items[position]);
        textView.setTextColor(textColor); // Set dropdown text color

        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
        }

        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(items[position]);
        textView.setTextColor(textColor); // Set selected item text color

        return convertView;
    }
}
