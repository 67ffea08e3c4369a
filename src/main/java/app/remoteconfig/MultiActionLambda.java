/*
 * Implements one Function1 whose behaviour depends on an integer kind, with two captured objects
 * whose real types also depend on that kind. invoke casts first and second to the types its branch
 * expects. For kind 24 it returns a new SuspendResult and ignores the argument. For kind 3 it sets
 * semantics on the receiver. For kinds 1 and 6 it adds items to a lazy list or grid. Any other
 * kind does nothing and returns Unit.
 */
package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import android.content.Context;

import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Runs one of several captured actions, chosen by kind, on the given argument.
public final class MultiActionLambda implements Function1 {
    /**
     * Chooses the branch in invoke; a value that has no case falls to default and returns Unit.
     */
    public final int kind;
    /**
     * Untyped, and cast inside each branch, so pairing a kind with the wrong objects fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public MultiActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 24:
                // The only branch whose result is not Unit, and the only one that leaves obj
                // unused.
                return new SuspendResult(14, (MapController) first, (Context) second);
            case 3:
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                SemanticsHelpers.setWeight(semanticsReceiver, 1.0f);
                String label = (String) first;
                // When the label is null the receiver still gets its weight and click action, but
                // no label.
                if (label != null) {
                    SemanticsHelpers.setLabel(semanticsReceiver, label);
                }
                // The click action runs the captured Function0 and then returns Boolean.TRUE to
                // report that the click was handled.
                SemanticsPropertiesKt.onClick(semanticsReceiver, null, () -> { ((Function0) second).invoke(); return Boolean.TRUE; });
                return unitValue;
// kind 1, from method invoke (created only in SaveRouteContent)
            case 1:
                ItemListHolder itemListHolder = (ItemListHolder) first;
                Function1 itemCallback = (Function1) second;
                LazyListScope listBuilder = (LazyListScope) obj;
                // Calling getClass on the receiver throws NullPointerException at once if obj is
                // null.
                listBuilder.getClass();
                List items = itemListHolder.items;
                // One list entry per element of items, with no keys. Each entry's content type
                // comes from ListContentTypeLambda, and each entry is drawn by ItemContentLambda,
                // which gets the items, the callback and the holder.
                listBuilder.items(items.size(), null, new ListContentTypeLambda(items, 9), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemContentLambda(items, itemCallback, itemListHolder, 1)));
                return unitValue;
            case 6:
                LazyGridScope gridBuilder = (LazyGridScope) obj;
                ArrayList gridItems = (ArrayList) first;
                gridBuilder.getClass();
                // One grid cell per element of the list. Key, span and content-type arguments are
                // null, and each cell is drawn with the list and the click handler.
                gridBuilder.items(gridItems.size(), null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(42270413, true, new ContentLambda17(11, gridItems, (ContentClickHandler) second)));
                return unitValue;
            default:
                return unitValue;
        }
    }
}
