/*
 * Composable settings screen. It remembers the localized map-appearance and navigation-mode name
 * lists and memoizes onBack and onTitleTap references bound to SettingsActions. It passes them,
 * with a content lambda, to ComposeUtils.settingsScaffold. Remembered slots are read in a fixed
 * order, so inserting or reordering rememberedValue calls shifts every later slot. The callbacks
 * are rebuilt when settingsActions changes, and the content is also rebuilt when settingsState or
 * either list instance changes.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;

public abstract class SettingsComposables {
    public static final void NavigationSettingsScreen(SwipeStateHolder settingsState, SettingsActions settingsActions, Composer composeContext, int i) {
        // getClass on each argument throws NullPointerException for null before any group is
        // started.
        settingsState.getClass();
        settingsActions.getClass();
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(-2065111869);
        // settingsState adds 4 when Compose sees it changed, else 2; settingsActions adds 32, else
        // 16. With both unchanged and i = 0, flags = 18 and flags & 19 = 18, so the body is
        // skipped.
        int flags = (composer.changed(settingsState) ? 4 : 2) | i | (composer.changed(settingsActions) ? 32 : 16);
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The name arrays are read from resources only while the slot is empty; later
            // compositions reuse the remembered lists.
            if (remembered == empty) {
                String[] stringArray = context.getResources().getStringArray(R.array.map_appearance_names_array);
                stringArray.getClass();
                remembered = ArrayUtils.toList(stringArray);
                composer.updateRememberedValue(remembered);
            }
            List list = (List) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                String[] stringArray2 = context.getResources().getStringArray(R.array.navigation_mode_names_array);
                stringArray2.getClass();
                remembered2 = ArrayUtils.toList(stringArray2);
                composer.updateRememberedValue(remembered2);
            }
            List list2 = (List) remembered2;
            String title = StringResources.stringResource(composer, R.string.settings);
            // flags & 112 keeps settingsActions' bits; 32 means a new actions object, which is the
            // only trigger besides an empty slot for rebuilding the onBack and onTitleTap
            // references.
            int actionsFlags = flags & 112;
            boolean backChanged = actionsFlags == 32;
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                ActionHandler onBackRef = new ActionHandler(0, settingsActions, SettingsActions.class, "onBack", "onBack()V", 0, 10);
                composer.updateRememberedValue(onBackRef);
                rememberedBack = onBackRef;
            }
            Function0 onBack = (Function0) ((CallableReference) rememberedBack);
            String backLabel = StringResources.stringResource(composer, R.string.onboard_common_back);
            boolean titleTapChanged = actionsFlags == 32;
            Object rememberedTitleTap = composer.rememberedValue();
            if (titleTapChanged || rememberedTitleTap == empty) {
                ActionHandler onTitleTapRef = new ActionHandler(0, settingsActions, SettingsActions.class, "onTitleTap", "onTitleTap()V", 0, 11);
                composer.updateRememberedValue(onTitleTapRef);
                rememberedTitleTap = onTitleTapRef;
            }
            Function0 onTitleTap = (Function0) ((CallableReference) rememberedTitleTap);
            // (flags & 14) == 4 means settingsState changed; because both lists are remembered,
            // their instances normally stay the same between compositions.
            boolean contentChanged = ((flags & 14) == 4) | (actionsFlags == 32) | composer.changedInstance(list2) | composer.changedInstance(list);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                LambdaDispatcher2 settingsContent = new LambdaDispatcher2(settingsState, settingsActions, list2, list, 16);
                composer.updateRememberedValue(settingsContent);
                rememberedContent = settingsContent;
            }
            ComposeUtils.settingsScaffold(title, onBack, backLabel, null, onTitleTap, null, (Function1) rememberedContent, composer, 0, 88);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsScreenRestart receives the same two arguments and the original i, not the
            // computed flags, so a restart begins from the caller's flags.
            scope.updateScope(new SettingsScreenRestart(settingsState, settingsActions, i));
        }
    }

}
