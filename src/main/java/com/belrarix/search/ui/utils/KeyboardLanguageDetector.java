package com.belrarix.search.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

/**
 * Works out the language that searches should use from the active keyboard.
 */
public class KeyboardLanguageDetector {

    /**
     * Returns the language code of the keyboard input language (ISO 639-1).
     * Falls back to the system default language if detection fails.
     *
     * @param context The application or activity context
     * @return Language code like "en", "ta", "hi", "ml", etc.
     */
    public static String detectKeyboardLanguage(Context context) {
        // The service can be null, and in that case the method falls back to the system language.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Get the current active keyboard (IME) subtype
        if (imm != null) {
            InputMethodSubtype subtype =
                    imm.getCurrentInputMethodSubtype();

            if (subtype != null) {
                String locale = subtype.getLocale(); // Example: "en_US", "ml_IN"

                // Some keyboard subtypes report an empty locale, which would give no language.
                if (!TextUtils.isEmpty(locale)) {
                    // Convert "en_US" -> "en"
                    return new Locale(locale.split("[_-]")[0]).getLanguage();
                }
            }
        }

        // Fallback: system default language
        return Locale.getDefault().getLanguage();
    }
}
