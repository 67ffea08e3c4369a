package app.remoteconfig;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function4;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.animation.core.AnimationScope;

/** Runs one of several captured lambda bodies, chosen by {@code kind}. */
public final class LambdaDispatcher2 implements Function1 {
    /**
     * Selects which case of invoke runs; each case reads the four slots as its own types, so the
     * constructor that sets kind must fill the slots in the layout that case expects.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 13: the provider is stored in second and the callback in third, and case 13 reads them
     * back from those slots.
     */
    public LambdaDispatcher2(VMSearchData data, Function1 callback, Function0 provider, Context context) {
        this.kind = 13;
        this.first = data;
        this.third = callback;
        this.second = provider;
        this.fourth = context;
    }

    /**
     * General form; the caller must pass objects whose types match the slot casts of the chosen
     * kind, or invoke fails with a ClassCastException.
     */
    public LambdaDispatcher2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 5; the int argument is never stored.
     */
    public LambdaDispatcher2(ArrayList sizes, Ref.IntRef counter, List items, int unused, PaddingHelper state) {
        this.kind = 5;
        this.first = sizes;
        this.second = counter;
        this.third = items;
        this.fourth = state;
    }

    /**
     * Kind 18: the scope goes to first and the query callback to third, which case 18 reads back
     * from those slots.
     */
    public LambdaDispatcher2(Function1 onQuery, CoroutineScope scope, QueryState queryState, Function0 onComplete) {
        this.kind = 18;
        this.third = onQuery;
        this.first = scope;
        this.second = queryState;
        this.fourth = onComplete;
    }

    /**
     * Kind 20, handled by the default branch: the step map is in fourth and the click callback in
     * third.
     */
    public LambdaDispatcher2(TransitJourney journey, TransitSuccessState style, Map stepMap, Function1 onClick) {
        this.kind = 20;
        this.first = journey;
        this.second = style;
        this.fourth = stepMap;
        this.third = onClick;
    }

    @Override
    public final Object invoke(Object p) {
        // Null id used when the list has no first child, so the breadcrumb walk in case 8 starts
        // from a null parent id.
        Long noId = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3: {
                List list = (List) this.first;
                NavigationStatus status = (NavigationStatus) this.second;
                DistanceFormatter formatter = (DistanceFormatter) this.third;
                Context context = (Context) this.fourth;
                LazyListScope scope = (LazyListScope) p;
                // Throws NullPointerException on a null scope before any content is added.
                scope.getClass();
                StatusContent statusContent = new StatusContent(status, formatter, context, 6);
                // The status header is added before the per-item rows, so it appears first.
                FutureHelpers.sendNamed(scope, null, ComposableLambdaKt.composableLambdaInstance(-1737826822, true, statusContent), 3);
                IndexedLambda keyLambda = new IndexedLambda(16);
                int size = list.size();
                ItemKeyLambda keyFactory = new ItemKeyLambda(4, keyLambda, list);
                ListContentTypeLambda contentType = new ListContentTypeLambda(list, 0);
                StatusItemContent itemContent = new StatusItemContent(list, list, formatter, context, 0);
                Function2 content = ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent);
                scope.items(size, keyFactory, contentType, (Function4) content);
                return unit;
            }
            case 8: {
                SearchQueryState entry = (SearchQueryState) this.first;
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.second;
                OfflineBundlesState state = (OfflineBundlesState) this.third;
                List rootItems = (List) this.fourth;
                ListItem item = (ListItem) p;
                item.getClass();
                // With a search text set, the text is cleared, the keyboard is hidden and the path
                // to the item's parent is rebuilt; otherwise the item is simply opened.
                if (!StringUtils.isBlank(entry.getQuery())) {
                    entry.getQueryState().setValue("");
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                    List children = item.getChildren();
                    state.getClass();
                    children.getClass();
                    rootItems.getClass();
                    ArrayList breadcrumbs = new ArrayList<>();
                    ListItem firstChild = (ListItem) ListUtils.firstOrNull(children);
                    // Walks up from the first child's parent to the root, collecting titles from
                    // the deepest level upward.
                    for (ListItem parent = OfflineBundlesState.findItemById(rootItems, firstChild != null ? firstChild.getParentId() : noId); parent != null; parent = OfflineBundlesState.findItemById(rootItems, parent.getParentId())) {
                        String title = parent.getName();
                        List parentChildren = parent.getChildren();
                        breadcrumbs.add(new ValuePair(title, parentChildren));
                    }
                    boolean started = false;
                    // Reversed so the root is set as the current entry and each deeper level is
                    // pushed after it.
                    for (ValuePair pair : (List<ValuePair>) ListUtils.reversed(breadcrumbs)) {
                        String title = (String) pair.first;
                        List path = (List) pair.second;
                        if (!started) {
                            state.setCurrentEntry(title, path);
                            started = true;
                            continue;
                        }
                        state.navigateTo(title, path);
                    }
                } else {
                    state.navigateTo(item.getName(), item.getChildren());
                }
                return unit;
            }
            case 14: {
                SharedPreferences prefs = (SharedPreferences) this.first;
                Context context = (Context) this.second;
                String key = (String) this.third;
                MutableState unitState = (MutableState) this.fourth;
                ((DisposableEffectScope) p).getClass();
                DistanceUnitPrefListener distanceUnitPrefListener = new DistanceUnitPrefListener(key, context, unitState);
                // Registered before the current unit is read, so a change made in between is not
                // missed. The returned result holds both the prefs and the listener.
                prefs.registerOnSharedPreferenceChangeListener(distanceUnitPrefListener);
                unitState.setValue(Utils.getDistanceUnit(context));
                return new SuspendResult(11, prefs, distanceUnitPrefListener);
            }
            case 19: {
                Context context = (Context) this.first;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.second;
                MutableState enabledState = (MutableState) this.third;
                State onEvent = (MutableState) this.fourth;
                Boolean enabled = (Boolean) p;
                boolean booleanValue = enabled;
                enabledState.setValue(enabled);
                // From API 33 the notification permission must be granted at runtime, so the
                // permission is requested first and the event is not sent yet.
                if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS", null);
                } else {
                    ((Function1) onEvent.getValue()).invoke(new NotificationToggleEvent(booleanValue));
                }
                return unit;
            }
            // Handles kind 20 and any kind not listed above.
            default: {
                TransitJourney journey = (TransitJourney) this.first;
                TransitSuccessState style = (TransitSuccessState) this.second;
                Map stepMap = (Map) this.fourth;
                Function1 onClick = (Function1) this.third;
                LazyListScope scope = (LazyListScope) p;
                scope.getClass();
                JourneyHeaderContent header = new JourneyHeaderContent(style, stepMap, onClick, 7);
                FutureHelpers.sendNamed(scope, "journeys", ComposableLambdaKt.composableLambdaInstance(353256768, true, header), 2);
                FutureHelpers.sendNamed(scope, "steps-title", StepsTitle.CONTENT, 2);
                List legs = journey.legs;
                int size = legs.size();
                ListContentTypeLambda contentType = new ListContentTypeLambda(legs, 19);
                LegItemContent legContent = new LegItemContent(legs, stepMap, 1);
                Function2 content = ComposableLambdaKt.composableLambdaInstance(2039820996, true, legContent);
                scope.items(size, null, contentType, (Function4) content);
                ArriveContent arrive = new ArriveContent(23, journey);
                FutureHelpers.sendNamed(scope, "arrive", ComposableLambdaKt.composableLambdaInstance(1368529672, true, arrive), 2);
                return unit;
            }
        }
    }
}
