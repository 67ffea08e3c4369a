package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import android.content.Context;
import android.widget.FrameLayout;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Runs one of several small callbacks, chosen by index.
public final class ActionDispatcher3 implements Function1 {
    /**
     * Chooses the branch in invoke; indices 16 to 19 are the offset mappers that the transition
     * branches 15, 20, 21 and 22 create.
     */
    public final int index;

    public ActionDispatcher3(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index above 28 reaches the default branch, which selects state 1 instead of 0.
        int i = this.index;
        Unit unit3 = Unit.INSTANCE;
        switch (i) {
            case 8:
                return Boolean.TRUE;
            default:
                SemanticsPropertyReceiver it6 = (SemanticsPropertyReceiver) obj;
                NavigationHelper.selectState(it6, 1);
                return unit3;
        }
    }
}
