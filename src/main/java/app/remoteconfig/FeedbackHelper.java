package app.remoteconfig;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

/**
 * Written from its callers: keeps the feedback form's field texts across a recreation (one string
 * array under the given key, in the list's order) and sets the screen's composed content.
 */
public final class FeedbackHelper {
    private FeedbackHelper() {
    }

    public static void saveFields(Bundle outState, String key, List<FeedbackField> fields) {
        String[] texts = new String[fields.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = fields.get(i).text();
        }
        outState.putStringArray(key, texts);
    }

    public static void restoreFields(Bundle savedState, String key, List<FeedbackField> fields) {
        String[] texts = savedState.getStringArray(key);
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.length && i < fields.size(); i++) {
            fields.get(i).setText(texts[i] != null ? texts[i] : "");
        }
    }

    public static void setScreenContent(ComponentActivity activity, ComposableLambda content) {
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) content);
    }
}
