/*
 * Bundles a numbered callback and its two arguments into one Function0, so the work runs only when
 * invoke is called. The constructor stores kind, first and second as given. invoke casts first and
 * second to the types that kind expects, then calls into navigation, dialog, search view-model or
 * WorkManager database code.
 */
package app.remoteconfig;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.lanvenor.nenativemap.search.MatchedString;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.work.impl.WorkDatabase;

import com.ne.services.android.navigation.testapp.Utils;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several small callbacks; kind selects which one and how first and second are used.
public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public Object invoke() {
        // Only kinds 1, 10, 12, 20 and 24 have their own branch, and every other int reaches
        // default.
        switch (kind) {
            case 1: {
                Context context = (Context) first;
                SetupHost owner = (SetupHost) second;
                // The intro-screen setting picks the route: true opens map_setup_screen, and false
                // opens setup_screen at its MapLook step. Both routes use nav options built from
                // IndexedLambda kind 29 with owner.
                if (Utils.getDemoAppIntroScreen(context)) {
                    IndexedLambda callBack = new IndexedLambda(
                            29,
                            owner);
                    NavController navController = owner.navController;
                    // getClass makes a null navController throw NullPointerException here, before
                    // navigate is reached.
                    navController.getClass();
                    navController.navigate("map_setup_screen", NavOptionsBuilderKt.navOptions(callBack));
                } else {
                    IndexedLambda callBack = new IndexedLambda(
                            29,
                            owner);
                    NavController navController = owner.navController;
                    navController.getClass();
                    navController.navigate("setup_screen?step=MapLook", NavOptionsBuilderKt.navOptions(callBack));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ValueMapper saved = (ValueMapper) first;
                ComposeState route2 = (ComposeState) second;
                // Passes the entry one ordinal after route2, so ordinal 2 sends entry 3. route2
                // must not be the last entry, since nothing follows it.
                saved.invoke((ComposeState.entries.get((route2.ordinal() + 1))));
                return Unit.INSTANCE;
            }
            case 10: {
                LauncherActivity context = (LauncherActivity) first;
                Function0 entityMap = (Function0) second;
                // The location-settings alert is requested first, and entityMap runs only after
                // that call returns.
                AlertDialogManager.getInstance().locationSettingAlert(context);
                entityMap.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                VMAutocompleteViewModel options = (VMAutocompleteViewModel) first;
                MatchedString suggestion = (MatchedString) second;
                options.onSuggestionChipRemoved(suggestion);
                return Unit.INSTANCE;
            }
            case 20: {
                ((ValueMapper) first).invoke((SavedPlacesType) second);
                return Unit.INSTANCE;
            }
            // Every kind not listed above (29 and up, negative, or a library kind moved to
            // CallbackInvoker.library.java) is treated as a work database task.
            default:
                // The task's own result is returned, so this branch can yield a value other than
                // Unit.
                Function1 task = (Function1) first;
                WorkDatabase workDatabase = (WorkDatabase) second;
                return task.invoke(workDatabase);
        }
    }

    /**
     * Nothing is checked here. If kind does not match the types of first and second, invoke fails
     * with ClassCastException when it runs.
     */
    public CallbackInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
