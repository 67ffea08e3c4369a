/*
 * A single Function2 that switches on an integer selector to render one of several fixed Compose
 * slot bodies: text sections built from string resource pairs, themed icons, a literal headline, a
 * circular image, a hint text and an offline-download label. Each invoke call receives the
 * Composer and the caller's changed flags. It decides from the low two bits of those flags whether
 * the body must run, and otherwise asks the composer to skip the group. The selector is final, so
 * one instance renders the same slot on every call.
 */
package app.remoteconfig;

import androidx.compose.runtime.CompositionLocal;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Density;

import android.view.View;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implementing the raw Function2 lets an instance be passed wherever a two-argument Kotlin lambda
 * is expected; both arguments arrive as Object and are cast inside invoke.
 */
public final class ComposeSlotLambda3 implements Function2 {
    /**
     * Chooses the branch taken by invoke; only the values 10 through 28 have their own cases.
     */
    public final int selector;

    // The argument is ignored; this constructor always selects slot 7.
    public ComposeSlotLambda3(int i) {
        this.selector = 7;
    }

    /**
     * The byte parameter is unused and only separates this overload from the single-int one; i is
     * stored unchanged, so passing 12 makes invoke draw the headline text.
     */
    public ComposeSlotLambda3(byte b, int i) {
        this.selector = i;
    }

    /**
     * Expects object to be a Composer and object2 a boxed Integer of changed flags; other types
     * throw ClassCastException at the casts. Every branch returns Unit.INSTANCE, whether it drew
     * or skipped.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int selector = this.selector;
        // Several branches below write their decision as cond ? 1 : flag and test it against zero,
        // which gives the same result as the boolean form used in the other branches.
        int flag = 0;
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 10: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                // Under Compose's changed-flag convention, low bits equal to 2 mean nothing
                // changed and skipping is allowed; any other pattern forces execution. Flags 2
                // give false, and flags 0, 1 or 3 give true.
                boolean shouldRender = (changedFlags & 3) != 2;
                // The lowest bit is handed to shouldExecute alongside the decision rather than
                // folded into it.
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                // When shouldExecute returns false, the earlier output is kept, and skipToGroupEnd
                // is then needed to move the composer past this group's contents.
                if (composer2.shouldExecute(shouldRender, skipBit)) {
                    // Draws a section from a title and a details string resource; cases 13, 14 and
                    // 15 repeat this with other resource pairs.
                    TextOutlineScreen.createTextSection(R.string.about_us, R.string.about_us_details, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    // The icon colour is read from the theme composition local during composition,
                    // so it follows the theme in scope.
                    IconImage.drawIcon(R.drawable.omn_ic_open_in_new, null, null,
                            ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).colors.mutedContent, composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    // Draws a literal string rather than a resource, styled with the theme's
                    // headline typography.
                    TextComposables.drawText("CONTOSO", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).typography.headlineStyle, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender, skipBit)) {
                    TextOutlineScreen.createTextSection(R.string.our_vision, R.string.our_vision_details, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender, skipBit)) {
                    TextOutlineScreen.createTextSection(R.string.our_mission, R.string.our_mission_details, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender, skipBit)) {
                    TextOutlineScreen.createTextSection(R.string.our_services, R.string.our_services_details, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender, skipBit)) {
                    // The modifier is built inside-out: size 40 first, then a circle clip, so the
                    // painter is cropped to a round 40-unit image.
                    androidx.compose.foundation.ImageKt.Image(IconResources.getPainterResource(R.drawable.ic_promotion_facebook, composer2, 0), null,
                            ClipKt.clip(PaddingUtils.size(Modifier2.Companion, 40.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                            null, null, 0.0F, null, composer2, 56, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    // Same back icon as the default branch, but its string is resolved from
                    // R.string.onboard_common_back.
                    IconImage.drawIcon(AppIcons.back, StringResources.resolve(composer2, R.string.onboard_common_back), null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    // The theme local is consumed twice, once for the hint style and once for the
                    // muted colour; both come from the theme object in scope.
                    String hint = StringResources.resolve(composer2, R.string.air_pollutants_hint);
                    CompositionLocal themeKey = SharedStateKt.localTheme;
                    androidx.compose.ui.text.TextStyle hintStyle = ((ThemeValues) composer2.consume(themeKey)).typography.hintStyle;
                    TextComposables.drawText(hint, null, ((ThemeValues) composer2.consume(themeKey)).colors.mutedContent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            hintStyle, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                // Cases 19 through 27 emit no content: when execution is required they return at
                // once, and they call skipToGroupEnd only when the composer reports that it may
                // skip.
                if (!composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (!composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (!composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (!composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (!composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (!composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (!composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (!composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (!composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    // Draws the resolved offline-download label, passing 2, false and 2 where the
                    // other text calls pass 0, false and 0, together with its own flag masks.
                    TextComposables.drawText(StringResources.resolve(composer2, R.string.download_offline), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2,
                            0, null, composer2, 0, 24960, 241662);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for selector 7 from the one-argument constructor and for any other value
            // without a case; draws the back icon with abc_action_bar_up_description, taken from a
            // different R class than the other branches.
            default: {
                Composer composer = (Composer) object;
                int changedFlags = (Integer) object2;
                int shouldRender = (changedFlags & 3) != 2 ? 1 : flag;
                int skipBit = changedFlags & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRender != 0, skipBit)) {
                    IconImage.drawIcon(AppIcons.back,
                            StringResources.resolve(composer2,
                            com.belrarix.offlinemapnavigationtracker.R.string.abc_action_bar_up_description),
                            null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
