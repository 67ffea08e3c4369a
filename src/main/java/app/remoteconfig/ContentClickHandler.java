/*
 * A single Function1 whose behaviour is picked by kind, with six untyped slots cast to whatever
 * that kind needs. Kind 3 treats its argument as a LazyListScope and fills it with search results,
 * adding an empty-state row when needed. Kind 2 treats its argument as a clicked ContributionItem
 * and either switches the screen or starts a sync coroutine. Every other kind ignores its argument
 * and returns Boolean.TRUE.
 */
package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.material3.SheetState;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class ContentClickHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Slot meaning depends on kind. invoke casts each slot for its branch, so slots that don't
     * match the kind cause a ClassCastException on the first call.
     */
    public ContentClickHandler(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean stillDown = true;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 3: {
                RegionSearchResult state = (RegionSearchResult) first;
                SearchQueryState queryHolder = (SearchQueryState) second;
                Context context = (Context) third;
                MapInitUiState callbacks = (MapInitUiState) fourth;
                Function1 onItemClick = (Function1) fifth;
                Function1 onItemAction = (Function1) sixth;
                LazyListScope provider = (LazyListScope) obj;
                provider.getClass();
                // The empty placeholder appears only when there are no results and the result set
                // belongs to the query text now held in queryHolder. An empty result left over
                // from an older query therefore shows no placeholder.
                if (state.results.isEmpty() && ObjectEquality.areEqual(state.query, queryHolder.getQuery())) {
                    EmptyContent emptyContent = new EmptyContent(context, queryHolder, callbacks, 0);
                    provider.item("empty", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-415870896, true, emptyContent));
                }
                List results = state.results;
                ComposableLambdaSwitch keyLambda = new ComposableLambdaSwitch(27);
                int size = results.size();
                // Keys come from the position and the item at that index, so Compose can keep item
                // identity when the list changes. The position arrives boxed and is cast to
                // Integer.
                Function1 itemKeyProvider = position -> keyLambda.invoke(position, results.get((Integer) position));
                // Every row reports a null content type, so all rows are treated as one type.
                Function1 contentTypeProvider = position -> null;
                ResultItemContent itemContent = new ResultItemContent(results, state, onItemClick, onItemAction, callbacks, 0);
                Function2 content = ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent);
                // The item count is read once, above. The list must not change size while this
                // scope is still using it.
                provider.items(size, itemKeyProvider, contentTypeProvider, (Function4) content);
                return unit;
            }
            case 2: {
                View view = (androidx.compose.ui.platform.ComposeView) first;
                CoroutineScope scope = (CoroutineScope) second;
                MutableState selectedConfirmType = (MutableState) third;
                MutableState contributionType = (MutableState) fourth;
                SheetState idManager = (SheetState) fifth;
                MutableState selectedItem = (MutableState) sixth;
                ContributionItem item = (ContributionItem) obj;
                item.getClass();
                // Only the "business" id changes the screen. Any other id shows a short toast
                // (duration 0), marks contributionType true and launches SyncTask on the sheet
                // state.
                if (item.id.equals("business")) {
                    selectedConfirmType.setValue(ContributionScreen.BusinessPlaceOptions);
                } else {
                    Toast.makeText(view.getContext(), "Clicked: ".concat(item.title), 0).show();
                    contributionType.setValue(Boolean.TRUE);
                    CoroutineBuilders.launch(scope, null, null, new SyncTask(idManager, null, 19), 3)
                            .invokeOnCompletion(new SyncListener(idManager, selectedItem, 0));
                }
                return unit;
            }
            default: {
                // Any unrecognised kind reads no slot and never touches obj.
                return Boolean.TRUE;
            }
        }
    }
}
