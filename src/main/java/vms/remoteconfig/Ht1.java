package vms.remoteconfig;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A Runnable that R8 merged from several posted lambdas; the kind picks the body. Written from its
 * callers: kind 17 is the search view's delayed keyboard request (searchview Utils.showKeyBoard),
 * which asks the input method to show the soft keyboard for the view.
 */
public final class Ht1 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public Ht1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                Context context = (Context) first;
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput((View) second, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
        }
    }
}
