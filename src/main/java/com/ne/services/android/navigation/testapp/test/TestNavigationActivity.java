/*
 * Hosts a NavigationView and forwards the activity lifecycle to it. onCreate, onStart, onStop,
 * onLowMemory, onDestroy and the save and restore callbacks each call the view's matching method.
 * onCreate inflates the navigation UI library's layout, finds the view and initializes it with
 * this activity as its OnNavigationReadyCallback. Back presses go to the view first, and both
 * finishing and cancelling navigation close the activity.
 */
package com.ne.services.android.navigation.testapp.test;

import android.os.Bundle;

import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.OnNavigationReadyCallback;
import com.gartelor.services.android.navigation.ui.v5.listeners.NavigationListener;
import com.belrarix.offlinemapnavigationtracker.R;

import androidx.appcompat.app.AppCompatActivity;

public class TestNavigationActivity extends AppCompatActivity implements NavigationListener, OnNavigationReadyCallback {
    /**
     * Set in onCreate; every later callback and onBackPressed dereference it.
     */
    public NavigationView navigationView;

    @Override
    public void onNavigationReady(boolean isRunning) {

    }

    @Override
    public void onNavigationRunning() {

    }

    @Override
    public void onBackPressed() {
        // If the navigation view didn't need to do anything, call super
        if (!navigationView.onBackPressed()) {
            super.onBackPressed();

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views use the
        // no-action-bar theme.
        setTheme(R.style.Theme_AppCompat_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(com.gartelor.services.android.navigation.ui.v5.R.layout.activity_navigation);
        // The layout comes from the navigation UI library's resources, while the view id is looked
        // up through the test app's R class.
        navigationView = findViewById(com.ne.services.android.navigation.testapp.R.id.navigationView);
        navigationView.onCreate(savedInstanceState);
        // initialize runs on a fresh launch and on restore alike.
        navigationView.initialize(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        navigationView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        navigationView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        navigationView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navigationView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The view writes its state into outState before super saves the rest of the activity's
        // state.
        navigationView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        navigationView.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onNavigationFinished() {
        // Navigation has finished
        finish();
    }

    @Override
    public void onCancelNavigation(boolean isCancelled) {
        // Navigation has been cancelled
        finish();
    }
}
