package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * App code written from its callers (its body was lost in R8's merge). One
 * composable lambda whose content is picked by kind; first, second and third are what the caller of
 * each kind hands over. Kinds 2, 10 and 13 rerun their composable on recomposition (restart lambdas,
 * with the caller's changed flags); the others are content slots. Used as a three-argument lambda
 * (item or column scope first) it draws the same content.
 */
public final class TransitContentLambda implements Function2, Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public TransitContentLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    public TransitContentLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        return invoke(composer, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.kind) {
            case 2:
                SurfaceComposables.renderSearchBar((SearchQueryState) first, second, (Function0) third, composer, IntUtils.updateChangedFlags(changed | 1));
                return unit;
            case 13:
                RemoteConfigUiKt.StepIndicator((StepState) first, (Integer) second, (Modifier) third, composer, IntUtils.updateChangedFlags(changed | 1));
                return unit;
            default:
                break;
        }
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return unit;
        }
        switch (this.kind) {
            case 0: {
                // The avatar grid: the picker's state, its remembered previews (avatar name to
                // preview bitmap) and the screen's marker; it scrolls in the room the screen leaves it.
                AvatarPickerUi.drawAvatarGrid((ListenerAdapter) first, (Map) second, (NavigationMarker) third,
                        ReflectionUtil.verticalScroll(Modifier.Companion, ReflectionUtil.rememberScrollState(composer), true), composer, 0);
                return unit;
            }
            case 4: {
                DialogBuilder builder = (DialogBuilder) first;
                BooleanHolder actionTaken = (BooleanHolder) second;
                MapCallback dialog = (MapCallback) third;
                Function1 onChecked = checked -> {
                    builder.checkboxChecked = (Boolean) checked;
                    return Unit.INSTANCE;
                };
                // A button marks the dialog as answered, runs its action and closes the dialog.
                Function0 onPrimary = () -> {
                    actionTaken.enabled = true;
                    if (builder.primaryAction != null) {
                        builder.primaryAction.run();
                    }
                    dialog.dismiss();
                    return Unit.INSTANCE;
                };
                Function0 onSecondary = () -> {
                    actionTaken.enabled = true;
                    if (builder.secondaryAction != null) {
                        builder.secondaryAction.run();
                    }
                    dialog.dismiss();
                    return Unit.INSTANCE;
                };
                int icon = builder.iconResId != 0 ? builder.iconResId : builder.icon;
                TransitContents.dialogCard(icon, builder.title, builder.message, builder.customContent, builder.checkboxLabel, builder.checkboxChecked, onChecked,
                        builder.primaryLabel, onPrimary, builder.secondaryLabel, onSecondary, composer, 0, 0);
                return unit;
            }
            case 5:
                // The content drawn with the shape and colours the caller set up around it.
                ((Function2) third).invoke(composer, 0);
                return unit;
            case 7:
                // The permission screen's rows: its status label function and the location and
                // notification states, drawn by the first commit's DispatchLambda3 case 6.
                new DispatchLambda3(first, second, third, 6).invoke(composer, 0);
                return unit;
            case 12:
                TransitContents.bodyWithActions((String) first, (List) second, (Function2) third, composer, 0);
                return unit;
            case 17: {
                // The settings screen (SettingsActivity's content): the first commit's
                // NavigationSettingsScreen over the activity's state and actions, in the app theme,
                // dark as the activity works it out (ConfigLoader: the theme setting, auto following the system).
                Function2 screen = (c, f) -> {
                    SettingsComposables.NavigationSettingsScreen((SwipeStateHolder) second, (SettingsActions) third, (Composer) c, 0);
                    return unit;
                };
                new ConfigLoader((android.app.Activity) first, screen).invoke(composer, 0);
                return unit;
            }
            case 18: {
                // The map section: its header and the map appearance rows (DebugSettingsScreen kind 1).
                List items = (List) first;
                SwipeStateHolder uiState = (SwipeStateHolder) second;
                SettingsActions listener = (SettingsActions) third;
                ContributeUi.SectionHeader(StringResources.getString(composer, R.string.settings_section_map), Modifier.Companion,
                        IntUtils.composableLambda(-1058967634, new DebugSettingsScreen(items, uiState, listener, 1), composer), composer, 384, 0);
                return unit;
            }
            case 21:
                TransitContents.barRow((Function2) first, (Function2) second, composer, 0);
                return unit;
            default:
                throw new IllegalStateException("TransitContentLambda kind " + this.kind);
        }
    }
}
