/*
 * Collects a trip review for the driver chosen earlier. It shows that driver's photo, name and
 * phone from saved preferences, then gathers a star rating, a fare choice, a cleanliness choice
 * and free text. The radio listeners and the submit handler write these into fields, which the
 * background task reads to build a JSON body, together with the device token and the saved booking
 * ID, before posting it. Submitting needs a non-zero rating, both radio choices and a network
 * connection. A progress dialog covers the request, and cancelling it cancels the task.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.ui.CircularImageView;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleDetailsData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackFragment extends Fragment {

    AsyncTask mUserFeedbackAsyncTask;
    /**
     * "0" means no choice yet. The radio listeners set "1" to "3", and submit refuses to send
     * while either value is still "0".
     */
    String strFare = "0", strCleanliness = "0", strFeedback = "";
    /**
     * Whole stars from the rating bar, truncated by the int cast: 3.5 stars becomes 3, and
     * anything under 1 becomes 0, which blocks submission.
     */
    int rating=0;
    EditText editTextFeedback;
    RatingBar userRating;
    Toolbar userFeedbackToolbar;
    VehicleDetailsData mVehicleDetailsData;
    ProgressDialog mProgressDialog;
    private String fcmToken;
    RadioGroup rgFare,rgCleanliness;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Token sent in the request body; when Firebase returns null, a fixed string is used
        // instead.
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (fcmToken == null)
            fcmToken = "1a2b3c4d5e6f7g8h9i0j";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_user_feedback, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Driver details saved when the taxi was chosen. The header below reads from them, and
        // doInBackground later reads the driver's geo ID from the same object.
        mVehicleDetailsData = Preferences.getTaxiSelectedDriverDetails(getActivity());

        CircularImageView photoView = (CircularImageView) view.findViewById(R.id.imageView_driver_profile_photo);
        TextView nameView = (TextView) view.findViewById(R.id.tv_DriverName);
        TextView phoneView = (TextView) view.findViewById(R.id.tv_DriverPhoneNo);

        if (!mVehicleDetailsData.getVehicleDriverPhotoID().isEmpty()) {
            // The URL is base URL + photo ID + ".png". Picasso shows the default profile image
            // while loading and on error, and an empty ID skips loading altogether.
            String imageUrl = mVehicleDetailsData.getDriverPhotoBaseURL() + mVehicleDetailsData.getVehicleDriverPhotoID() + ".png";
            Picasso.get().load(imageUrl).placeholder(R.drawable.ic_empty_profile_256).error(R.drawable.ic_empty_profile_256).into(photoView);
        }
        else {
            photoView.setImageResource(R.drawable.ic_empty_profile_256);
        }
        nameView.setText(mVehicleDetailsData.getVehicleDriverName());
        phoneView.setText(mVehicleDetailsData.getDriverPhoneNumber());

        userRating = (RatingBar) view.findViewById(R.id.ratingBar_userRating);
        rgFare=(RadioGroup)view.findViewById(R.id.rg_fareFeedback);
        rgCleanliness=(RadioGroup)view.findViewById(R.id.rg_vehicleCleanliness);
        editTextFeedback = (EditText) view.findViewById(R.id.editText_userFeedback);

        rgFare.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Fare codes: low is 1, normal is 2, high is 3.
                switch (checkedId) {
                    case R.id.rb_feedBackFareLow:
                        strFare="1";
                        break;
                    case R.id.rb_feedBackFareNormal:
                        strFare="2";
                        break;
                    case R.id.rb_feedBackFareHigh:
                        strFare="3";
                        break;
                }
            }
        });

        rgCleanliness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cleanliness codes rise with cleanliness: not clean is 1, clean is 2, very clean
                // is 3, whatever order the cases are written in.
                switch (checkedId) {

                    case R.id.rb_feedBackClean:
                        strCleanliness="2";
                        break;
                    case R.id.rb_feedBackNotClean:
                        strCleanliness="1";
                        break;
                    case R.id.rb_feedBackVeryClean:
                        strCleanliness="3";
                        break;
                }
            }
        });

        Button button = (Button) view.findViewById(R.id.button_driver_register_submit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rating and text are read only at the click, so the request carries what the
                // views held at that moment.
                rating = (int) userRating.getRating();
                strFeedback = editTextFeedback.getText().toString().trim();

                // Each missing item gets its own toast, so a form with nothing chosen queues three
                // messages one after another.
                if (rating == 0 || strCleanliness.equalsIgnoreCase("0")||strFare.equalsIgnoreCase("0"))
                {
                    if (rating == 0)
                    {
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_user_feedback_error_rating), Toast.LENGTH_LONG).show();
                    }
                    if(strCleanliness.equalsIgnoreCase("0")){
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_user_feedback_error_vehicleCleanliness), Toast.LENGTH_LONG).show();
                    }
                    if (strFare.equalsIgnoreCase("0"))
                    {
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_user_feedback_error_fare), Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (DemoUtils.isInternetAvailable(getActivity()))
                    {
                        callUserFeedbackAsyncTask();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_internet_unavailable), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }

    /**
     * A null review booking ID is stored here, but doInBackground reads that ID. A submission
     * still running is therefore cancelled first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelUserFeedbackAsyncTask();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        Preferences.saveTaxiReviewDriverBookingID(getActivity(), null);
    }

    private void callUserFeedbackAsyncTask() {
        // A submission still running is cancelled first, so only the latest task reaches
        // onPostExecute.
        cancelUserFeedbackAsyncTask();
        mUserFeedbackAsyncTask = new UserFeedbackAsyncTask().execute();
    }


    private void cancelUserFeedbackAsyncTask() {
        if (mUserFeedbackAsyncTask != null) {
            mUserFeedbackAsyncTask.cancel(true);
            mUserFeedbackAsyncTask = null;
        }
    }


    private class UserFeedbackAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String result_JSONString) {
            // The dialog is dismissed before the result is examined, so it closes on success and
            // on failure alike.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // Only "data" equal to "success" shows the confirmation, whose OK button navigates
            // back. A null result, a parse failure, an "error" other than "ok" or any other "data"
            // value shows the failure toast.
            if (result_JSONString != null) {
                try {
                    JSONObject jsonObject;
                    jsonObject = new JSONObject(result_JSONString);
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        if (jsonObject.getString("data").equalsIgnoreCase("success")) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                            alertDialogBuilder.setMessage("Your feedback submitted successfully!");
                            alertDialogBuilder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // OK on the confirmation leaves the screen through the
                                    // activity's back handling.
                                    getActivity().onBackPressed();
                                }
                            });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(getActivity(), getResources().getString(R.string.text_FeedBacksendFailed), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Processing));
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
            // Cancelling the dialog, for example with the back key, cancels this task, so
            // onPostExecute does not run and no failure toast appears.
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    cancel(true);
                }
            });
        }

        @Override
        protected String doInBackground(String... values) {
            // The body combines the token, the saved booking ID, the driver's geo ID, the rating
            // as a number, the fare and cleanliness codes as strings, the trimmed text and the app
            // ID string.
            String url = URLConstants.urlUserFeedback;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", fcmToken);
                jsonObject.put("bookingid", Preferences.getTaxiReviewDriverBookingID(getActivity()));
                jsonObject.put("driver_geoid", mVehicleDetailsData.getDriverGeoID());

                jsonObject.put("driving", rating);
                jsonObject.put("fare", strFare);
                jsonObject.put("cleanliness", strCleanliness);
                jsonObject.put("feedback", strFeedback);
                jsonObject.put("appid", getActivity().getResources().getString(R.string.appNameId));
            } catch (JSONException e) {
                e.printStackTrace();
                // An empty string rather than null comes back here; onPostExecute then fails to
                // parse it and shows the failure toast.
                return "";
            }

            HashMap<String, String> params = new HashMap<String, String>();
            // The serialized body is the map's single entry; whatever sendPostRequest returns
            // becomes the task result handed to onPostExecute.
            params.put("", jsonObject.toString());
            return new JSONParser().sendPostRequest(url, params);
        }
    }

    public void closeFeedback() {
        // Pops the top entry of the fragment manager's back stack.
        getFragmentManager().popBackStack();
    }
}
