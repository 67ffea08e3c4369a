/*
 * Implements a two-argument function that, depending on caseId, re-invokes one of two composables
 * with the arguments captured at construction. caseId 2 calls ComposeScreensKt.WebViewContent and
 * caseId 3 calls RegionSelectorUi.RegionList. The caller supplies a Composer as the first argument
 * and an Integer as the second, and the captured flags and mask are passed on to the composable.
 * Any other caseId, including the 0 and 1 fixed by the String-argument constructors, returns Unit
 * without calling anything.
 */
package app.remoteconfig;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CaseLambda implements Function2 {
    /**
     * Selects the branch in invoke; what first to fifth hold depends on it.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed as the boolean argument: the third parameter of WebViewContent or the fifth of
     * RegionList.
     */
    public final boolean flag;
    public final int flags;
    public final int mask;

    public CaseLambda(Object first, ExtensionMarker second, Object third, Object fourth, boolean flag, ExtensionMarker fifth, int flags, int mask, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.flags = flags;
        this.mask = mask;
    }

    public CaseLambda(Object first, Object second, boolean flag, Object third, Object fourth, Function2 fifth, int flags, int mask, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Argument order differs from slot order here: the List goes to third and the second String
     * goes to second.
     */
    public CaseLambda(String first, List third, String second, boolean flag, Set fourth, Function1 fifth, int flags, int mask) {
        this.caseId = 1;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags = this.caseId;
        Unit unit = Unit.INSTANCE;
        int flags2 = this.flags;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (flags) {
            case 2: {
                String url = (String) first;
                WebView webViewRef = (WebView) second;
                Function0 webViewHost = (Function0) third;
                Modifier modifier = (Modifier) fourth;
                Function2 extraPaddingInside = (Function2) fifth;

                // p1 must be a Composer and p2 an Integer. The Integer's value is only
                // cast-checked, so a null or non-Integer p2 throws.
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 1 is forced on in the stored flags before they go through
                // ComposeUtils.updateChangedFlags, while mask is passed unchanged.
                int changedFlag3 = ComposeUtils.updateChangedFlags(flags2 | 1);
                ComposeScreensKt.WebViewContent(url, webViewRef, this.flag, webViewHost, modifier, extraPaddingInside, composer3, changedFlag3, this.mask);
                return unit;
            }
            case 3: {
                List places = (List) first;
                Function1 onSelectPlace = (Function1) second;
                Function1 onSelectPoint = (Function1) third;
                // The captured values are cast to the types RegionList expects, so a CaseLambda
                // built for caseId 3 with other types fails here with ClassCastException.
                MapInitUiState uiState = (MapInitUiState) fourth;
                Function1 onRemoveSaveCircle = (Function1) fifth;

                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlag4 = ComposeUtils.updateChangedFlags(flags2 | 1);
                RegionSelectorUi.RegionList(places, onSelectPlace, onSelectPoint, uiState, this.flag, onRemoveSaveCircle, composer4, changedFlag4, this.mask);
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
    public CaseLambda(String first, String second, String third, String fourth, ImageVector fifth, boolean flag, int flags, int mask) {
        this.caseId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.flags = flags;
        this.mask = mask;
    }
}
