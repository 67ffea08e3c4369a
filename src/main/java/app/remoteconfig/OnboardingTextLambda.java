/*
 * Composable body lambda that draws one titled text block per invocation, picking the string
 * resources by kind and skipping the whole group when Compose reports nothing changed. Each branch
 * resolves its strings through the composer, so they follow the current configuration, then hands
 * them with the shared layout to RemoteConfigComposables2.drawTitledText.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Onboarding and settings title texts; kind selects the string resources drawn, and every branch
 * passes the same layout.
 */
public final class OnboardingTextLambda implements Function2 {
    /**
     * Layout handed unchanged to every drawTitledText call, so all kinds share the same placement.
     */
    public final FlowLayout layout;
    /**
     * Selects the branch in invoke: 0 to 10 each map to fixed strings, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Kind is not range-checked here; out-of-range values only reach the default branch later.
     */
    public OnboardingTextLambda(FlowLayout flowLayout, int kind) {
        this.kind = kind;
        this.layout = flowLayout;
    }

    /**
     * Expects a Composer as the first argument and a boxed Integer of changed flags as the second;
     * any other types fail with ClassCastException at the casts.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Cast once for all branches; each case then rebinds it to its own local.
        Composer composer = (Composer) obj;
        switch (kind) {
            // Every branch differs only in the resource ids and the argument pattern it passes;
            // the skip check and the composer handling are identical throughout.
            case 0:
                Composer composerImpl = composer;
                // The low two bits of the flags decide whether the body runs: a low pair equal to
                // 2 reports unchanged parameters, and bit 0 is passed on separately to
                // shouldExecute.
                if (composerImpl.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Only a title is passed here; the three nulls and the trailing 46 recur in
                    // the other title-only branches, cases 8 and 10 and the default.
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl, R.string.on_board_iap_premium), null, null, null, this.layout, 0, composerImpl, 0, 46);
                } else {
                    // Skipping must still move the composer past this group, otherwise its slot
                    // positions would fall out of step with the next composition.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 0 but with a body string, as in cases 2 to 7.
            case 1:
                Composer composerImpl2 = composer;
                if (composerImpl2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Branches with a body text pass it as the third argument and use 42 as the
                    // last, unlike the title-only branches.
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl2, R.string.junction_view_setting), null, StringResources.stringResource(composerImpl2, R.string.tools_jv_body), null, this.layout, 0, composerImpl2, 0, 42);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composerImpl3 = composer;
                if (composerImpl3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl3, R.string.onboard_language_title), null, StringResources.stringResource(composerImpl3, R.string.onboard_language_subtitle), null, this.layout, 0, composerImpl3, 0, 42);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composerImpl4 = composer;
                if (composerImpl4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl4, R.string.onboard_signin_title), null, StringResources.stringResource(composerImpl4, R.string.onboard_signin_body), null, this.layout, 0, composerImpl4, 0, 42);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composerImpl5 = composer;
                if (composerImpl5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl5, R.string.store_update_title), null, StringResources.stringResource(composerImpl5, R.string.map_bundle_update_info), null, this.layout, 0, composerImpl5, 0, 42);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composerImpl6 = composer;
                if (composerImpl6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl6, R.string.nav_avatar_title), null, StringResources.stringResource(composerImpl6, R.string.nav_avatar_body), null, this.layout, 0, composerImpl6, 0, 42);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composerImpl7 = composer;
                if (composerImpl7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl7, R.string.onboard_permissions_title), null, StringResources.stringResource(composerImpl7, R.string.onboard_permissions_body), null, this.layout, 0, composerImpl7, 0, 42);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composerImpl8 = composer;
                if (composerImpl8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl8, R.string.text_dont_want_to_see_ads_again), null, StringResources.stringResource(composerImpl8, R.string.on_board_iap_ad_removal_premium_promotion_quote), null, this.layout, 0, composerImpl8, 0, 42);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composerImpl9 = composer;
                if (composerImpl9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl9, R.string.Report_Error), null, null, null, this.layout, 0, composerImpl9, 0, 46);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composerImpl10 = composer;
                if (composerImpl10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Only case 9 passes 3 instead of 0 as the sixth argument and 14 as the last,
                    // so its call differs from the other title-only branches in both.
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl10, R.string.store_business_welcome), null, null, null, this.layout, 3, composerImpl10, 0, 14);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composerImpl11 = composer;
                if (composerImpl11.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl11, R.string.store_business_title), null, null, null, this.layout, 0, composerImpl11, 0, 46);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            // Reached for kind 11 and any other value outside 0 to 10, drawing the User_Feedback
            // title alone.
            default:
                Composer composerImpl12 = composer;
                if (composerImpl12.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    RemoteConfigComposables2.drawTitledText(StringResources.stringResource(composerImpl12, R.string.User_Feedback), null, null, null, this.layout, 0, composerImpl12, 0, 46);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
        }
    }
}
