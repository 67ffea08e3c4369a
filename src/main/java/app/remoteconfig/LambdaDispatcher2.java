/*
 * Holds up to four captured objects and an integer kind. When invoked with one argument, it casts
 * the captured objects to the types that kind expects and runs the matching body. Kinds 8, 14, 9
 * and 16 have bodies here: navigation into a list item with breadcrumbs, a distance-unit
 * preference listener, a joined content description, and a settings list built section by section.
 * Kinds 13, 5 and 20, set by the extra constructors, and any other kind reach the default branch
 * and just return Unit.
 */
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
     * Each branch casts the four captured fields to fixed types, so a kind paired with the wrong
     * objects fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    /**
     * General constructor; the caller must pass the objects in the order that the chosen kind's
     * branch casts them.
     */
    public LambdaDispatcher2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }



    @Override
    public final Object invoke(Object p) {
        // Passed to findItemById as the parent id when the item has no children.
        Long noId = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 8: {
                SearchQueryState entry = (SearchQueryState) this.first;
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.second;
                OfflineBundlesState state = (OfflineBundlesState) this.third;
                List rootItems = (List) this.fourth;
                ListItem item = (ListItem) p;
                item.getClass();
                // A non-blank query clears the query, hides the keyboard and rebuilds the whole
                // path to the item from the root; a blank query just navigates into the item.
                if (!StringUtils.isBlank(entry.getQuery())) {
                    entry.getQueryState().setValue("");
                    // The keyboard controller may be null, in which case hiding is skipped.
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                    List children = item.getChildren();
                    state.getClass();
                    children.getClass();
                    rootItems.getClass();
                    ArrayList breadcrumbs = new ArrayList<>();
                    ListItem firstChild = (ListItem) ListUtils.firstOrNull(children);
                    // Climbs parent links, collecting nearest-first (name, children) pairs until
                    // findItemById returns null. Example: if the first child's parent is B and B's
                    // parent is A, the list becomes [B, A].
                    for (ListItem parent = OfflineBundlesState.findItemById(rootItems, firstChild != null ? firstChild.getParentId() : noId); parent != null; parent = OfflineBundlesState.findItemById(rootItems, parent.getParentId())) {
                        String title = parent.getName();
                        List parentChildren = parent.getChildren();
                        breadcrumbs.add(new ValuePair(title, parentChildren));
                    }
                    boolean started = false;
                    // Reversed so the root comes first: the first pair replaces the current entry
                    // through setCurrentEntry, and each later pair is pushed with navigateTo. For
                    // [A, B], A becomes the current entry and then B is navigated to.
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
                // Registered before the state is seeded, so a change made from this point on still
                // reaches the listener.
                prefs.registerOnSharedPreferenceChangeListener(distanceUnitPrefListener);
                // Seeds the state with the current unit so it is correct before any preference
                // change arrives.
                unitState.setValue(Utils.getDistanceUnit(context));
                // Under DisposableEffect, the returned value is what runs on disposal; it carries
                // the prefs and the listener that was registered on them.
                return new SuspendResult(11, prefs, distanceUnitPrefListener);
            }
            case 9: {
                // All four captured fields must be strings here; they are joined with a comma and
                // a space, so "a", "b", "c", "d" gives "a, b, c, d".
                String[] parts = {(String) this.first, (String) this.second, (String) this.third, (String) this.fourth};
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p;
                receiver.getClass();
                SemanticsHelpers.setContentDescription(receiver, ListUtils.joinToString(ArraysKt.asList(parts), ", ", null, null, null, 62));
                return unit;
            }
            case 16: {
                SwipeStateHolder viewModel = (SwipeStateHolder) this.first;
                SettingsActions actions = (SettingsActions) this.second;
                List developerItems = (List) this.third;
                List mapItems = (List) this.fourth;
                LazyListScope scope = (LazyListScope) p;
                scope.getClass();
                // The developer section is added only while the view model's alphaValue state
                // holds true; the cast assumes that field is a MutableState of Boolean.
                if ((Boolean) ((MutableState) viewModel.alphaValue).getValue()) {
                    DebugSettingsScreen developer = new DebugSettingsScreen(actions, developerItems, viewModel, 2);
                    FutureHelpers.sendNamed(scope, "developer", ComposableLambdaKt.composableLambdaInstance(1804210468, true, developer), 2);
                }
                SettingsSectionContent navigation = new SettingsSectionContent(actions, 3);
                // Each section goes in under a fixed key with a composable lambda wrapping its
                // content, called in the order navigation, map, privacy, about, after the optional
                // developer section.
                FutureHelpers.sendNamed(scope, "navigation", ComposableLambdaKt.composableLambdaInstance(-862286007, true, navigation), 2);
                DebugSettingsScreen mapSection = new DebugSettingsScreen(mapItems, viewModel, actions, 3);
                FutureHelpers.sendNamed(scope, "map", ComposableLambdaKt.composableLambdaInstance(-2050965248, true, mapSection), 2);
                SettingsSectionContent privacy = new SettingsSectionContent(actions, 4);
                FutureHelpers.sendNamed(scope, "privacy", ComposableLambdaKt.composableLambdaInstance(-1928061311, true, privacy), 2);
                SettingsSectionContent about = new SettingsSectionContent(actions, 5);
                FutureHelpers.sendNamed(scope, "about", ComposableLambdaKt.composableLambdaInstance(-1805157374, true, about), 2);
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
    /**
     * Kind 13 constructor; the callback is stored in third and the provider in second, the reverse
     * of the parameter order.
     */
    public LambdaDispatcher2(VMSearchData data, Function1 callback, Function0 provider, Context context) {
        this.kind = 13;
        this.first = data;
        this.third = callback;
        this.second = provider;
        this.fourth = context;
    }
    /**
     * Kind 5 constructor; the int parameter is not stored.
     */
    public LambdaDispatcher2(ArrayList sizes, Ref.IntRef counter, List items, int unused, PaddingHelper state) {
        this.kind = 5;
        this.first = sizes;
        this.second = counter;
        this.third = items;
        this.fourth = state;
    }
    /**
     * Kind 20 constructor; onClick is stored in third and stepMap in fourth, the reverse of the
     * parameter order.
     */
    public LambdaDispatcher2(TransitJourney journey, TransitSuccessState style, Map stepMap, Function1 onClick) {
        this.kind = 20;
        this.first = journey;
        this.second = style;
        this.fourth = stepMap;
        this.third = onClick;
    }
}
