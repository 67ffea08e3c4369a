/*
 * Dispatches on a fixed index to one of several two-argument callbacks: composable bodies that
 * draw an icon or a text, layout-node setters for a modifier, composition locals or a measure
 * policy, key builders for list rows, the fold step that merges coroutine contexts, and a reader
 * for system-bar window insets. The index is set once at construction, and each invoke call runs
 * only the branch it selects. Branches done for their side effects return Unit, and the others
 * return the computed value. Composable branches take the Composer as the first argument and the
 * changed flags as the second.
 */
package app.remoteconfig;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import com.lanvenor.nenativemap.navigation.BannerInstruction;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.wearUtils.ComposableSingletons$WearConnectionDialogKt;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaSwitch implements Function2 {
    /**
     * Selects the branch in invoke. Indexes without their own case, such as 11 to 15 or anything
     * above 27, run the default branch and return window insets.
     */
    public final int index;

    public ComposableLambdaSwitch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                int changed = (Integer) obj2;
                ComposableSingletons$WearConnectionDialogKt.INSTANCE.getClass();
                Composer composer = (Composer) obj;
                // The low two bits of changed are 2 when the caller reports no change. For
                // example, changed = 2 gives (2 & 3) == 2, so the first argument is false and the
                // second is 0, and the composer may skip. With changed = 3 the body always runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike cases 1, 3 and 4, which pass 0L, this branch reads the tint from the
                    // primary colour of the current LocalContentSpec.
                    IconImage.drawIcon(R.drawable.omn_ic_open_in_new, StringResources.stringResource(composer, R.string.misc_open_on_watch), null, composer.consume(SharedStateKt.LocalContentSpec).colors.primary, composer, 0, 4);
                } else {
                    // Skipping leaves the previously emitted icon in place, and it still closes
                    // the group so that later groups stay aligned.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int changed = (Integer) obj2;
                ComposableSingletons$WearConnectionDialogKt.INSTANCE.getClass();
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.drawIcon(AppIcons.watch, StringResources.stringResource(composer, R.string.misc_install_on_watch), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the retry message as plain text. Every other style argument is passed
                    // as null, 0 or false.
                    ComposeRuntime.text(StringResources.stringResource(composer, R.string.weather_error_retry_alert), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.drawIcon(AppIcons.back, StringResources.stringResource(composer, R.string.onboard_common_back), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.drawIcon(AppIcons.refresh, StringResources.stringResource(composer, R.string.refresh), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // The fold step of CoroutineContext.plus: the element replaces one under its key,
                // and the interceptor stays last for fast lookup.
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext removed = acc.minusKey(element.getKey());
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key);
                if (interceptor == null) {
                    // With no interceptor, the new element is simply appended on the right.
                    return new CombinedContext(removed, element);
                }
                CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
                return left == EmptyCoroutineContext.INSTANCE ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(left, element), interceptor);
            }
            case 18: {
                int position = (Integer) obj;
                RoutePointData routePointData = (RoutePointData) obj2;
                routePointData.getClass();
                // An empty placeholder with uniqueID 7 gets "empty_item_7". Other points get a key
                // built from the id, the position and the "point_" and "_" pieces, so two real
                // points differ by position even when their ids match.
                return routePointData.placeType == PlaceType.PLACE_EMPTY ? "empty_item_" + routePointData.uniqueID : StringBuilderUtils.join(routePointData.uniqueID, position, "point_", "_");
            }
            case 26:
                ((Integer) obj2).getClass();
                // Draws the profile app header. The Integer argument is only null-checked, and
                // fresh changed flags come from ComposeUtils.changedFlags(1).
                ProfileScreens.AppHeader((Composer) obj, ComposeUtils.changedFlags(1));
                return unit;
            case 27: {
                ((Integer) obj).getClass();
                ListItem listItem = (ListItem) obj2;
                listItem.getClass();
                // Rows that map to a region node are keyed by its code. Rows without a node, or
                // with a null code, fall back to the row id combined with "node:".
                RegionNode regionNode = RegionSelectorUi.getRegionNode(listItem);
                String code = regionNode != null ? regionNode.getCode() : null;
                return code == null ? BitHashing.concat(listItem.getId(), "node:") : code;
            }
            case 5: {
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                // Nothing is drawn whether or not the body executes. The branch only keeps the
                // group skippable.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                ((ComposeUiNode) obj).setModifier((Modifier) obj2);
                return unit;
            case 7: {
                // The layout node takes the composition locals (density, layout direction, view
                // configuration) and tells its modifier nodes that read them.
                ((ComposeUiNode) obj).setCompositionLocalMap((CompositionLocalMap) obj2);
                return unit;
            }
            case 8:
                ((ComposeUiNode) obj).setMeasurePolicy((MeasurePolicy) obj2);
                return unit;
            case 9:
                ((Integer) obj2).getClass();
                ((ComposeUiNode) obj).getClass();
                // Only dereferences both arguments, so a null argument throws
                // NullPointerException. Otherwise nothing happens.
                return unit;
            case 16:
                ((Integer) obj).getClass();
                // The position is only null-checked, and the key is the banner instruction's own
                // hashCode boxed as an Integer.
                return Integer.valueOf(((BannerInstruction) obj2).hashCode());
            case 17: {
                Route route = (Route) obj2;
                return unit;
            }
            case 19:
                // Returns whatever ObjectEquality.areEqual reports for the two arguments.
                return ObjectEquality.areEqual(obj, obj2);
            case 25: {
                ClosestStop closestStop = (ClosestStop) obj;
                Departure departure = (Departure) obj2;
                closestStop.getClass();
                departure.getClass();
                return unit;
            }
            default: {
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj;
                // This group key must be closed by the endReplaceGroup below with no early return
                // in between, or the composer's group structure breaks.
                composer.startReplaceGroup(-511854661);
                WindowInsets insets = WindowInsetsHolder.Companion.current(composer, 0).getSystemBars();
                // Keeps only the sides of the system-bar insets that InsetSides.only selects for
                // 48.
                WindowInsets paddingInsets = InsetSides.only(insets, 48);
                composer.endReplaceGroup();
                return paddingInsets;
            }
        }
    }

    /**
     * The first argument is ignored. Only index decides which branch invoke runs.
     */
    public ComposableLambdaSwitch(int unused, int index) {
        this.index = index;
    }
}
