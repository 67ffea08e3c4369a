package app.remoteconfig;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (SearchSheetKt.SearchSheet; missing from the first commit): the launched
 * effect keyed on requestFocus and the sheet's page. When the sheet is asked for focus, its search
 * field takes the focus and the software keyboard is shown (the window may have none).
 */
public final class KeyboardFocusEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean requestFocus;
    public final SearchSheetPage page;
    public final SoftwareKeyboardController keyboardController;
    public final FocusRequester focusRequester;

    public KeyboardFocusEffect(boolean requestFocus, SearchSheetPage page, SoftwareKeyboardController keyboardController,
            FocusRequester focusRequester, Continuation completion) {
        super(2, completion);
        this.requestFocus = requestFocus;
        this.page = page;
        this.keyboardController = keyboardController;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new KeyboardFocusEffect(requestFocus, page, keyboardController, focusRequester, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KeyboardFocusEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (requestFocus) {
            FocusRequests.requestFocus(focusRequester);
            if (keyboardController != null) {
                keyboardController.show();
            }
        }
        return Unit.INSTANCE;
    }
}
