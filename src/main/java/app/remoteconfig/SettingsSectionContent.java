package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (LambdaDispatcher2 kind 16, the settings list, names it
 * SettingsScreenContent(actions, kind), a constructor that the pending class of that name lacks;
 * R8 lost the bodies): the settings screen's navigation (kind 3), privacy (4) and about (5)
 * sections, each a titled section like the developer and map sections, whose rows run the
 * settings actions that UiActionTask holds for them (10 to 22, in the order of the sections).
 * Kinds 6 to 8 are the rows of 3 to 5.
 */
public final class SettingsSectionContent implements Function3 {
    public final SettingsActions actions;
    public final int kind;

    public SettingsSectionContent(SettingsActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(scope) ? 4 : 2;
        }
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 3:
            case 4:
            case 5: {
                int title = kind == 3 ? R.string.settings_section_navigation
                        : kind == 4 ? R.string.settings_section_privacy : R.string.settings_section_about;
                ContributeUi.SectionHeader(StringResources.getString(composer, title),
                        LazyItemAnimations.animateItem((LazyItemScope) scope, Modifier2.DEFAULT),
                        IntUtils.composableLambda(-1117318474 + kind, new SettingsSectionContent(actions, kind + 3), composer),
                        composer, 384, 0);
                break;
            }
            case 6:
                row(composer, R.drawable.omn_ic_directions, AccentColor.Blue, R.string.text_route_settings, 0, 2, "onRouteSettings", 10);
                row(composer, R.drawable.omn_ic_near_me, AccentColor.Indigo, R.string.nav_avatar_title, 1, 2, "onNavigationAvatar", 11);
                break;
            case 7:
                row(composer, R.drawable.omn_ic_privacy_tip, AccentColor.Green, R.string.privacy_policy, 0, 2, "onPrivacyPolicy", 15);
                row(composer, R.drawable.omn_ic_auto_stories, AccentColor.Teal, R.string.text_terms_tittle, 1, 2, "onTermsOfUse", 16);
                break;
            default:
                row(composer, R.drawable.omn_ic_feedback, AccentColor.Orange, R.string.text_feedback, 0, 5, "onFeedback", 19);
                row(composer, R.drawable.omn_ic_warning, AccentColor.Red, R.string.settings_report_error, 1, 5, "onReportError", 20);
                row(composer, R.drawable.omn_ic_apps, AccentColor.Pink, R.string.more_apps, 2, 5, "onMoreApps", 21);
                row(composer, R.drawable.omn_ic_update, AccentColor.Cyan, R.string.check_update, 3, 5, "onCheckForUpdate", 22);
                row(composer, R.drawable.omn_ic_help, AccentColor.Violet, R.string.about_us, 4, 5, "onAbout", 18);
                break;
        }
        return Unit.INSTANCE;
    }

    /** One link row whose tap runs the settings action (a remembered UiActionTask, rebuilt when the actions change). */
    private void row(Composer composer, int icon, AccentColor accent, int title, int position, int count, String name, int action) {
        String text = StringResources.getString(composer, title);
        boolean changed = composer.changed(actions);
        Object task = composer.rememberedValue();
        if (changed || task == Composer.Companion.getEmpty()) {
            task = new UiActionTask(0, actions, SettingsActions.class, name, name + "()V", 0, action);
            composer.updateRememberedValue(task);
        }
        ContributeUi.KindListItem(icon, accent, text, position, count, (Function0) task, null, null, composer, 27696);
    }
}
