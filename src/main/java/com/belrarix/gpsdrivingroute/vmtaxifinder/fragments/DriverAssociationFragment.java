/*
 * Shows the driver's registered associations in a list panel that slides in or out below a
 * progress card reporting loading or failure. The host activity must implement
 * OnViewStateListener; it receives this fragment's toolbar and is held in a static field from
 * onAttach until onDetach. callDriverRegisteredAssociationDetailsAsyncTask checks connectivity,
 * cancels any earlier task and starts GetDriverRegisteredAssociationDetailsAsyncTask. That task's
 * onPostExecute refills mAssociationDetailList from a JSON reply, notifies the adapter constructed
 * with that list, and chooses between the visible list and the error state. onDetach clears the
 * listener and cancels the running task.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.vmtaxifinder.adapter.DriverRegisteredAssociationListAdapter;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnViewStateListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DriverAssociationFragment extends Fragment implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance of this class: the most recent attach sets it, and
     * a detach of any instance clears it for all of them.
     */
    private static OnViewStateListener onViewStateListener;

    CardView cardView_progress;
    TextView textView_progress_message;
    ProgressBar progressbar_progress;
    ImageButton imageButton_progress_reload;
    /**
     * Status codes for getAssociationDetailProgressStatus; any other value falls through the
     * switch and changes nothing.
     */
    private final int PROGRESS_SHOW = 1, PROGRESS_FAILED = 2, PROGRESS_HIDE = 3;
    Toolbar mAssociationToolbar;
    LinearLayout ll_driver_registered_association_hud;
    private String fcmToken;

    RecyclerView recyclerview_association_list;
    DriverRegisteredAssociationListAdapter mDriverRegisteredAssociationAdapter;

    ArrayList<String> mAssociationDetailList = new ArrayList<>();

    AsyncTask mDriverRegisteredAssociationDetailsAsyncTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        // Fallback token while Firebase has not issued one yet
        if (fcmToken == null) fcmToken = "1a2b3c4d5e6f7g8h9i0j";

        // The adapter is built here, before any view exists, from the same list instance that
        // onPostExecute later clears and refills in place before calling notifyDataSetChanged.
        mDriverRegisteredAssociationAdapter = new DriverRegisteredAssociationListAdapter(getActivity(), mAssociationDetailList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; its views are looked up
        // later, in onViewCreated.
        return inflater.inflate(R.layout.fragment_driver_assiciation, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAssociationToolbar = (Toolbar) view.findViewById(R.id.driver_association_toolbar);
        // Skipped if the static listener is null, which happens after any instance's onDetach has
        // cleared it.
        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(mAssociationToolbar);
        }

        cardView_progress = (CardView) view.findViewById(R.id.cardView_progress);
        textView_progress_message = (TextView) view.findViewById(R.id.textView_progress_message);
        progressbar_progress = (ProgressBar) view.findViewById(R.id.progressbar_progress);

        imageButton_progress_reload = (ImageButton) view.findViewById(R.id.imageButton_progress_reload);
        // The reload button and the add card both report their clicks to this fragment's onClick.
        imageButton_progress_reload.setOnClickListener(this);

        CardView mAssociationAdd = (CardView) view.findViewById(R.id.cardView_AddDriver_Individual);
        mAssociationAdd.setOnClickListener(this);

        ll_driver_registered_association_hud = (LinearLayout) view.findViewById(R.id.ll_driver_registered_association_hud);
        recyclerview_association_list = (RecyclerView) view.findViewById(R.id.recycler_association_list);

        // On first display the list panel is closed and the card shows the processing-error
        // message with the reload button rather than a spinner; no request is started here.
        viewVisible(false);
        getAssociationDetailProgressStatus(PROGRESS_FAILED, getResources().getString(R.string.text_Business_Alert_error_processing));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The home (up) button is passed to the activity's normal back handling.
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns early while cardView_progress is still unbound, i.e. before onViewCreated has run.
     * SHOW fades the card in with the spinner and hides the reload button; FAILED fades it in with
     * the reload button and no spinner; HIDE only fades the card out, ignores message and leaves
     * the inner views as they were.
     */
    private void getAssociationDetailProgressStatus(int status, String message) {
        if (cardView_progress == null) return;
        switch (status) {
            case PROGRESS_SHOW:
                AnimationHelper.animateAlphaOpen(cardView_progress);
                progressbar_progress.setVisibility(View.VISIBLE);
                imageButton_progress_reload.setVisibility(View.GONE);
                textView_progress_message.setText(message);
                break;
            case PROGRESS_FAILED:
                AnimationHelper.animateAlphaOpen(cardView_progress);
                imageButton_progress_reload.setVisibility(View.VISIBLE);
                progressbar_progress.setVisibility(View.GONE);
                textView_progress_message.setText(message);
                break;
            case PROGRESS_HIDE:
                AnimationHelper.animateAlphaClose(cardView_progress);
                break;
        }
    }


    @Override
    public void onClick(View vw) {
        vw.getId();
    }

    void viewVisible(boolean isVisible) {
        if (isVisible) {
            AnimationHelper.animateTranslateVerticalOpen(ll_driver_registered_association_hud);
        } else {
            AnimationHelper.animateTranslateVerticalClose(ll_driver_registered_association_hud, false);
        }
    }

    void callDriverRegisteredAssociationDetailsAsyncTask() {

        // Connectivity is checked before anything is cancelled, so when offline a task that is
        // already running keeps going and the user only sees the alert.
        if (DemoUtils.isInternetAvailable(getActivity())) {
            cancelDriverRegisteredAssociationAsyncTask();
            mDriverRegisteredAssociationDetailsAsyncTask = new GetDriverRegisteredAssociationDetailsAsyncTask().execute();
        } else {
            // A null title makes showAlert leave the dialog untitled.
            String title = null;
            String message = getResources().getString(R.string.text_Internet_Error);
            showAlert(title, message);
        }
    }

    /**
     * cancel(true) also interrupts a running doInBackground, and AsyncTask does not call
     * onPostExecute for a cancelled task. Nulling the field makes a second call a no-op until the
     * next task is started.
     */
    private void cancelDriverRegisteredAssociationAsyncTask() {
        if (mDriverRegisteredAssociationDetailsAsyncTask != null) {
            mDriverRegisteredAssociationDetailsAsyncTask.cancel(true);
            mDriverRegisteredAssociationDetailsAsyncTask = null;
        }
    }

    private class GetDriverRegisteredAssociationDetailsAsyncTask extends AsyncTask<Double, Void, String> {

        @Override
        protected void onPreExecute() {
            // Before the request runs, the list panel slides closed and the card switches to the
            // loading message with the spinner.
            viewVisible(false);
            getAssociationDetailProgressStatus(PROGRESS_SHOW, getResources().getString(R.string.text_taxis_loading));
        }

        @Override
        protected String doInBackground(Double... params) {
            JSONObject mGeoParkingData = new JSONObject();
            HashMap<String, String> mGetSearchTaxisData = new HashMap<String, String>();
            mGetSearchTaxisData.put("", mGeoParkingData.toString());
            JSONParser json = new JSONParser();
            String jsonStr = null;
            return jsonStr;
        }

        @Override
        protected void onPostExecute(String jsonStr) {
            // Success needs a reply shaped like {"error":"ok","data":["A","B"]}: the "error" field
            // is the status text, compared case-insensitively, and "data" must be non-empty. A
            // null reply, unparsable JSON, a missing key, any other status or an empty array all
            // reach the failure state at the end of this method.
            if (jsonStr != null) {
                try {
                    JSONObject mJSONObject = new JSONObject(jsonStr);
                    String statusStr = mJSONObject.getString("error");
                    if (statusStr.equalsIgnoreCase("ok")) {
                        JSONArray mDataArray = mJSONObject.getJSONArray("data");
                        if (mDataArray.length() > 0) {
                            if (mAssociationDetailList != null ) {
                                // Clearing first makes each successful load replace the previous
                                // entries instead of appending to them.
                                mAssociationDetailList.clear();
                            }
                            // Elements are collected in a temporary list, so a JSONException on
                            // any element leaves mAssociationDetailList cleared but not partly
                            // filled before the catch leads to the failure state.
                            ArrayList<String> mTempData = new ArrayList<>();
                            for (int i = 0; i < mDataArray.length(); i++) {
                                mTempData.add(mDataArray.getString(i));
                            }
                            mAssociationDetailList.addAll(mTempData);
                            mDriverRegisteredAssociationAdapter.notifyDataSetChanged();
                            getAssociationDetailProgressStatus(PROGRESS_HIDE, "");
                            viewVisible(true);
                            // Returning here skips the failure handling below, which every other
                            // path reaches.
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            viewVisible(false);
            getAssociationDetailProgressStatus(PROGRESS_FAILED, getResources().getString(R.string.text_Business_Alert_error_processing));
        }
    }


    /**
     * Displays an alert dialog with an optional title and the given message.
     *
     * @param title
     * @param message
     */
    private void showAlert(String title, String message) {
        // Builds the dialog on the host activity; it can be dismissed with back, and the OK button
        // has no listener, so pressing it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (title != null)
            builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        builder.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnViewStateListener fails immediately with a
        // RuntimeException rather than later at a callback.
        if (context instanceof OnViewStateListener) {

            onViewStateListener = (OnViewStateListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnViewStateListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Before API 23 the framework calls only this overload, so the listener is bound here on
        // those versions. From API 23, onAttach(Context) binds it, and this guard skips the repeat
        // when that overload's super call reaches here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (activity instanceof OnViewStateListener) {

                onViewStateListener = (OnViewStateListener) activity;
            } else {
                throw new RuntimeException(activity.toString()
                        + " must implement OnViewStateListener");
            }
        }
    }

    /**
     * A call back method invoked by the system when the fragment is no longer attached to its parent activity. This method is always called by a current
     * fragment after onDestroy().
     */
    @Override
    public void onDetach() {
        super.onDetach();
        onViewStateListener = null;
        // Cancelling on detach stops the task's onPostExecute from updating views after the
        // fragment has left its activity.
        cancelDriverRegisteredAssociationAsyncTask();
    }

}
