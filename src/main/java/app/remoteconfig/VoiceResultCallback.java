package app.remoteconfig;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import androidx.activity.result.ActivityResult;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (SearchSheetKt.SearchSheet's speech launcher, kind 0; missing from the
 * first commit): when the speech recogniser answers, its first text becomes the search query, as
 * DemoAppActivity's speech result sets the search text.
 */
public final class VoiceResultCallback implements Function1 {
    public final VMAutocompleteViewModel model;
    public final int kind;

    public VoiceResultCallback(VMAutocompleteViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            ArrayList<String> said = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            model.onQueryChanged(Objects.requireNonNull(said).get(0));
        }
        return Unit.INSTANCE;
    }
}
