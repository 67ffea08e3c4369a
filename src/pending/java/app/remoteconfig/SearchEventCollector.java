/*
 * Collector that turns each incoming search event into a side effect and always returns the unit
 * value. A voice-recognition request launches a speech-recognition intent through the stored
 * launcher. A selection passes its data to the callback currently held in the onSelectItem state.
 * Keyboard events go to the optional keyboard controller, toast events show a short message, and
 * error alerts store their message in errorState. The event must be a SearchEvent, or the cast
 * fails.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.belrarix.search.ui.compose.SearchEvent;
import kotlin.coroutines.Continuation;

public final class SearchEventCollector implements hb2 {
    public final nx4 errorState;
    public final String errorMessage;
    public final z47 keyboardController;
    public final Context context;
    public final nx4 onSelectItem;
    public final qd4 launcher;
    public final String prompt;

    public SearchEventCollector(qd4 launcher, Context context, String errorMessage, z47 keyboardController, String prompt, nx4 onSelectItem, nx4 errorState) {
        this.launcher = launcher;
        this.context = context;
        this.errorMessage = errorMessage;
        this.keyboardController = keyboardController;
        this.prompt = prompt;
        this.onSelectItem = onSelectItem;
        this.errorState = errorState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SearchEvent event = (SearchEvent) obj;
        boolean z = event instanceof SearchEvent.StartVoiceRecognition;
        Context context = this.context;
        if (z) {
            try {
                qd4 qd4Var = this.launcher;
                // Speech recognition is requested with the free-form language model and the stored
                // prompt as the text shown to the user.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                String str = this.prompt;
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", str);
                qd4Var.a(intent, null);
            } catch (Exception e) {
                Context context2 = this.context;
                Toast.makeText(context2, errorMessage, 0).show();
            }
        } else if (event instanceof SearchEvent.SelectItem) {
            ((nj2) this.onSelectItem.getValue()).invoke(((SearchEvent.SelectItem) event).getData());
        } else {
            // The controller may be null, and then show and hide events do nothing.
            z47 z47Var = this.keyboardController;
            if (event instanceof SearchEvent.ShowKeyboard) {
                if (z47Var != null) {
                    ((xg1) z47Var).b();
                }
            } else if (event instanceof SearchEvent.HideKeyboard) {
                if (z47Var != null) {
                    ((xg1) z47Var).a();
                }
            } else if (event instanceof SearchEvent.ShowToast) {
                Toast.makeText(context, ((SearchEvent.ShowToast) event).getMessage(), 0).show();
            } else if (event instanceof SearchEvent.ShowErrorAlert) {
                String message = ((SearchEvent.ShowErrorAlert) event).getMessage();
                nx4 errorState = this.errorState;
                // Events of any type not tested above have no effect and still fall through to the
                // unit return.
                errorState.setValue(message);
            }
        }
        return o48.a;
    }
}
