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
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object inputs) {
        Unit result = Unit.INSTANCE;

        switch (id) {
            case 28: {
                VMAutocompleteViewModel tempModel = (VMAutocompleteViewModel) this.first;
                SoftwareKeyboardController tempCleanupCallback = (SoftwareKeyboardController) this.second;
                FocusRequester fs = (FocusRequester) this.third;
                String query = (String) inputs;
                // getClass() here acts only as a null check. A null query throws before the view
                // model is touched.
                query.getClass();

                // Symbols are removed before the query reaches the view model, so it never sees
                // the raw text.
                tempModel.onQueryChanged(SearchSheetKt.removeSymbols(query));
                try {
                    // Focus failures are swallowed, so the query change above and the cleanup
                    // below still happen.
                    FocusRequests.requestFocus(fs);
                } catch (Throwable e) {
                    // failures of the focus request are ignored
                }
                if (tempCleanupCallback != null) {
                    tempCleanupCallback.show();
                }
                return result;
            }
            case 24: {
                Function0 currentPickerLocation = (Function0) this.first;
                Placeable tempPlaceData = (Placeable) this.second;
                ClosedFloatingPointRange bounds = (ClosedFloatingPointRange) this.third;
                Placeable.PlacementScope placeScope = (Placeable.PlacementScope) inputs;
                placeScope.getClass();

                long point = ((MapLocation) currentPickerLocation.invoke()).packedValue;
                // The packed point holds x in its upper 32 bits and y in its lower 32 bits, both
                // as float bits. Subtracting half the size centres the child on the point.
                float xPos = Float.intBitsToFloat((int) (point >> 32)) - tempPlaceData.getWidth() / 2.0F;
                if (bounds != null) {
                    float min = ((Number) bounds.getStart()).floatValue();
                    // The upper bound is max minus the width, but never less than min, so the
                    // clamp range stays valid. For example, min 0, max 100 and width 120 give
                    // maxStart -20, so the bound becomes 0 and xPos is pinned to 0.
                    float maxStart = ((Number) bounds.getEndInclusive()).floatValue() - tempPlaceData.getWidth();
                    float lowerBound = ((Number) bounds.getStart()).floatValue();
                    xPos = ReflectionUtil.clamp(xPos, min, maxStart < lowerBound ? lowerBound : maxStart);
                }

                int xConv = IntUtils.toInt(xPos);
                float yPos = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)) - tempPlaceData.getHeight() / 2.0F;
                int yConv = IntUtils.toInt(yPos);
                placeScope.place(tempPlaceData, xConv, yConv, 0.0F);

                return result;
            }
            case 23: {
                MutableState map = (MutableState) this.first;
                boolean[] booleans = (boolean[]) this.second;
                Context tempContext = (Context) this.third;
                Continuation cont = (Continuation) inputs;

                cont.getClass();
                MapController localMapController = (MapController) map.getValue();

                return new CleanupTask(localMapController, booleans, tempContext, 4);
            }
            case 22: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Function1 overlay = (Function1) this.second;
                DrawerState sheetState = (DrawerState) this.third;
                CategoryBase overlayItem = (CategoryBase) inputs;

                overlayItem.getClass();
                // The sheet task is launched before any action is dispatched, for every item type.
                // An unknown item logs and returns null instead of the unit result.
                CoroutineBuilders.launch(scope, null, null, new ConfigLoadTask(sheetState, null, 1), 3);

                if (overlayItem instanceof ProfileItem) {
                    overlay.invoke(ProfileAction.INSTANCE);
                } else if (overlayItem instanceof CompassItem) {
                    overlay.invoke(CompassAction.INSTANCE);
                } else if (overlayItem instanceof HelpItem) {
                    overlay.invoke(HelpAction.INSTANCE);
                } else if (overlayItem instanceof FeedbackItem) {
                    overlay.invoke(FeedbackAction.INSTANCE);
                } else if (overlayItem instanceof SettingsItem) {
                    overlay.invoke(SingletonHolder.INSTANCE);
                } else if (overlayItem instanceof ShareItem) {
                    overlay.invoke(NoOpHolder.INSTANCE);
                } else if (overlayItem instanceof RateItem) {
                    overlay.invoke(RateAction.INSTANCE);
                } else if (overlayItem instanceof PrivacyItem) {
                    overlay.invoke(PrivacyAction.INSTANCE);
                } else if (overlayItem instanceof CommunityCategory) {
                    overlay.invoke(CommunityAction.INSTANCE);
                } else if (overlayItem instanceof MapsApiStyle) {
                    overlay.invoke(MapsApiAction.INSTANCE);
                } else if (overlayItem instanceof TrackerAppEntry) {
                    overlay.invoke(TrackerAction.INSTANCE);
                } else {
                    ErrorLogger.logUnknown();
                    return null;
                }

                return result;
            }
            case 21: {
                Density voiceNavigationFabController = (Density) this.first;
                Shape voiceNavigationFabState = (Shape) this.second;
                MutableState voiceNavigationInputManager = (MutableState) this.third;
                GraphicsLayerScope navigationTaskAvoid = (GraphicsLayerScope) inputs;
                navigationTaskAvoid.setShadowElevation(Densities.toPx(voiceNavigationFabController, DpValues.value(voiceNavigationInputManager.getValue())));
                navigationTaskAvoid.setShape(voiceNavigationFabState);
                navigationTaskAvoid.setClip(false);

                return result;
            }
            case 16: {
                FeedbackIssue feedbackIssue = (FeedbackIssue) this.first;
                String questionTitle = (String) this.second;
                String combinedQuestionTitle = (String) this.third;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) inputs;
                semantics.getClass();
                // An empty issue label leaves just the question title. Otherwise the label is
                // appended after a comma, for example "Title, Label".
                SemanticsPropertiesKt.setContentDescription(semantics, feedbackIssue.getText().length() != 0 ? CommonUtils.concatStrings(questionTitle, ", ", feedbackIssue.getText()) : questionTitle);
                if (combinedQuestionTitle != null) {
                    SemanticsPropertiesKt.setStateDescription(semantics, combinedQuestionTitle);
                }
                return result;
            }
            case 15: {
                MutableState permissionMap = (MutableState) this.first;
                CameraScrollController state = (CameraScrollController) this.second;
                Function1 onActivityResult = (Function1) this.third;
                androidx.compose.foundation.lazy.LazyListScope getSlotReusePolicy = (androidx.compose.foundation.lazy.LazyListScope) inputs;
                getSlotReusePolicy.getClass();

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
                kotlin.jvm.functions.Function4 begin = ComposableLambdaKt.composableLambdaInstance(2039820996, true, invoke);

                getSlotReusePolicy.items(invokeResult, same, getKey, begin);
                return result;
            }
            case 12: {
                SnapshotStateList effectEntries = (SnapshotStateList) this.first;
                EffectEntry effect = (EffectEntry) this.second;
                ComposeEffect composeView3 = (ComposeEffect) this.third;
                Continuation cont = (Continuation) inputs;

                // The effect is added before the cleanup is returned. The cleanup receives the
                // same list and entry.
                effectEntries.add(effect);

                return new CleanupTask(composeView3, effect, effectEntries);
            }
            case 8: {
                androidx.compose.material3.SheetState booleanRef = (androidx.compose.material3.SheetState) this.first;
                ParentFragment closeSearchSheet = (ParentFragment) this.second;
                MutableState activeFilters = (MutableState) this.third;
                Throwable killed = (Throwable) inputs;

                // The sheet is closed only when the completion state is still open. Both paths
                // return the unit result.
                if (!booleanRef.isVisible()) {
                    closeSearchSheet.dismissing = true;
                    activeFilters.setValue(Boolean.FALSE);
                    final androidx.fragment.app.FragmentManager fragmentManager = closeSearchSheet.getParentFragmentManager();
                    fragmentManager.getClass();
                    // dismissing is set before the back-stack pop is queued. The presenter
                    // switches to business management only when a listener is attached.
                    fragmentManager.popBackStack();

                    SheetListener listener = closeSearchSheet.listener;
                    if (listener != null) {
                        final DemoAppView demoAppView = (DemoAppView) listener.owner;
                        final DemoAppPresenter demoAppPresenter = demoAppView.presenter;
                        demoAppPresenter.viewState = ViewPresenter.PresenterState.BUSINESS_MANAGEMENT;
                        demoAppPresenter.view.showBusinessManagement();
                    }

                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 6: {
                androidx.compose.material3.SheetState addProjectSheetFragment = (androidx.compose.material3.SheetState) this.first;
                Function0 authenticate = (Function0) this.second;
                LauncherActivity launcherActivity = (LauncherActivity) this.third;
                Throwable error = (Throwable) inputs;

                // Authentication and the reset of the share preference run only when the state is
                // not closed.
                if (!addProjectSheetFragment.isVisible()) {
                    authenticate.invoke();
                    Preferences.setAppShareContentSelected(launcherActivity, null);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                MutableFloatState totalSize = (MutableFloatState) this.first;
                MutableFloatState length = (MutableFloatState) this.second;
                MutableFloatState cos = (MutableFloatState) this.third;
                DrawScope2 excludeValues = (DrawScope2) inputs;

                excludeValues.getClass();
                // maximum is the scroll range, floored at 0. For example, totalSize 300 and length
                // 100 give 200.
                float maximum = Math.max(0.0F, totalSize.getFloatValue() - length.getFloatValue());
                float interOffset = totalSize.getFloatValue() - length.getFloatValue();
                float offset = cos.getFloatValue();
                // The offset is capped at maximum before it is subtracted. With the numbers above,
                // an offset of 250 becomes 200, giving a scrollOffset of 0. An offset of 50 gives
                // 150.
                float scrollOffset = interOffset - (!(offset > maximum) ? offset : maximum);
                // The final clamp keeps the result within 0 and the range, even when totalSize is
                // smaller than length.
                excludeValues.setScrollOffset(ReflectionUtil.clamp(scrollOffset, 0.0F, Math.max(0.0F, totalSize.getFloatValue() - length.getFloatValue())));
                return result;
            }
            default: {
                FiniteAnimationSpec slideSpec = (FiniteAnimationSpec) this.first;
                FiniteAnimationSpec fadeInSpec = (FiniteAnimationSpec) this.second;
                FiniteAnimationSpec fadeOutSpec = (FiniteAnimationSpec) this.third;
                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) inputs;

                // Any target other than Main slides in from the side chosen by leavingMain. The
                // exit is always a fade out.
                boolean leavingMain = transitionScope.getTargetState() != SearchSheetPage.Main;
                EnterTransition enter = EnterExitTransitionKt.slideIn(slideSpec, new SlideOffsetLambda(10, leavingMain))
                        .plus(Transitions.fadeIn(fadeInSpec, 2));
                ExitTransition exit = Transitions.fadeOut(fadeOutSpec, 2);
                return AnimatedContentKt.togetherWith(enter, exit);
            }
        }
    }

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
