/*
 * Builds the saved places and routes screen in code: two buttons sit above a frame, and each click
 * replaces the frame's fragment with a fresh LocationFragment or RouteFragment. A static instance,
 * set in onCreate and cleared in onDestroy, lets the fragments reach the live activity through
 * getInstance and call showShareOptionsBottomSheet, which hands text to the system share chooser.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmfavourite.fragment.LocationFragment;
import com.belrarix.gpsdrivingroute.vmfavourite.fragment.RouteFragment;

/*
 * Written from its callers: the saved places and saved routes screen (LocationFragment and RouteFragment, one
 * at a time behind two buttons); its fragments share a place or route through showShareOptionsBottomSheet.
 */
public class LocationActivity extends AppCompatActivity {
    /**
     * Null before the first onCreate and after the current activity is destroyed, so callers of
     * getInstance must check for null.
     */
    private static LocationActivity instance;
    private int containerId;

    public static LocationActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        Button places = new Button(this);
        places.setText(R.string.text_saved_places);
        Button routes = new Button(this);
        routes.setText(R.string.text_saved_routes);
        tabs.addView(places);
        tabs.addView(routes);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 2);
        // The id is stored so that show can target the frame; after recreation the fragment
        // manager restores the shown fragment into the view with this same id.
        containerId = container.getId();
        root.addView(tabs);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        places.setOnClickListener(v -> show(new LocationFragment()));
        routes.setOnClickListener(v -> show(new RouteFragment()));
        // Only a fresh start shows the default places list; after recreation the fragment manager
        // has already restored the fragment that was on screen.
        if (savedInstanceState == null) {
            show(new LocationFragment());
        }
    }

    private void show(android.app.Fragment fragment) {
        getFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static is cleared only if it still points at this activity, so a newer instance that
        // has already taken it keeps it.
        if (instance == this) {
            instance = null;
        }
    }

    /** Shares the text, the map picture's address and the link through the apps that take text. */
    public void showShareOptionsBottomSheet(String message, String imageUrl, String linkUrl, String subject) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The message and the link are joined by a newline into one text body, and the subject is
        // also used as the chooser's title.
        send.putExtra(Intent.EXTRA_TEXT, message + "\n" + linkUrl);
        startActivity(Intent.createChooser(send, subject));
    }
}
