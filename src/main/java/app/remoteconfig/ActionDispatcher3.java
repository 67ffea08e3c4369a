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
            case 0:
                SemanticsPropertyReceiver uiState = (SemanticsPropertyReceiver) obj;
                NavigationHelper.applyState(uiState);
                return unit3;
            case 1:
                Context context = (Context) obj;
                FrameLayout frameLayout = new FrameLayout(context);
                VMAdsHelper.getInstance().showNativeAds(context, frameLayout);
                // The caller gets the container, and ads are added to it.
                return frameLayout;
            case 5:
                return unit3;
            case 6:
                return unit3;
            case 9:
                return unit3;
            case 10:
                return unit3;
            case 12:
                String input = (String) obj;
                // An empty string is returned unchanged, and charAt(0) would throw on it. Example:
                // "bus" becomes "Bus". Only the first character is uppercased, using the root
                // locale.
                if (input.length() > 0) {
                    String valueOf = String.valueOf(input.charAt(0));
                    Locale ROOT = Locale.ROOT;
                    String upperCase = valueOf.toUpperCase(ROOT);
                    StringBuilder sb = new StringBuilder();
                    sb.append((Object) upperCase);
                    String substring = input.substring(1);
                    sb.append(substring);
                    input = sb.toString();
                }
                return input;
            case 13:
                SemanticsPropertyReceiver it2 = (SemanticsPropertyReceiver) obj;
                NavigationHelper.clearState(it2);
                return unit3;
            case 14:
                return unit3;
            case 16:
                // Integer division truncates toward zero. Example: 1080 gives 216, and negated,
                // -1080 / 5 gives -216.
                return Integer.valueOf(((Integer) obj).intValue() / 5);
            case 17:
                return Integer.valueOf((-((Integer) obj).intValue()) / 5);
            case 18:
                return Integer.valueOf((-((Integer) obj).intValue()) / 5);
            case 19:
                return Integer.valueOf(((Integer) obj).intValue() / 5);
            case 24:
                SemanticsPropertyReceiver it3 = (SemanticsPropertyReceiver) obj;
                NavigationHelper.selectState(it3, 0);
                return unit3;
            case 25:
                SemanticsPropertyReceiver it4 = (SemanticsPropertyReceiver) obj;
                NavigationHelper.selectState(it4, 0);
                return unit3;
            case 26:
                return unit3;
            case 28:
                SemanticsPropertyReceiver it5 = (SemanticsPropertyReceiver) obj;
                NavigationHelper.selectState(it5, 0);
                return unit3;
            default:
                SemanticsPropertyReceiver it6 = (SemanticsPropertyReceiver) obj;
                NavigationHelper.selectState(it6, 1);
                return unit3;
        }
    }
}
