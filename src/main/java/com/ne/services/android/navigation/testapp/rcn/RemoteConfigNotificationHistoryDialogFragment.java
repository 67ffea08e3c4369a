/*
 * Shows the notification history as a dialog that fills the screen. newInstance stores the list in
 * the fragment arguments. onCreateDialog builds a themed, full-screen Dialog, and onCreateView
 * gives its RecyclerView a RemoteConfigNotificationHistoryAdapter over that list. Row taps go to a
 * DialogItemClickForwarder, which opens the details dialog and then calls onItemClickListener if
 * one is set. The toolbar's back arrow gets a DismissClickListener2 bound to this fragment.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.remoteconfig.DismissClickListener2;
import app.remoteconfig.ThemeHelper;

public class RemoteConfigNotificationHistoryDialogFragment extends DialogFragment {
    /**
     * Public so DialogItemClickForwarder can read it on each tap; while it is null, a tap only
     * opens the details dialog.
     */
    public RemoteConfigNotificationHistoryAdapter.OnItemClickListener onItemClickListener;

    public static RemoteConfigNotificationHistoryDialogFragment newInstance(ArrayList<RemoteConfigNotificationData> notificationHistory) {
        RemoteConfigNotificationHistoryDialogFragment fragment = new RemoteConfigNotificationHistoryDialogFragment();
        Bundle args = new Bundle();
        // The list is stored as a Serializable in the arguments so the framework can hand it back
        // when it recreates the fragment.
        args.putSerializable("notificationHistory", notificationHistory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without an activity there is no context for the custom dialog, so the default
        // DialogFragment dialog is returned.
        if (activity == null) return super.onCreateDialog(savedInstanceState);

        Dialog dialog = new Dialog(activity, android.R.style.Theme_Material_NoActionBar_Fullscreen);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing the fullscreen flag lets the status bar show while the dialog still covers
            // the rest of the screen.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ThemeHelper.applyToWindow(getContext(), window);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_remote_config_notification_history, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        MaterialToolbar materialToolbar = view.findViewById(R.id.toolbar);
        materialToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        materialToolbar.setNavigationIconTint(ThemeHelper.resolveColor(requireContext(), R.attr.languageRadioBtnTextColor));
        materialToolbar.setTitleTextColor(ThemeHelper.resolveColor(requireContext(), R.attr.languageRadioBtnTextColor));
        materialToolbar.setNavigationOnClickListener(new DismissClickListener2(this));

        Bundle args = getArguments();
        // Without arguments the RecyclerView gets no adapter and shows nothing.
        if (args != null) {
            ArrayList<RemoteConfigNotificationData> notificationHistory = (ArrayList<RemoteConfigNotificationData>) args.getSerializable("notificationHistory");
            // The forwarder reads the listener at tap time, so setOnItemClickListener works
            // whether it is called before or after this view is built.
            RemoteConfigNotificationHistoryAdapter adapter = new RemoteConfigNotificationHistoryAdapter(requireContext(), notificationHistory, new DialogItemClickForwarder(this));
            recyclerView.setAdapter(adapter);
        }

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The next row tap uses the listener set here, whenever this is called.
     */
    public void setOnItemClickListener(RemoteConfigNotificationHistoryAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
