/*
 * Feeds a list of route step instructions into a list view, one row per step. getView inflates or
 * reuses a row and builds an HTML string from the step's number, text, distance and duration. It
 * renders that string through Html.fromHtml and shows the step's image when its file decodes. The
 * adapter reads the caller's list directly, so changes to it appear after notifyDataSetChanged,
 * and clear() empties the list and notifies in one call. The unit type and the activity whose
 * resources supply every label are fixed at construction.
 */
package com.zentatec.ngx.sdktools.navigationui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentatec.ngx.R;
import com.zentatec.ngx.sdktools.onebox.utils.SKToolsUtils;
import com.zentatec.ngx.util.SKDistanceUnitType;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * adapter class for route overview screen.This adapter is used to show step by step
 * route instructions in case of driving mode
 * 
 */

public class RouteInfoAdapter extends BaseAdapter {
    /**
     * The list passed to this adapter instance;
     * clear() empties the caller's list too.
     */
    ArrayList<StepInstruction> stepsInstructions;

    /**
     * Inflater obtained from this adapter's activity at construction.
     */
    private LayoutInflater inflater = null;

    /**
     * Source of the string resources for every label in the rows, and of the inflater.
     */
    private Activity activity;

    /**
     * Picks feet, yards or metres only for steps shorter than 500 m; longer steps ignore it.
     */
    SKDistanceUnitType distanceUnitType;

    Boolean xlarge = false;

    Boolean large = false;
    
