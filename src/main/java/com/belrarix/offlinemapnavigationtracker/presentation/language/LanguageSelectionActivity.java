package com.belrarix.offlinemapnavigationtracker.presentation.language;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrarix.offlinemapnavigationtracker.R;

/**
 * The language screen that the main map, the settings and the quick access sheet open with a plain
 * intent. The activity component has nothing to inject into it; its language list composables
 * (LanguagePicker) wait in src/pending, so it shows its title.
 */
public class LanguageSelectionActivity extends FragmentActivity {
    public static final int stability = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.language_selection_title);
        setContentView(title);
    }
}
