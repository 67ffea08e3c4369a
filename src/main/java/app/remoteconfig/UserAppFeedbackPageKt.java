/*
 * Composable functions for the user feedback page. UserAppFeedbackScreen wires a back handler to
 * the dialog state and draws a section box from three remembered composable slots.
 * UserAppFeedbackContent animates between contents keyed by the screen-visibility flag. Both
 * follow the Compose restart-group protocol. Each starts a group, builds a change mask for its two
 * parameters and skips the body when neither changed. It then ends the group and registers a
 * lambda that recomposes it with the same bindings, activity and flags.
 */
package app.remoteconfig;

import androidx.compose.runtime.ScopeUpdateScope;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import kotlin.jvm.functions.Function1;

public abstract class UserAppFeedbackPageKt {
    public static final void UserAppFeedbackScreen(ComposeHost2 bindings, UserAppFeedbackActivity activity, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1184632684);
        // Sets bit 4 or 2 when bindings changed or not, and bit 32 or 16 for the activity. For
        // example, unchanged bindings, a changed activity and i = 0 give 2 | 32 = 34.
        int i2 = (composerImpl.changed(bindings) ? 4 : 2) | i | (composerImpl.changedInstance(activity) ? 32 : 16);
        // The body can be skipped only when i2 & 19 equals 18, that is, both "unchanged" bits are
        // set and bit 1 is clear. With 34, 34 & 19 = 2, so the body runs.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            FlowLayout localScreenDimension = RemoteConfigComposables2.currentLayout(composerImpl);
            boolean dialogVisible = (Boolean) ((androidx.compose.runtime.MutableState) bindings.dialogState).getValue();
            // Is 1 only when the activity bits equal 32, meaning the activity was reported as
            // changed.
            int activityChanged = (i2 & 112) != 32 ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            // The back callback is rebuilt when the activity changed or nothing was remembered
            // yet, so it never holds an old activity.
            if (activityChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new TaskRunner(9, activity);
                composerImpl.updateRememberedValue(remembered);
            }
            // Back presses are intercepted only while the dialog state is true.
            androidx.activity.compose.BackHandlerKt.BackHandler(dialogVisible, (kotlin.jvm.functions.Function0) remembered, composerImpl, 0, 0);
            int i3 = 1;
            // The slot lambdas are remembered under fixed keys, so they stay the same object
            // across recompositions. localScreenDimension goes both to the box and into the third
            // slot.
            RemoteConfigComposables2.drawSectionBox(ComposableLambdaKt.rememberComposableLambda(-1579748957, true, new FeedbackScreenContent(bindings, activity, 3), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(749231585, true, new FeedbackActionFunction(activity, i3), composerImpl, 54), null, localScreenDimension, false, 0L, ComposableLambdaKt.rememberComposableLambda(-315321077, true, new ComposeContentLambda8(localScreenDimension, bindings, activity, 9), composerImpl, 54), composerImpl, 100663686, 234);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the registered FeedbackScreenContent
        // carries the same arguments, so the function can recompose alone.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeedbackScreenContent(bindings, activity, i, 4));
        }
    }

    public static final void UserAppFeedbackContent(ComposeHost2 bindings, UserAppFeedbackActivity activity, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1119158247);
        int i2 = (composerImpl.changed(bindings) ? 4 : 2) | i | (composerImpl.changedInstance(activity) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Boolean screenVisible = (Boolean) ((androidx.compose.runtime.MutableState) bindings.screenState).getValue();
            screenVisible.booleanValue();
            // The motion set comes from the theme supplied through the localTheme composition
            // local.
            MotionSet colorState = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).motion;
            boolean colorsChanged = composerImpl.changedInstance(colorState);
            Object remembered = composerImpl.rememberedValue();
            // The transition spec is rebuilt only when a different motion instance arrives, not on
            // every recomposition.
            if (colorsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new FlowMapper(colorState, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            // The content switches with animation whenever screenVisible flips. Each target value
            // is drawn by the ContentLambda17 content, which has the bindings and the activity.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(screenVisible, null, (Function1) remembered, null, "feedback page", null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(-2090721596, true, new ContentLambda17(12, bindings, activity), composerImpl, 54), composerImpl, 1597440, 42);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeedbackScreenContent(bindings, activity, i, 2));
        }
    }
}
