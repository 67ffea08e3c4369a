/*
 * Builds one of two Compose callbacks, chosen by the id given to the constructor, from three
 * captured objects. With id 15 it fills a lazy list with one item per entry of a state-held list.
 * Any other id builds the enter and exit transition for animated content that switches between
 * search sheet pages. The branch is fixed at construction, and the argument passed to invoke must
 * be the receiver type that branch casts it to.
 */
package app.remoteconfig;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.LifecycleOwner;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.demo.DemoAppPresenter;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.ViewPresenter;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.Continuation;

/**
 * Runs one of many small callbacks chosen by id, each reading its three captured objects from
 * first, second and third. Every branch casts these fields to fixed types, so a constructor must
 * pass objects of exactly the types its id expects. Otherwise the cast in invoke throws
 * ClassCastException.
 */
public final class TaskDispatcher3 implements Function1
{
    /**
     * Only 15 is matched explicitly, and every other value falls through to the transition branch.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object inputs) {
        // Only the list branch returns Unit. The transition branch returns a ContentTransform
        // instead, which is why invoke's return type is Object.
        Unit result = Unit.INSTANCE;

        switch (id) {
            // Here first must be a MutableState holding a List, second a CameraScrollController
            // and third a Function1. The argument is the LazyListScope receiver.
            case 15: {
                MutableState permissionMap = (MutableState) this.first;
                CameraScrollController state = (CameraScrollController) this.second;
                Function1 onActivityResult = (Function1) this.third;
                androidx.compose.foundation.lazy.LazyListScope getSlotReusePolicy = (androidx.compose.foundation.lazy.LazyListScope) inputs;
                // Calling getClass throws NullPointerException when the receiver is null, so a
                // missing scope fails here rather than at the items call.
                getSlotReusePolicy.getClass();

                // The list is read from the state once, and that same instance is handed to the
                // key, content type and item lambdas, so all three see the same entries as the
                // counted size.
                List permissionList = (List) permissionMap.getValue();
                ComposableLambdaSwitch lambda = new ComposableLambdaSwitch(18);
                // The item count is read once, so the list size passed to sendItems is fixed at
                // this call.
                int invokeResult = permissionList.size();
                IndexedKeyLambda same = new IndexedKeyLambda(5, lambda, permissionList);
                ListContentTypeLambda getKey = new ListContentTypeLambda(permissionList, 1);
                ItemLambda invoke = new ItemLambda(
                        permissionList, state, permissionMap, onActivityResult, 1
                );
                // The fixed key gives this composable lambda a stable identity across
                // recompositions. The true flag makes it tracked, so it can be recomposed on its
                // own.
                kotlin.jvm.functions.Function4 begin = ComposableLambdaKt.composableLambdaInstance(2039820996, true, invoke);

                // The items overload that takes a count calls the key and content type functions
                // with each index from zero up to one less than the count.
                getSlotReusePolicy.items(invokeResult, same, getKey, begin);
                return result;
            }
            // Unknown ids also land here, so they need three FiniteAnimationSpec objects and an
            // AnimatedContentTransitionScope argument, or the casts throw.
            default: {
                FiniteAnimationSpec slideSpec = (FiniteAnimationSpec) this.first;
                FiniteAnimationSpec fadeInSpec = (FiniteAnimationSpec) this.second;
                FiniteAnimationSpec fadeOutSpec = (FiniteAnimationSpec) this.third;
                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) inputs;

                // Any target other than Main slides in from the side chosen by leavingMain. The
                // exit is always a fade out.
                boolean leavingMain = transitionScope.getTargetState() != SearchSheetPage.Main;
                // Combining with plus makes the slide and the fade in run at the same time, each
                // on its own spec.
                EnterTransition enter = EnterExitTransitionKt.slideIn(slideSpec, new SlideOffsetLambda(10, leavingMain))
                        .plus(Transitions.fadeIn(fadeInSpec, 2));
                ExitTransition exit = Transitions.fadeOut(fadeOutSpec, 2);
                // togetherWith pairs the enter and exit transitions into the single transform that
                // AnimatedContent applies when its target changes.
                return AnimatedContentKt.togetherWith(enter, exit);
            }
        }
    }

    /**
     * The captured objects come first and the id last. No types are checked here, so a mismatch
     * only shows up when invoke runs.
     */
    public TaskDispatcher3(
            Object paramObject1,
            Object paramObject2,
            Object paramObject3,
            int paramInt
    )
    {
        this.id = paramInt;
        this.first = paramObject1;
        this.second = paramObject2;
        this.third = paramObject3;
    }
}
