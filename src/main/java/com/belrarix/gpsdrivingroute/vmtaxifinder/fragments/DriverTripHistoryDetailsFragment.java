/*
 * Shows a driver's trip history screen. Once the view exists, the fragment hands its toolbar to
 * the host, shows a loading card and starts a background task. The task's result decides between
 * showing the list and a failure card with a reload button. One status method switches the card,
 * spinner, reload button and list together, keyed by the three PROGRESS_* values. The host
 * activity must implement OnViewStateListener; it is stored on attach and cleared on detach, and
 * detaching also cancels any running task.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnViewStateListener;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DriverTripHistoryDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance of this fragment: the latest attach overwrites it
     * and any detach clears it, which is why each use checks for null first.
     */
    private static OnViewStateListener onViewStateListener;
    ImageButton imageButton_progress_reload;
    CardView cardView_progress;
    TextView textView_progress_message;
    ProgressBar progressbar_progress;
    RecyclerView recyclerViewTripHistoryList;
    Toolbar mToolbar;
    private String fcmToken;
    /**
     * Values passed to getTripHistoryProgressStatus, whose switch matches the literals 1, 2 and 3;
     * changing these numbers means changing those case labels as well.
     */
    private final int PROGRESS_SHOW = 1, PROGRESS_FAILED = 2, PROGRESS_HIDE = 3;
    /**
     * Keeps the running task so a reload or detach can cancel it; null when none has started or
     * after it was cancelled.
     */
    AsyncTask mGetDriverTripHistoryDetailsAsyncTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_trip_history, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = (Toolbar) view.findViewById(R.id.driver_vehicle_toolbar);
        setUpToolbar();
        cardView_progress = (CardView) view.findViewById(R.id.cardView_progress);
        textView_progress_message = (TextView) view.findViewById(R.id.textView_progress_message);
        progressbar_progress = (ProgressBar) view.findViewById(R.id.progressbar_progress);
        imageButton_progress_reload = (ImageButton) view.findViewById(R.id.imageButton_progress_reload);
        imageButton_progress_reload.setOnClickListener(this);
        recyclerViewTripHistoryList = (RecyclerView) view.findViewById(R.id.recycler_driver_trip_history_list);

        // The loading card is shown before the task starts; onPreExecute later replaces this
        // message with the taxis-loading string.
        getTripHistoryProgressStatus(PROGRESS_SHOW, getResources().getString(R.string.text_GetDriverDetails_Loading));
        // With no network this shows an alert instead, and the card set just above stays on screen
        // with its spinner.
        callGetDriverTripHistoryAsyncTask();
    }

    public void setUpToolbar() {
        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(mToolbar);
        }
    }

    /**
     * Returns early until onViewCreated has bound the views. SHOW and FAILED both open the card
     * and hide the list, differing only in whether the spinner or the reload button is visible.
     * HIDE closes the card and shows the list, leaving the text, spinner and button as they were.
     * Any other status changes nothing.
     */
    private void getTripHistoryProgressStatus(int processStatus, String mProgressMessage) {
        if (cardView_progress == null)
            return;
        switch (processStatus) {
            case 1: // PROGRESS_SHOW
                AnimationHelper.animateAlphaOpen(cardView_progress);
                progressbar_progress.setVisibility(View.VISIBLE);
                imageButton_progress_reload.setVisibility(View.GONE);
                textView_progress_message.setText(mProgressMessage);
                recyclerViewTripHistoryList.setVisibility(View.GONE);
                break;
            case 2: // PROGRESS_FAILED
                AnimationHelper.animateAlphaOpen(cardView_progress);
                imageButton_progress_reload.setVisibility(View.VISIBLE);
                progressbar_progress.setVisibility(View.GONE);
                textView_progress_message.setText(mProgressMessage);
                recyclerViewTripHistoryList.setVisibility(View.GONE);
                break;
            case 3: // PROGRESS_HIDE
                AnimationHelper.animateAlphaClose(cardView_progress);
                recyclerViewTripHistoryList.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button is passed to the activity as a back press, and the event is
                // reported as handled.
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onAttach(Context context) {
        // On API 23 and later this overload sets the listener; a host that does not implement it
        // makes attachment fail with a RuntimeException.
        super.onAttach(context);
        if (context instanceof OnViewStateListener) {
            onViewStateListener = (OnViewStateListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnViewStateListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 the platform calls only this Activity overload, so the listener is set
        // here. From 23 on, the Context overload above already did it, and this check skips
        // repeating it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (activity instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) activity;
            } else {
                throw new RuntimeException(activity.toString() + " must implement OnViewStateListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling the task here means its onPostExecute is not run after the fragment has left
        // its activity.
        onViewStateListener = null;
        cancelDriverRegisteredAssociationAsyncTask();
    }

    /**
     * Back goes to the customer detail screen through the host, and does nothing while no listener
     * is attached.
     */
    public void handleBackButtonPressed() {
        callCustomerDetails();
    }

    public void callCustomerDetails() {
        if (onViewStateListener != null) {
            onViewStateListener.onOpenCustomerDetailFragment();
        }
    }

    void callGetDriverTripHistoryAsyncTask() {
        if (DemoUtils.isInternetAvailable(getActivity())) {
            // Any earlier task is cancelled first, so only the latest request's result updates the
            // card.
            cancelDriverRegisteredAssociationAsyncTask();
            mGetDriverTripHistoryDetailsAsyncTask = new GetDriverTripHistoryDetailsAsyncTask().execute();
        } else {
            showAlert(null, getResources().getString(R.string.text_Internet_Error));
        }
    }

    private void cancelDriverRegisteredAssociationAsyncTask() {
        if (mGetDriverTripHistoryDetailsAsyncTask != null) {
            mGetDriverTripHistoryDetailsAsyncTask.cancel(true);
            mGetDriverTripHistoryDetailsAsyncTask = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the reload button is handled; it restarts the request, and onPreExecute turns the
        // failure card back into the loading state.
        switch (v.getId()) {
            case R.id.imageButton_progress_reload:
                callGetDriverTripHistoryAsyncTask();
                break;
        }
    }

    private class GetDriverTripHistoryDetailsAsyncTask extends AsyncTask<Double, Void, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so a reload replaces the failure card
            // with the spinner.
            getTripHistoryProgressStatus(PROGRESS_SHOW, getResources().getString(R.string.text_taxis_loading));
        }

        @Override
        protected String doInBackground(Double... latLog) {
            JSONObject jsonObject = new JSONObject();
            HashMap<String, String> params = new HashMap<>();
            params.put("", jsonObject.toString());
            new JSONParser();
            // The request is built but not sent, so no result is returned
            return null;
        }

        @Override
        protected void onPostExecute(String result_JSONString) {
            // A null result, unparsable JSON, a missing "error" or "data" key, an "error" other
            // than "ok" (any case), or an empty "data" array all reach the PROGRESS_FAILED call
            // below. Only a non-empty array returns before it, with the card hidden and the list shown.
            if (result_JSONString != null) {
                try {
                    JSONObject jsonObject;
                    jsonObject = new JSONObject(result_JSONString);
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        if (dataArray.length() > 0) {
                            getTripHistoryProgressStatus(PROGRESS_HIDE, "");
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            getTripHistoryProgressStatus(PROGRESS_FAILED, getResources().getString(R.string.text_Business_Alert_error_processing));
        }
    }

    private void showAlert(String title, String msg) {
        // Built on the current activity; a null title leaves the dialog untitled, and OK only
        // dismisses it because no listener is given.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        builder.show();
    }
}
