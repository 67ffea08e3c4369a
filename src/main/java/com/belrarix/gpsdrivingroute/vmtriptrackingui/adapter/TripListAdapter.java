/*
 * Binds a list of saved trips to rows of the saved-trip layout, showing each trip's file name,
 * start place and end place. Every row's delete icon opens a yes/no dialog. On yes, the trip's
 * "<name>.txt" is removed from app-private file storage, its database record is deleted by trip
 * id, and the entry is removed from the list. The same list is handed to the ArrayAdapter
 * superclass, so removing an entry changes the row count the adapter reports.
 */
package com.belrarix.gpsdrivingroute.vmtriptrackingui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.data.TripDetailsData;

import java.io.File;
import java.util.List;

public class TripListAdapter extends ArrayAdapter<TripDetailsData> {

    private LayoutInflater            inflater;
    public  Typeface                  typeFace;
    List<TripDetailsData> savedTripsList;
    Context context;
    DatabaseHandler DBHelper;

    /**
     * The Activity supplies the layout inflater, the assets for the font and the context later
     * used to build dialogs and toasts.
     */
    public TripListAdapter(Activity context, List<TripDetailsData> pSavedsTripsList, DatabaseHandler dbHelper) {

        super(context, R.layout.layout_saved_trip_list, pSavedsTripsList);
        this.context = context;
        inflater = context.getLayoutInflater();
        savedTripsList = pSavedsTripsList;
        DBHelper = dbHelper;
        // The typeface is loaded from assets once per adapter and is applied only to the title
        // text.
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/gillsons.ttf");

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // A row is inflated and its views looked up only when no recycled row is offered;
        // otherwise the cached holder is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_saved_trip_list, null);
            holder = new ViewHolder();
            holder.tv_TripTitle = (TextView) view.findViewById(R.id.tripNameTextview);
            holder.tv_TripStartPlaceName = (TextView) view.findViewById(R.id.startPlaceTextview);
            holder.tv_TripEndPlaceName = (TextView) view.findViewById(R.id.endPlaceTextview);
            holder.iv_DeleteTrip = (ImageView) view.findViewById(R.id.deleteButton);

            holder.tv_TripTitle.setTypeface(typeFace);

            // Only the plain tag holding the holder is read back below; the id-keyed tags are not
            // read in this code.
            view.setTag(holder);
            view.setTag(R.id.tripNameTextview, holder.tv_TripTitle);
            view.setTag(R.id.startPlaceTextview, holder.tv_TripStartPlaceName);
            view.setTag(R.id.endPlaceTextview, holder.tv_TripEndPlaceName);
            view.setTag(R.id.deleteButton, holder.iv_DeleteTrip);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Texts are set on every call because a recycled row still shows the previous item's
        // values.
        holder.tv_TripTitle.setText(savedTripsList.get(position).getTripFileName());
        holder.tv_TripStartPlaceName.setText(savedTripsList.get(position).getTripStartingPlace());
        holder.tv_TripEndPlaceName.setText(savedTripsList.get(position).getTripEndingPlace());
        // A new listener replaces the old one on each bind, so a recycled row acts on its current
        // position rather than a stale one.
        holder.iv_DeleteTrip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setTitle(context.getResources()
                                                    .getString(R.string.text_Title_Info));
                alertDialog.setMessage(context.getResources()
                                                          .getString(R.string.text_TripList_Delete));
                alertDialog.setPositiveButton(context.getResources().
                        getString(R.string.text_AlertOption_Yes),
                                              new DialogInterface.OnClickListener() {

                                                  public void onClick(DialogInterface dialog, int which) {

                                                     // The file name is the trip title plus ".txt". If
                                                     // the file is missing, the toast is skipped but the
                                                     // database record and list entry are still removed.
                                                     File file = context.getFileStreamPath(savedTripsList.get(position).getTripFileName()+".txt");
                                                      if (file.exists()) {
                                                          file.delete();

                                                          Toast.makeText(context, context.getResources().getString(R.string.text_fileDeleted),
                                                                  Toast.LENGTH_SHORT).show();
                                                      }

                                                      // The trip id is read before the entry is removed
                                                      // from the list. The refresh comes last so the list
                                                      // view redraws with one row fewer.
                                                      DBHelper.deleteTripData(savedTripsList.get(position).getTripId());
                                                      savedTripsList.remove(position);
                                                      TripListAdapter.this.notifyDataSetChanged();

                                                  }

                                              });

                // Choosing no only closes the dialog, leaving the file, record and list unchanged.
                alertDialog.setNegativeButton(context.getString
                        (R.string.text_AlertOption_No),
                                              new DialogInterface.OnClickListener() {
                                                  public void onClick(DialogInterface dialog, int which) {
                                                  }
                                              });
                alertDialog.show();

            }
        });

        return view;
    }

    /**
     * Caches a row's child views in its tag so that findViewById runs only once per inflated row.
     */
    static class ViewHolder {

        protected TextView  tv_TripTitle;
        protected TextView  tv_TripStartPlaceName;
        protected TextView  tv_TripEndPlaceName;
        protected ImageView iv_DeleteTrip;


    }

}
