/*
 * Loads a driver's completed-trip details behind a progress card. As soon as the view exists, the
 * card shows a spinner and GetDriverTripCompletedDetailsAsyncTask posts a JSON body through
 * JSONParser; a tap anywhere on the card shows the spinner again and retries. The reply only
 * decides whether the card hides or switches to an error message with the reload icon. The host
 * must implement OnViewStateListener; it is held in a static field between onAttach and onDetach
 * and is asked to open the customer detail fragment when the home button is pressed.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.TaxiCustomerDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnViewStateListener;

import java.util.HashMap;

import org.json.JSONObject;

public class DriverCompletedTripDetailsFragment extends Fragment {

    /**
     * Static and shared by all instances; onDetach of any instance sets it to null, after which
     * callCustomerDetails does nothing.
     */
    private static OnViewStateListener onViewStateListener;

    CardView cardView_top_progress;
    ImageView imageView_top_progress_reload;
    ProgressBar progressbar_top_progress;
    TextView textView_top_progress_message;

    /**
     * Status codes for progressStatus; any other value changes nothing.
     */
    private final int PROGRESS_SHOW = 1, PROGRESS_FAILED = 2, PROGRESS_HIDE = 3;

    private String fcmToken;

    AsyncTask mDriverTripCompletedDetailsAsyncTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        // Fallback token while Firebase has not issued one yet
        if (fcmToken == null) fcmToken = "1a2b3c4d5e6f7g8h9i0j";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.drivertripcompleteddetails, container, false);

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These four views form the progress card that progressStatus switches between its three
        // states.
        cardView_top_progress = (CardView) view.findViewById(R.id.cardView_bottom_progress);
        imageView_top_progress_reload = (ImageView) view.findViewById(R.id.imageView_bottom_progress_reload);
        progressbar_top_progress = (ProgressBar) view.findViewById(R.id.progressbar_bottom_progress);
        textView_top_progress_message = (TextView) view.findViewById(R.id.textView_bottom_progress_message);
        // The whole card is the click target. A tap while a request is still running restarts it,
        // because callTripCompletedDetailsAsyncTask cancels the running task first.
        cardView_top_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressStatus(PROGRESS_SHOW, getResources().getString(R.string.text_taxis_processing));
                callTripCompletedDetailsAsyncTask();
            }
        });
        // A request starts each time the view is created, not only the first time the fragment is
        // shown.
        progressStatus(PROGRESS_SHOW, getResources().getString(R.string.text_taxis_processing));
        callTripCompletedDetailsAsyncTask();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the options menu, including any the host added, so this
        // screen shows none of them.
        menu.clear();
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                // Home does not pop this fragment; handleBackButtonPressed asks the host to open
                // the customer detail fragment instead.
                handleBackButtonPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unlike the association fragment's version, this has no null guard, so it must only be called
     * after onViewCreated has bound the views. HIDE sets the card to GONE, which is the one state
     * onPostExecute treats as success.
     */
    private void progressStatus(int status, String message) {
        switch (status) {
            case PROGRESS_SHOW:
                cardView_top_progress.setVisibility(View.VISIBLE);
                progressbar_top_progress.setVisibility(View.VISIBLE);
                imageView_top_progress_reload.setVisibility(View.GONE);
                textView_top_progress_message.setText(message);
                break;
            case PROGRESS_FAILED:
                cardView_top_progress.setVisibility(View.VISIBLE);
                imageView_top_progress_reload.setVisibility(View.VISIBLE);
                progressbar_top_progress.setVisibility(View.GONE);
                textView_top_progress_message.setText(message);
                break;
            case PROGRESS_HIDE:
                cardView_top_progress.setVisibility(View.GONE);
                break;
        }
    }

    private void callTripCompletedDetailsAsyncTask() {
        // The stored geo UID only decides whether a request starts and is not passed on. When it
        // is null nothing runs, so the spinner shown by the caller stays on screen until the user
        // taps the card again.
        String geoUID = Preferences.getCurrentDeviceGeoUID(getActivity());
        if (geoUID != null) {
            cancelTripCompletedDetailsAsyncTask();
            mDriverTripCompletedDetailsAsyncTask = new GetDriverTripCompletedDetailsAsyncTask(null).execute();
        }
    }

    private void cancelTripCompletedDetailsAsyncTask() {
        if (mDriverTripCompletedDetailsAsyncTask != null) {
            mDriverTripCompletedDetailsAsyncTask.cancel(true);
            mDriverTripCompletedDetailsAsyncTask = null;
        }
    }

    private class GetDriverTripCompletedDetailsAsyncTask extends AsyncTask<String, Void, String> {

        TaxiCustomerDetailsData mData;

        public GetDriverTripCompletedDetailsAsyncTask(TaxiCustomerDetailsData mData) {
            this.mData = mData;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            JSONObject mDriverCompletedData = new JSONObject();
            HashMap<String, String> mGetSearchTaxisData = new HashMap<>();
            mGetSearchTaxisData.put("", mDriverCompletedData.toString());
            JSONParser json = new JSONParser();
            // Runs on a background thread; whatever sendPostRequest returns is handed to
            // onPostExecute as the reply text.
            return json.sendPostRequest("", mGetSearchTaxisData);
        }

        @Override
        protected void onPostExecute(String jsonStr) {
            // The card is hidden only when the server answers "ok"; a null result, unparsable JSON
            // or any other answer leaves it visible, and it then shows the error with the reload icon.
            try {
                if (jsonStr != null && new JSONObject(jsonStr).getString("error").equalsIgnoreCase("ok"))
                    progressStatus(PROGRESS_HIDE, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Card visibility acts as the success flag: only the PROGRESS_HIDE call above sets it
            // to GONE, so any path that skipped that call shows the error here.
            if (cardView_top_progress.getVisibility() == View.VISIBLE) {
                progressStatus(PROGRESS_FAILED, getResources().getString(R.string.text_error_getting_customer_data));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnViewStateListener makes attachment fail with a
        // RuntimeException.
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
        // Before API 23 only this overload is called, so the listener is bound here on those
        // versions; from API 23 onAttach(Context) binds it and this check skips the repeat.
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
        // Cancelling stops onPostExecute from calling progressStatus on views that belong to a
        // detached fragment.
        cancelTripCompletedDetailsAsyncTask();
    }

    /**
     * Never pops the fragment itself; it only asks the host to open the customer detail fragment,
     * and does nothing once the listener has been cleared.
     */
    public void handleBackButtonPressed() {
        callCustomerDetails();
    }

    public void callCustomerDetails() {
        if (onViewStateListener != null) onViewStateListener.onOpenCustomerDetailFragment();
    }
}
