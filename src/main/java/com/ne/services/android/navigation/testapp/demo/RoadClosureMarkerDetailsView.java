/*
 * Panel that shows the details of a road-closure live alert taken from an NERoadLiveAlertsData
 * object. The constructors inflate the layout into this LinearLayout, and onFinishInflate then
 * looks up the child views. subscribe must run before showMarkerDetails, because show writes to
 * the presenter that subscribe stores. showMarkerDetails formats the type, closure kind, speed
 * limit, end time and closed lanes, then makes the panel visible and records the presenter's
 * previous and new state. hide only changes visibility.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;
import com.ne.services.android.navigation.testapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.remoteconfig.CodeUtils2;
import app.remoteconfig.RoadClosureOkClickListener;
import app.remoteconfig.CommonUtils;

public class RoadClosureMarkerDetailsView extends LinearLayout {

    public TextView titleView;
    public TextView detailsView;
    public TextView finishedDateView;
    public TextView typeView;
    public TextView laneInfoView;
    public TextView maxSpeedView;
    public Button okButton;
    public DemoAppPresenter presenter;

    /**
     * The view model argument is not used; only the presenter is kept, and the OK button is wired.
     */
    public void subscribe(DemoAppViewModel viewModel, DemoAppPresenter presenter) {
        this.presenter = presenter;
        initClickListeners();
    }

    public void initClickListeners() {
        okButton.setOnClickListener(new RoadClosureOkClickListener(this));
    }

    public RoadClosureMarkerDetailsView(Context context) {
        this(context, null);
    }

    public RoadClosureMarkerDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoadClosureMarkerDetailsView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        // Inflating with this view as the root places the layout's children directly under it.
        inflate(getContext(), R.layout.layout_road_closure_marker_details, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.text_road_closure_title);
        detailsView = findViewById(R.id.text_road_closure_details);
        finishedDateView = findViewById(R.id.text_road_closure_finished_date);
        typeView = findViewById(R.id.text_road_closure_type);
        laneInfoView = findViewById(R.id.text_road_closure_lane_info);
        maxSpeedView = findViewById(R.id.text_road_closure_max_speed);
        okButton = findViewById(R.id.button_road_closure_ok);
    }

    public void show() {
        // Only an INVISIBLE panel is shown; a GONE or already visible panel leaves both visibility
        // and presenter state unchanged, so repeated calls do not overwrite lastState with
        // ROAD_CLOSURE_MARKER_DETAILS.
        if (getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
            // The current state is copied to lastState before viewState is overwritten on the next
            // line; in the reverse order the old state would be lost.
            this.presenter.lastState = this.presenter.viewState;
            this.presenter.viewState = ViewPresenter.PresenterState.ROAD_CLOSURE_MARKER_DETAILS;
        }
    }

    public void hide() {
        // hide does not touch presenter state; it only sets INVISIBLE, which is the state show
        // requires.
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    public void showMarkerDetails(NERoadLiveAlertsData data) {
        String title = data.getType();
        // Only the raw type roadclosure gets a readable label, case-insensitively; any other type
        // is shown as given.
        if (title.equalsIgnoreCase("roadclosure")) title = "Road Closure";
        titleView.setText(title);
        detailsView.setText(data.getDescription());
        String type = data.getClosed();
        // partial and full map to readable text, case-insensitively; any other closure value is
        // shown unchanged.
        if (type.equalsIgnoreCase("partial")) type = "Partially Closed";
        else if (type.equalsIgnoreCase("full")) type = "Fully Closed";
        typeView.setText(type);
        // The km/h unit string is appended to the speed value, and the combined text fills the
        // format resource.
        maxSpeedView.setText(getResources().getString(R.string.misc_road_closure_max_speed,
                data.getMaxSpeed() + getResources().getString(com.gartelor.services.android.navigation.ui.v5.R.string.text_speed_unit_kmph)));
        Calendar calendar = Calendar.getInstance();
        // The until value is parsed as epoch milliseconds; a non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        calendar.setTimeInMillis(Long.parseLong(data.getUntill()));
        finishedDateView.setText(getResources().getString(R.string.misc_road_closure_until,
                new SimpleDateFormat("dd/MMM/yyyy HH:mm").format(calendar.getTime())));
        if (data.getLanes() != null && !data.getLanes().equalsIgnoreCase("")) {
            String lanes = data.getLanes();
            String lane_ids = "";
            if (lanes != null && !lanes.equalsIgnoreCase("")) {
                // Pipes become commas so both separators split the same way; e.g. "1|0,1|2" splits
                // into 1, 0, 1, 2, and indexes 1 and 3 give lane ids 2 and 4.
                lanes = lanes.replace('|', ',');
                String[] split = lanes.split(",");
                // Lanes marked other than "1" are listed as closed, numbered from 1
                for (int i = 0; i < split.length; i++) {
                    if (!split[i].equalsIgnoreCase("1")) {
                        // The first closed lane goes through CommonUtils.concatIntString; each
                        // later one is appended after a comma, as in "2,4".
                        if(lane_ids.length() == 0) lane_ids = CommonUtils.concatIntString(i + 1, lane_ids);
                        else lane_ids = new StringBuilder(lane_ids).append(",").append(i + 1).toString();
                    }
                }
                if (lane_ids.length() > 0) lane_ids = CodeUtils2.concatThree("Lanes ", lane_ids, " have been closed");
            }
            laneInfoView.setVisibility(lane_ids.length() > 0 ? VISIBLE : GONE);
            // If every lane is "1", the list is empty and the lane info is hidden.
            laneInfoView.setText(lane_ids);
        } else {
            laneInfoView.setVisibility(GONE);
        }
        // show runs last, so every text is set before the panel becomes visible.
        show();
    }
}
