package app.remoteconfig;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.belrarix.search.ui.compose.SearchEvent;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Written from its caller (SearchSheetKt.SearchSheet; missing from the first commit): the launched
 * effect keyed on the autocomplete model. It collects the model's events, as the search library's
 * own screen (VMAutocompleteSearchScreen) does: a voice request hides the keyboard and starts the
 * speech recogniser with the "speak now" prompt (with no recogniser installed, the "try again"
 * text goes into the sheet's dialog message); a picked result goes to the newest onResult; the
 * keyboard is shown or hidden; a toast is shown; an error alert's text goes into the dialog
 * message, which the sheet shows as its alert dialog.
 */
public final class VoiceSearchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VMAutocompleteViewModel model;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;
    public final String tryAgain;
    public final SoftwareKeyboardController keyboardController;
    public final String speakNow;
    public final State currentOnResult;
    public final MutableState dialogMessage;
    public int label;

    public VoiceSearchEffect(VMAutocompleteViewModel model, ManagedActivityResultLauncher launcher, Context context,
            String tryAgain, SoftwareKeyboardController keyboardController, String speakNow, State currentOnResult,
            MutableState dialogMessage, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.launcher = launcher;
        this.context = context;
        this.tryAgain = tryAgain;
        this.keyboardController = keyboardController;
        this.speakNow = speakNow;
        this.currentOnResult = currentOnResult;
        this.dialogMessage = dialogMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VoiceSearchEffect(model, launcher, context, tryAgain, keyboardController, speakNow, currentOnResult,
                dialogMessage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VoiceSearchEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            FlowCollector collector = (event, continuation) -> {
                handle(event);
                return Unit.INSTANCE;
            };
            if (model.getEvents().collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    private void handle(Object event) {
        if (event instanceof SearchEvent.StartVoiceRecognition) {
            if (keyboardController != null) {
                keyboardController.hide();
            }
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, speakNow);
            try {
                launcher.launch(intent);
            } catch (ActivityNotFoundException e) {
                dialogMessage.setValue(tryAgain);
            }
        } else if (event instanceof SearchEvent.SelectItem) {
            ((Function1) currentOnResult.getValue()).invoke(((SearchEvent.SelectItem) event).getData());
        } else if (event instanceof SearchEvent.ShowKeyboard) {
            if (keyboardController != null) {
                keyboardController.show();
            }
        } else if (event instanceof SearchEvent.HideKeyboard) {
            if (keyboardController != null) {
                keyboardController.hide();
            }
        } else if (event instanceof SearchEvent.ShowToast) {
            Toast.makeText(context, ((SearchEvent.ShowToast) event).getMessage(), Toast.LENGTH_LONG).show();
        } else if (event instanceof SearchEvent.ShowErrorAlert) {
            dialogMessage.setValue(((SearchEvent.ShowErrorAlert) event).getMessage());
        }
    }
}
