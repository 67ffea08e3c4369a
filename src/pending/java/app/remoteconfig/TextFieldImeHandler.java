/*
 * Carries out a text field's IME action. It first looks for a user handler in keyboardActions,
 * then falls back to built-in behaviour. Flag 3 uses the onSearch handler when set. Flags 6 and 5
 * move focus through focusManager, in directions 1 and 2. Flag 7 hides the keyboard through
 * onDoneAction. Each action that is handled returns true. Flags outside 0 to 7 are logged and
 * return false. keyboardActions and focusManager must be assigned before use, or the call throws.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class TextFieldImeHandler implements MarkerInterface {
    public ImeActionHandlers keyboardActions;

    public final KeyboardVisibilityController onDoneAction;
    public FocusController focusManager;

    public TextFieldImeHandler(KeyboardVisibilityController onDoneAction) {
        this.onDoneAction = onDoneAction;
    }

    /**
     * Never returns null: it returns the assigned value or throws.
     */
    public final ImeActionHandlers getKeyboardActions() {
        ImeActionHandlers actions = this.keyboardActions;
        if (actions != null) {
            return actions;
        }
        ObjectEquality.throwUninitialized("keyboardActions");
        throw null;
    }

    public final boolean performImeAction(int imeActionFlag) {
        Function1 handler;
        switch (imeActionFlag) {
            case 7:
                // For flags 2 and 4 to 7 the call only enforces that keyboardActions is set. Its
                // handler is discarded.
                getKeyboardActions();
                handler = null;
                break;
            case 6:
                getKeyboardActions();
                handler = null;
                break;
            case 5:
                getKeyboardActions();
                handler = null;
                break;
            case 4:
                getKeyboardActions();
                handler = null;
                break;
            case 3:
                handler = getKeyboardActions().onSearch;
                break;
            case 2:
                getKeyboardActions();
                handler = null;
                break;
            case 1:
            case 0:
                handler = null;
                break;
            default:
                Logger3.error("invalid ImeAction");
                return false;
        }
        // Example: flag 3 with onSearch set invokes it and returns true. With onSearch null, flag
        // 3 matches none of the checks below and returns false.
        if (handler != null) {
            handler.invoke(this);
            return true;
        }
        if (imeActionFlag == 6) {
            FocusController focusController = this.focusManager;
            if (focusController == null) {
                ObjectEquality.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusControllerImpl) focusController).moveFocus(1, true);
            return true;
        }
        if (imeActionFlag == 5) {
            FocusController focusController = this.focusManager;
            if (focusController == null) {
                ObjectEquality.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusControllerImpl) focusController).moveFocus(2, true);
            return true;
        }
        // Flag 7 is handled only when onDoneAction exists. Flags 0 to 4 always end here with
        // false.
        if (imeActionFlag != 7 || this.onDoneAction == null) {
            return false;
        }
        ((DefaultKeyboardVisibilityController) this.onDoneAction).hide();
        return true;
    }
}
