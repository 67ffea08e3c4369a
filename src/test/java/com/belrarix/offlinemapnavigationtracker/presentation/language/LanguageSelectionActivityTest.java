package com.belrarix.offlinemapnavigationtracker.presentation.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;

import com.belrarix.offlinemapnavigationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {

    @Test
    public void opensFromItsCallersIntentWithItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSelectionActivity.class);
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup().get();
        TextView title = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.language_selection_title), title.getText().toString());
        assertTrue(title.isShown());
    }
}
