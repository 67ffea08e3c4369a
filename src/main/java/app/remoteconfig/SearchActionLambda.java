package app.remoteconfig;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (the lambda's body is lost): the search bar's clear
 * action (SurfaceComposables.renderSearchBar kind 4, handed to the field as onClear). It calls the
 * latest callback the bar was given and hides the keyboard.
 */
public final class SearchActionLambda implements Function0 {
    public final SearchQueryState state;
    public final SoftwareKeyboardController keyboard;
    public final State callback;
    public final int kind;

    public SearchActionLambda(SearchQueryState state, SoftwareKeyboardController keyboard, State callback, int kind) {
        this.state = state;
        this.keyboard = keyboard;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Function0) callback.getValue()).invoke();
        if (keyboard != null) {
            keyboard.hide();
        }
        return Unit.INSTANCE;
    }
}
