/*
 * Settings panel for the route direction mode and route simulation. Three radio buttons save the
 * mode string "online", "offline" or "hybrid" through Utils, and a checkbox saves a boolean under
 * simulate_route_key in the default shared preferences. The fragment's own onCheckedChanged
 * handles all four controls. onCreateView attaches the listeners and then restores the saved
 * values into the controls, and the close button finishes the host activity.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;

public class DirectionModeSettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Assigned in onCreateView and used by the listener methods, so none of them is set before the
     * view is created.
     */
    public RadioButton onlineRadio, offlineRadio, hybridRadio;
    public ImageButton closeButton;
    public CheckBox simulateCheckBox;

    public DirectionModeSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.route_settings_view_fragment, container, false);

        offlineRadio = view.findViewById(R.id.offLineRadioButton);
        onlineRadio = view.findViewById(R.id.onLineRadioButton);
        hybridRadio = view.findViewById(R.id.hybridRadioButton);
        closeButton = view.findViewById(R.id.close);
        simulateCheckBox = view.findViewById(R.id.simulateRoute);

        // Attach listener
        closeButton.setOnClickListener(this);
        // Listeners are attached before values are restored, so the setChecked calls in
        // getDirectionModeValue fire onCheckedChanged and write the values just read back to
        // storage.
        offlineRadio.setOnCheckedChangeListener(this);
        onlineRadio.setOnCheckedChangeListener(this);
        hybridRadio.setOnCheckedChangeListener(this);
        simulateCheckBox.setOnCheckedChangeListener(this);

        // Restore preferences
        getDirectionModeValue();

        return view;
    }

    public void getDirectionModeValue() {
        // Reads the stored mode again in each branch. A value that matches none of the three
        // strings leaves the radio buttons as the layout set them.
        if (Utils.getDirectionModeSharedPreference(getActivity().getApplicationContext()).equals("hybrid")) {
            hybridRadio.setChecked(true);
        } else if (Utils.getDirectionModeSharedPreference(getActivity().getApplicationContext()).equals("offline")) {
            offlineRadio.setChecked(true);
        } else if (Utils.getDirectionModeSharedPreference(getActivity().getApplicationContext()).equals("online")) {
            onlineRadio.setChecked(true);
        }

        // Restore preferences
        boolean flag = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.simulate_route_key), false);
        // The simulate flag defaults to false when it has never been saved.
        if (flag) {
            simulateCheckBox.setChecked(true);
        } else {
            simulateCheckBox.setChecked(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the button that became checked writes its mode; unchecking events are ignored, so
        // the saved mode is the last one selected.
        if (compoundButton.getId() == R.id.onLineRadioButton) {
            if (onlineRadio.isChecked()) {
                Utils.addDirectionModeSharedPreference(getActivity().getApplicationContext(), "online");
            }
        } else if (compoundButton.getId() == R.id.offLineRadioButton) {
            if (offlineRadio.isChecked()) {
                Utils.addDirectionModeSharedPreference(getActivity().getApplicationContext(), "offline");
            }
        } else if (compoundButton.getId() == R.id.hybridRadioButton) {
            if (hybridRadio.isChecked()) {
                Utils.addDirectionModeSharedPreference(getActivity().getApplicationContext(), "hybrid");
            }
        } else if (compoundButton.getId() == R.id.simulateRoute) {
            // Changes to the checkbox are saved in both directions.
            if (simulateCheckBox.isChecked()) {
                setSimulateMode(true);
            } else {
                setSimulateMode(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            // getActivity() returns null once the fragment is detached, and the resulting
            // exception is caught and logged instead of crashing.
            try {
                getActivity().finish();
            } catch (Exception e) {
                Log.e("CloseButtonERROR:", e.toString());
            }
        }
    }

    public void setSimulateMode(boolean flag) {
        // apply() writes to disk asynchronously, but later reads of these preferences already see
        // the new value.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        editor.putBoolean(getString(R.string.simulate_route_key), flag);
        editor.apply();
    }
}
