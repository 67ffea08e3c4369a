/*
 * Forwards a Compose call to one of two composable functions with arguments captured at
 * construction. The kind field, fixed by whichever constructor ran, decides the target when invoke
 * receives a Composer and an Integer. Kind 0 holds a Modifier and TextStyle in first and second
 * and calls BasicTexts.b. Kind 1 holds two Function0 callbacks there and calls
 * WearConnectionDialogKt.ConnectionStatusRow. All fields are final, so repeated invocations pass
 * the same arguments.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int kind;
    public final String text;
    public final int overflow;
    public final boolean softWrap;
    /**
     * first and second are typed Object so both kinds can share them; invoke casts them by kind,
     * so a value of the wrong type fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final int maxLines;
    public final int minLines;
    public final int changed;
    public final int defaults;

    public ComposeLambdaWrapper(String text, Modifier modifier, TextStyle textStyle, int overflow, boolean softWrap, int maxLines, int minLines, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.first = modifier;
        this.second = textStyle;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) first;
                TextStyle textStyle = (TextStyle) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only dereferenced by getClass, which throws on null, and
                // its value is ignored. changed | 1 sets bit 0 before it goes to ComposeUtils.D,
                // as the restart lambdas in ContentFrames do with updateChangedFlags.
                BasicTexts.b(text, modifier, textStyle, overflow, softWrap, maxLines, minLines, composer, ComposeUtils.D(changed | 1), defaults);
                return Unit.INSTANCE;
            // Covers kind 1, the only other value either constructor assigns.
            default:
                Function0 firstCallback = (Function0) first;
                Function0 secondCallback = (Function0) second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                WearConnectionDialogKt.ConnectionStatusRow(text, overflow, softWrap, firstCallback, secondCallback, maxLines, minLines, composer2, ComposeUtils.D(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind 1 constructor takes the int and boolean before the two callbacks, so its parameter
     * list cannot be confused with the kind 0 one.
     */
    public ComposeLambdaWrapper(String text, int overflow, boolean softWrap, Function0 first, Function0 second, int maxLines, int minLines, int changed, int defaults) {
        this.kind = 1;
        this.text = text;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.first = first;
        this.second = second;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }
}
