/*
 * Builds a language picker from three parallel resource arrays: display names, language codes and
 * two-letter country codes. Only entries whose name GetSupportedLanguage accepts are kept, with
 * the same indexes in all three filtered lists. Each kept entry becomes a themed radio button with
 * a flag emoji, drawn to a bitmap, on its right. The button whose code equals the stored language
 * starts checked. Check changes, the apply button and the back button are handled by listener
 * classes that receive this activity.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import vms.remoteconfig.ApplyClickListener;
import vms.remoteconfig.BackClickListener;
import vms.remoteconfig.LanguageCheckedChangeListener;

public class Language extends AppCompatActivity{
    public String currentLanguage;
    /**
     * Parallel with the two lists below: index i in each describes the same language, so the code
     * and country arrays must have at least as many entries as the names array.
     */
    public ArrayList languageNames;
    public ArrayList languageCodes;
    public ArrayList countryCodes;

    /**
     * Value of the "activity" intent extra; null when the screen was opened without it.
     */
    public String sourceActivity;

    public Button applyButton;

    public FloatingActionButton backFab;
    public interface OnHelpNextButtonClickListener {
         void onHelpNextButtonClicked(boolean isNextClicked);
         void onNextButtonClicked(android.view.View view, int action);
    }

    @Override
    public void onBackPressed() {
        // The system back press only closes the screen when no source activity was passed;
        // otherwise the press is ignored and the screen stays open.
        if (sourceActivity == null) {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(this));
        setContentView(R.layout.activity_language);
        applyButton = (Button)findViewById(R.id.languageApplyBtnID);
        backFab = (FloatingActionButton)findViewById(R.id.languageBackFabID);
        LinearLayout fabLayout = (LinearLayout)findViewById(R.id.fabID);
        ScrollView scrview = (ScrollView)findViewById(R.id.scrllview);
        Intent intent = getIntent();
        sourceActivity = intent.getStringExtra("activity");
        currentLanguage = Utils.getLanguage(this);
        String[] languageNamesArray = getResources().getStringArray(R.array.Choose_LanguageList);
        languageNames = new ArrayList<>(Arrays.asList(languageNamesArray));
        String[] languageCodesarray = getResources().getStringArray(R.array.Choose_LanguageCode);
        languageCodes = new ArrayList<>(Arrays.asList(languageCodesarray));
        String[] countryCodesArray = getResources().getStringArray(R.array.language_country_code);
        countryCodes = new ArrayList<>(Arrays.asList(countryCodesArray));
        ArrayList languageNamesToDisplay = new ArrayList();
        ArrayList languageCodesToApply = new ArrayList();
        ArrayList countryCodesToDisplay = new ArrayList();
        // Copying the same index from all three lists keeps the filtered lists aligned with each
        // other.
        for(int i=0;i<languageNames.size();i++){
            if (GetSupportedLanguage.isSupported(this, (String) languageNames.get(i))) {
                languageCodesToApply.add(languageCodes.get(i));
                languageNamesToDisplay.add(languageNames.get(i));
                countryCodesToDisplay.add(countryCodes.get(i));
            }
        }
        final RadioButton[] rdbtn = new RadioButton[languageNamesToDisplay.size()];
        final RadioGroup rGroup = (RadioGroup)findViewById(R.id.radiogroup_chooselanguage);

            for (int i = 0; i < languageNamesToDisplay.size(); i++) {
                    rdbtn[i] = new RadioButton(this);
                    rdbtn[i].setText((String)languageNamesToDisplay.get(i));
                    // Ids are the positions 0 to n-1 in the filtered lists, so a checked id can
                    // index those lists directly.
                    rdbtn[i].setId(i);
                    rdbtn[i].setTextSize(14);
                    rdbtn[i].setPadding(0, 60, 0, 60);
                    TypedValue temvalue = new TypedValue();
                    this.getTheme().resolveAttribute( R.attr.languageRadioBtnTextColor, temvalue, true);
                    rdbtn[i].setTextColor( temvalue.data);

                    TypedValue temvalue1 = new TypedValue();
                    this.getTheme().resolveAttribute( R.attr.languageRadioBtnColor, temvalue1, true);
                    rdbtn[i].setButtonTintList(ColorStateList.valueOf(temvalue1.data));
                    rdbtn[i].setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
                    // If no code matches, or the current language is null, no button starts
                    // checked.
                    if(languageCodesToApply.get(i).equals(currentLanguage)){
                        rdbtn[i].setChecked(true);
                    }
                    else{
                        rdbtn[i].setChecked(false);
                    }
                    Resources resources = this.getResources();

                     String countryCode = (String) countryCodesToDisplay.get(i);
                     //get the emoji unicode
                    int firstChar = Character.codePointAt(countryCode,0) - 0x41 + 0x1F1E6;

                    int secondChar = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;

                    // Each code point is above U+FFFF, so toChars returns a surrogate pair for
                    // each one.
                    String countryFlagString = new String(Character.toChars(firstChar)) +
                            new String(Character.toChars(secondChar));
                TypedValue temvalue2 = new TypedValue();
                this.getTheme().resolveAttribute( R.attr.languageRadioBtnTextColor, temvalue2, true);
                    // The size is in pixels, and the emoji is tinted with the same theme color as
                    // the button text.
                    Bitmap emojiAsBitmap = textAsBitmap(countryFlagString,70f, temvalue2.data);

                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, emojiAsBitmap);
                    rdbtn[i].setCompoundDrawablesWithIntrinsicBounds(null,null,bitmapDrawable,null);
                    rGroup.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                    rGroup.setDividerDrawable(getResources().getDrawable(R.drawable.language_radio_btn_divider));

                    RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    // The margins are raw pixels, not density-scaled.
                    rprms.setMargins(48,0,48,0);
                    rGroup.addView(rdbtn[i], rprms);
                    final ArrayList languageNames1 = languageNamesToDisplay;
                    final RadioButton[] rdbtnlist = rdbtn;
                    final ArrayList languageCodes1 = languageCodesToApply;
                    // Each pass replaces the group's listener, but every pass hands over the same
                    // list and array objects, so the listener left in place covers all buttons.
                    rGroup.setOnCheckedChangeListener(new LanguageCheckedChangeListener(this, rGroup,languageNames1,rdbtnlist,languageCodes1));

            }
        applyButton.setOnClickListener(new ApplyClickListener(this));
        backFab.setOnClickListener(new BackClickListener(this));


    }
    /**
     * Renders text into a bitmap that is just big enough for it: the width is the measured text
     * width, and the height runs from ascent to descent. Both are rounded by adding 0.5 before
     * truncating. With an ascent of -50 and a descent of 12, the baseline is 50 and the height is
     * (int) 62.5 = 62. An empty string gives a width of 0, which createBitmap rejects.
     */
    public Bitmap textAsBitmap(String text, float textSize, int textColor) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);

        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(text) + 0.5f); // round
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }
}