    /**
     * @param activity Parent activity
     * @param stepsInstructions List of instruction
     * @param distanceUnitType Distance unit KM,MILE,MILES_FOOT
     */
    public RouteInfoAdapter(Activity activity, ArrayList<StepInstruction> stepsInstructions, SKDistanceUnitType distanceUnitType) {
        this.activity = activity;
        this.stepsInstructions = stepsInstructions;
        this.distanceUnitType = distanceUnitType;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK isolates the size class, so at most one
        // of xlarge and large is true, and neither is on small or normal screens.
        xlarge = ((this.activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        large = ((this.activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * The row count follows the list's current size, so the list must not be null.
     */
    public int getCount() {
        return (stepsInstructions.size());
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * notifyDataSetChanged after the clear makes the list view redraw with zero rows; without it
     * the view could ask for positions the list no longer has.
     */
    public void clear() {
        stepsInstructions.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row from convertView is reused as is; the text and the image visibility below
        // are set again on every call, so nothing from the previous step lingers.
        View localView = convertView;
        if (convertView == null) {
            localView = inflater.inflate(R.layout.element_navigation_route_instruction_adapter, null);
        }
        TextView instructionText = (TextView) localView.findViewById(R.id.navigation_route_overview_step_instruction_text);
        ImageView bitmap = (ImageView) localView.findViewById(R.id.iv_navigation_route_overview_step_instruction_visualAdviceFile);
        // Steps are numbered from one: position 2 gives a bold "3." before the instruction text.
        String stepInstruction = "<b>" + (position + 1) + ".</b> " + stepsInstructions.get(position).instructions;
        float stepDuration = stepsInstructions.get(position).duration;
        float stepDistance = stepsInstructions.get(position).distance;
        // Distance and duration lines are appended only when positive, so a step with zero
        // distance and duration shows just its numbered text.
        if (stepDistance > 0) {
            // Distance is taken as metres: 1200 gives 1.2 km and about 0.75 miles after the ##.##
            // formatting.
            float distance = (float) (stepDistance * 0.001);
            float miles = (float) (stepDistance * 0.000621371);
            String stepdistanceDetails = "";
            // Below 500 m the unit type chooses the label: feet (times 3.28084) or yards (times
            // 1.09361) with metres in brackets, otherwise metres alone; 300 m in feet prints
            // 984.25 feet with 300 metres in brackets.
            if (stepDistance < 500) {
                if (distanceUnitType == SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET) {
                    String distanceTxt = activity.getResources().getString(R.string.text_RouteIns_Distance);
                    DecimalFormat df = new DecimalFormat("##.##");
                    double feet = stepDistance * 3.28084;
                    stepdistanceDetails = "<font color='grey'> <b>" + distanceTxt + "  " + df.format(feet) + "</b> "
                            + activity.getResources().getString(R.string.text_RouteIns_Feet) + " (<b>"
                            + new DecimalFormat("##.##").format(stepDistance) + "</b> "
                            + activity.getResources().getString(R.string.text_RouteIns_Meters) + ")" + "</font>";
                } else if (distanceUnitType == SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS) {
                    String distanceTxt = activity.getResources().getString(R.string.text_RouteIns_Distance);
                    DecimalFormat df = new DecimalFormat("##.##");
                    double yards = stepDistance * 1.09361;
                    stepdistanceDetails = "<font color='grey'> <b>" + distanceTxt + "  " + df.format(yards) + "</b> "
                            + activity.getResources().getString(R.string.text_RouteIns_Yards) + " (<b>"
                            + new DecimalFormat("##.##").format(stepDistance) + "</b> "
                            + activity.getResources().getString(R.string.text_RouteIns_Meters) + ")" + "</font>";
                } else {
                    stepdistanceDetails = "<font color='grey'> <b>" + activity.getResources().getString(R.string.text_RouteIns_Distance)
                            + "  " + new DecimalFormat("##.##").format(stepDistance) + "</b> "
                            + activity.getResources().getString(R.string.text_RouteIns_Meters) + "</font>";
                }
            } else {
                // From 500 m up, miles and kilometres are both printed whatever the unit type,
                // with the unit names written literally rather than taken from resources.
                stepdistanceDetails = "<font color='grey'> <b>" + activity.getResources().getString(R.string.text_RouteIns_Distance)
                        + "  " + new DecimalFormat("##.##").format(miles) + "</b> Mi ( <b>"
                        + new DecimalFormat("##.##").format(distance) + "</b> Km ) </font>";
            }
            stepInstruction = "<div>" + stepInstruction + "</div>" + stepdistanceDetails;
        }
        if (stepDuration > 0) {
            // Seconds split into minutes within the hour and leftover seconds: 3725 gives min 2
            // and sec 5, and the hour branch adds 3725/3600 = 1 hour.
            int min = (int) ((stepDuration % 3600) / 60);
            int sec = (int) (stepDuration % 60);
            String stepDurationDetails = "";
            // Under 60 s only seconds appear, under 3600 s minutes and seconds, otherwise hours,
            // minutes and seconds.
            if (stepDuration < 60) {
                stepDurationDetails = "<font color='grey'> <br><b>" + activity.getResources().getString(R.string.text_RouteIns_Duration)
                        + "  " + sec + "</b> " + activity.getResources().getString(R.string.text_RouteIns_Seconds) + " </br> </font>";
            } else if (stepDuration < 3600) {
                stepDurationDetails = "<font color='grey'> <br><b>" + activity.getResources().getString(R.string.text_RouteIns_Duration)
                        + "  " + min + "</b> " + activity.getResources().getString(R.string.text_RouteIns_Minutes) + " <b>" + sec
                        + "</b> " + activity.getResources().getString(R.string.text_RouteIns_Seconds) + " </br> </font>";
            } else {
                stepDurationDetails = "<font color='grey'> <br><b>" + activity.getResources().getString(R.string.text_RouteIns_Duration)
                        + "  "+(int)((float)stepDuration/3600)+"</b>  " + activity.getResources().getString(R.string.text_RouteIns_Hour) + " <b>"
                        + min + "</b> " + activity.getResources().getString(R.string.text_RouteIns_Minutes) + "<b>" + sec
                        + "</b> " + activity.getResources().getString(R.string.text_RouteIns_Seconds) + "</br> </font>";
            }

            stepInstruction += stepDurationDetails;
        }
        // The assembled markup becomes styled text here; the bold, font colour and break tags only
        // take effect through this parse.
        instructionText.setText(Html.fromHtml(stepInstruction));
        String visualAdviceFile = stepsInstructions.get(position).visualAdviceFile;
        // A missing path and a file that does not decode both leave the image view invisible
        // rather than gone, so the row keeps the image's space and any stale bitmap from a
        // recycled row stays hidden.
        if (visualAdviceFile != null) {
            Bitmap image = SKToolsUtils.decodeFileToBitmap(visualAdviceFile);
            if (image != null) {
                bitmap.setImageBitmap(image);
                bitmap.setVisibility(View.VISIBLE);
            } else {
                bitmap.setVisibility(View.INVISIBLE);
            }
        } else {
            bitmap.setVisibility(View.INVISIBLE);
        }
        return localView;
    }

}
