/*
 * Receives broadcasts that carry navigation extras and forwards them to a wearable as one
 * delimited string through the injected WearConnectionUtils. onReceive first calls inject to fill
 * wearConnection, then reads the ten extras named by the key constants. When a step instruction is
 * present, all ten fields are sent as "KEY::value" pairs joined by "@@". Otherwise only an exit
 * code of "1" or "2" sends a short exit message, and any other broadcast is dropped.
 */
package com.ne.services.android.navigation.testapp.broadcastReceiver;

import android.content.Context;
import android.content.Intent;

import com.ne.services.android.navigation.testapp.WearConnectionUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.remoteconfig.HiltInjectableReceiver;

@AndroidEntryPoint
public class WearMessageBroadcastReceiver extends HiltInjectableReceiver {
    public static String WEAR_NAVIGATION_ACTION_STEP_INSTRUCTION = "com.belrarix.intent.action.OMN_STEP_INSTRUCTION";
    public static String WEAR_NAVIGATION_ACTION_SUMMARY = "com.belrarix.intent.action.OMN_SUMMARY";
    /**
     * Keys of the intent extras read in onReceive; the same texts, minus the STEP_ prefix on three
     * of them, label the fields of the outgoing message.
     */
    public static final String WEAR_NAVIGATION_STEP_INSTRUCTION = "STEP_INSTRUCTION";
    public static final String WEAR_NAVIGATION_STEP_DISTANCE_REMAINING = "STEP_DISTANCE_REMAINING";
    public static final String WEAR_NAVIGATION_STEP_MANEUVER_VIEW_TYPE = "MANEUVER_VIEW_TYPE";
    public static final String WEAR_NAVIGATION_STEP_MANEUVER_VIEW_MODIFIER = "MANEUVER_VIEW_MODIFIER";
    public static final String WEAR_NAVIGATION_STEP_ROUNDABOUT_ANGLE = "ROUNDABOUT_ANGLE";
    public static final String WEAR_NAVIGATION_TOTAL_DISTANCE_REMAINING = "TOTAL_DISTANCE_REMAINING";
    public static final String WEAR_NAVIGATION_TOTAL_DURATION_REMAINING = "TOTAL_DURATION_REMAINING";
    public static final String WEAR_NAVIGATION_ARRIVAL_TIME = "ARRIVAL_TIME";
    public static final String WEAR_NAVIGATION_EXIT = "EXIT_NAVIGATION";
    public static final String WEAR_NAVIGATION_VIBRATION = "VIBRATION";
    @Inject
    public WearConnectionUtils wearConnection;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // wearConnection stays null until this call fills it, so it must come before any send.
        inject(context);

        String STEP_INSTRUCTION = intent.getStringExtra(WEAR_NAVIGATION_STEP_INSTRUCTION);
        String STEP_DISTANCE_REMAINING = intent.getStringExtra(WEAR_NAVIGATION_STEP_DISTANCE_REMAINING);
        String MANEUVER_VIEW_TYPE = intent.getStringExtra(WEAR_NAVIGATION_STEP_MANEUVER_VIEW_TYPE);
        String MANEUVER_VIEW_MODIFIER = intent.getStringExtra(WEAR_NAVIGATION_STEP_MANEUVER_VIEW_MODIFIER);
        String ROUNDABOUT_ANGLE = intent.getStringExtra(WEAR_NAVIGATION_STEP_ROUNDABOUT_ANGLE);
        String TOTAL_DISTANCE_REMAINING = intent.getStringExtra(WEAR_NAVIGATION_TOTAL_DISTANCE_REMAINING);
        String TOTAL_DURATION_REMAINING = intent.getStringExtra(WEAR_NAVIGATION_TOTAL_DURATION_REMAINING);
        String ARRIVAL_TIME = intent.getStringExtra(WEAR_NAVIGATION_ARRIVAL_TIME);
        String EXIT = intent.getStringExtra(WEAR_NAVIGATION_EXIT);
        String VIBRATION = intent.getStringExtra(WEAR_NAVIGATION_VIBRATION);

        // An absent extra other than the instruction is written as the text "null", for example
        // "@@VIBRATION::null".
        if (STEP_INSTRUCTION != null) {
            String total_value = "STEP_INSTRUCTION::" + STEP_INSTRUCTION +
                    "@@STEP_DISTANCE_REMAINING::" + STEP_DISTANCE_REMAINING +
                    "@@MANEUVER_VIEW_TYPE::" + MANEUVER_VIEW_TYPE +
                    "@@MANEUVER_VIEW_MODIFIER::" + MANEUVER_VIEW_MODIFIER +
                    "@@ROUNDABOUT_ANGLE::" + ROUNDABOUT_ANGLE +
                    "@@TOTAL_DISTANCE_REMAINING::" + TOTAL_DISTANCE_REMAINING +
                    "@@TOTAL_DURATION_REMAINING::" + TOTAL_DURATION_REMAINING +
                    "@@ARRIVAL_TIME::" + ARRIVAL_TIME +
                    "@@EXIT_NAVIGATION::" + EXIT +
                    "@@VIBRATION::" + VIBRATION;
            wearConnection.sendMessageToWear(total_value);
        }
        else {
            // A missing exit extra, or any value other than "1" or "2", sends nothing.
            if (EXIT != null && (EXIT.equals("1") || EXIT.equals("2"))) {
                // Example: an EXIT of "2" gives "STEP_INSTRUCTION::App
                // exited@@EXIT_NAVIGATION::2".
                String total_value = "STEP_INSTRUCTION::App exited@@EXIT_NAVIGATION::" + EXIT;
                wearConnection.sendMessageToWear(total_value);
            }
        }
    }
}
