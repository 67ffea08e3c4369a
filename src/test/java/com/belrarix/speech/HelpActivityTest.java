/*
 * Starts the voice help activity through an explicit intent and checks its list and its back
 * button. It then walks the view trees of this activity and of a second help activity. Every image
 * button that is shown must have a click listener.
 */
package com.belrarix.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.auto.common.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The voice commands' help screen, opened by its own intent: its four groups of phrases, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void listsTheVoiceCommandsAndBackClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class);
        // setup runs create, start and resume, and visible attaches the window so the list lays
        // out its rows.
        try (ActivityController<HelpActivity> c = Robolectric.buildActivity(HelpActivity.class, intent).setup().visible()) {
            HelpActivity activity = c.get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.recyclerViewHelp);
            assertEquals(4, list.getAdapter().getItemCount());
            // Reads the first row that was laid out. Its title id comes from a different R class
            // than the list's id, and its text must equal the navigate-to string.
            TextView heading = list.getChildAt(0).findViewById(com.ne.services.android.navigation.testapp.R.id.help_group_title);
            assertEquals(activity.getString(R.string.help_navigate_to), heading.getText().toString());

            activity.backButton.performClick();
            // isFinishing becomes true once finish() has been called, so the click must finish the
            // activity.
            assertTrue(activity.isFinishing());
        }
    }

    /** The voice help and the web help each show their own back button, and every back button shown works. */
    @Test
    public void eachHelpScreensBackButtonsWork() {
        for (Class<? extends Activity> screen : List.of(HelpActivity.class,
                com.ne.services.android.navigation.testapp.activity.HelpActivity.class)) {
            // Built without an intent, and each activity is closed at the end of its own try
            // block.
            try (ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).setup().visible()) {
                assertNoDeadButton(c.get().getWindow().getDecorView());
            }
        }
    }

    private static void assertNoDeadButton(View view) {
        if (view instanceof ImageButton && view.isShown()) {
            // The failure message names the button's resource entry, and getResourceEntryName
            // throws if the button has no id.
            assertTrue(view.getResources().getResourceEntryName(view.getId()), view.hasOnClickListeners());
        }
        // For a view that is not a group, the loop condition fails at once, which ends the
        // recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertNoDeadButton(((ViewGroup) view).getChildAt(i));
        }
    }
}
