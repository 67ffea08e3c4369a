package vms.remoteconfig;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ne.services.android.navigation.testapp.activity.Language;

import java.util.ArrayList;

/**
 * Written from its caller (activity.Language's radio group, whose buttons' ids are their indexes in
 * the lists handed here): the checked language becomes the screen's chosen language, applied when
 * the user taps Apply.
 */
public final class LanguageCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Language activity;
    public final RadioGroup group;
    public final ArrayList languageNames;
    public final RadioButton[] buttons;
    public final ArrayList languageCodes;

    public LanguageCheckedChangeListener(Language activity, RadioGroup group, ArrayList languageNames,
                                         RadioButton[] buttons, ArrayList languageCodes) {
        this.activity = activity;
        this.group = group;
        this.languageNames = languageNames;
        this.buttons = buttons;
        this.languageCodes = languageCodes;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId >= 0 && checkedId < languageCodes.size()) {
            activity.currentLanguage = (String) languageCodes.get(checkedId);
        }
    }
}
