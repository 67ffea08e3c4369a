/*
 * Compose menu building blocks written against the raw Composer API. Each function opens a restart
 * group, folds every parameter's change state into bit masks, runs its body only when some
 * parameter changed or a recompose is forced, and otherwise skips to the group end. Bodies wrap
 * their content in composableLambda objects and hand them to IconButtonRenderer,
 * CacheUtils.provide or MenuBox. After endRestartGroup, a non-null scope receives a recompose
 * object holding the same arguments and the caller's flags, so Compose can re-run that call alone;
 * ExpandableContent delegates to FloatingMenuContent.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;

public abstract class MenuComposablesKt {
    /**
     * Both padding constants are created from identical arguments, so they describe the same
     * padding.
     */
    public static final ColorScheme2 DefaultContentPadding = PaddingModifier2.create(0.0F, 0.0F, 16.0F, 7);
    public static final ColorScheme2 DefaultIconPadding = PaddingModifier2.create(0.0F, 0.0F, 16.0F, 7);

    public static final void MenuItemContent(ContentSlot2 main,
                                             Modifier modifier,
                                             ContentSlot icon,
                                             ContentSlot secondaryText,
                                             ContentSlot trailingIcon,
                                             Observer onClick,
                                             long containerColor,
                                             long iconColorOverride,
                                             long textColorOverride,
                                             long mainContentColorOverride,
                                             long trailingIconColorOverride,
                                             Composer composer1,
                                             int changed) {
        Composer composer = (Composer) composer1;
        // The integer keys given to startRestartGroup and composableLambda identify each group and
        // must stay fixed so Compose can match groups across recompositions.
        composer.startRestartGroup(1378716401);
        // Each parameter contributes its change state to the bit flags used to skip recomposition.
        int i = changed | 48 | (composer.changedInstance(icon) ? 256 : 128) | (composer.changedInstance(secondaryText) ? 2048 : 1024) | (composer.changedInstance(trailingIcon) ? 16384 : 8192) | (composer.changed(onClick) ? 131072 : 65536) | (composer.changed(containerColor) ? 1048576 : 524288) | (composer.changed(0.0F) ? 8388608 : 4194304) | (composer.changed(iconColorOverride) ? 67108864 : 33554432) | (composer.changed(textColorOverride) ? 536870912 : 268435456);
        // Each parameter takes a three-bit slot: 4 shifted into it means changed, 2 means
        // unchanged. The first mask holds ten slots (main from the caller only, modifier forced to
        // 48 and never compared, icon, secondaryText, trailingIcon, onClick, containerColor, a
        // constant 0.0F, iconColorOverride, textColorOverride); i2 holds the last two colors.
        int i2 = (composer.changed(mainContentColorOverride) ? 4 : 2) | (composer.changed(trailingIconColorOverride) ? 32 : 16);
        Modifier appliedModifier;
        // 306783378 is the unchanged bit in all ten slots with bit 0 clear, and masking with
        // 306783379 also keeps bit 0, so any changed slot or a set bit 0 makes the values differ
        // and the body runs; 19 and 18 do the same for i2. Example: if only onClick changed, its
        // slot reads 4 instead of 2 and the body executes.
        if (composer.shouldExecute((i & 306783379) != 306783378 || (i2 & 19) != 18, i & 1)) {
            // The inner lambda captures every part except modifier, onClick and containerColor,
            // which go straight to the renderer.
            ContentSlot2 content = IntUtils.composableLambda(-652798794, new MenuItemInnerContent(icon, secondaryText, trailingIcon, textColorOverride, mainContentColorOverride, trailingIconColorOverride, iconColorOverride, main), composer);
            int shifted = i >> 12;
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            // Flags are moved into render's argument order: i >> 12 moves onClick (slot 5) to slot
            // 1 and containerColor (slot 6) to slot 2, i >> 9 moves the constant 0.0F (slot 7) to
            // slot 4, and 12582918 puts 6 in slots 0 and 7 for the modifier and content. The final
            // 104 sets bits 3, 5 and 6, the positions of the 0L, the second 0.0F and the null
            // argument.
            IconButtonRenderer.render(defaultModifier, onClick, containerColor, 0L, 0.0F, 0.0F, null, content, composer, shifted & 896 | (shifted & 112 | 12582918) | i >> 9 & 57344, 104);
            appliedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            // A skipped call hands the caller's modifier to the restart object, while an executed
            // call records EmptyModifier, because the body never reads modifier.
            appliedModifier = modifier;
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart object gets the caller's original changed value rather than the computed
            // mask, so the next run recomputes every slot.
            end.updateScope(new MenuItemContentRecompose(main, appliedModifier, icon, secondaryText, trailingIcon, onClick, containerColor, iconColorOverride, textColorOverride, mainContentColorOverride, trailingIconColorOverride, changed));
        }
    }

    public static final void LayoutDirectionIcon(float rotationDegrees,
                                                 ContentSlot2 icon,
                                                 Composer composer1,
                                                 int changed) {
        Composer composer = (Composer) composer1;
        composer.startRestartGroup(-917637668);
        // The constant 8.0f fills slot 0 and rotationDegrees slot 1; icon's slot 2 bits come only
        // from the caller.
        int i = changed | (composer.changed(8.0f) ? 4 : 2) | (composer.changed(rotationDegrees) ? 32 : 16);
        // 147 and 146 cover bit 0 and the unchanged bits of all three slots.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            LayoutDirection mirrorLayoutDirection;
            // Compose's LayoutDirection declares Ltr then Rtl, so ordinal 0 maps to Rtl and 1 to
            // Ltr; the content gets the mirrored direction while LayoutDirectionIconContent also
            // receives the original one.
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                mirrorLayoutDirection = LayoutDirection.Rtl;
            } else if (ordinal == 1) {
                mirrorLayoutDirection = LayoutDirection.Ltr;
            } else {
                ErrorLogger.unreachable();
                return;
            }
            CacheUtils.provide(CompositionLocalsKt.getLocalLayoutDirection().provides(mirrorLayoutDirection), IntUtils.composableLambda(-1986402020, new LayoutDirectionIconContent(rotationDegrees, layoutDirection, icon), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new LayoutDirectionIconRecompose(rotationDegrees, icon, changed));
        }
    }

    public static final void ExpandableContent(Function0 trigger,
                                               ContentSlot menuItems,
                                               Modifier modifier,
                                               ContentSlot leadingIcon,
                                               ContentSlot secondaryText,
                                               ContentSlot trailingIcon,
                                               ContentSlot mainContent,
                                               Observer onClick,
                                               long containerColor,
                                               long trailingIconColorOverride,
                                               long leadingIconColorOverride,
                                               long secondaryTextColorOverride,
                                               ConfigOptions options,
                                               Composer composer1,
                                               int changed,
                                               int changed1) {
        Composer composer = (Composer) composer1;
        composer.startRestartGroup(-867616355);
        int i = changed;
        // A slot is probed only when the caller left its bits zero; bits the caller already set
        // are kept as given, so trigger is compared only if changed & 6 is 0.
        if ((changed & 6) == 0) {
            i |= composer.changedInstance(trigger) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(menuItems) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.changedInstance(secondaryText) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composer.changedInstance(trailingIcon) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= composer.changedInstance(mainContent) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i |= composer.changed(onClick) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i |= composer.changed(containerColor) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            i |= composer.changed(trailingIconColorOverride) ? 536870912 : 268435456;
        }
        // The second mask continues with leadingIconColorOverride, secondaryTextColorOverride, a
        // constant 0.0f and options, probed under the same rule.
        int i2 = changed1;
        if ((changed1 & 6) == 0) {
            i2 |= composer.changed(leadingIconColorOverride) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            i2 |= composer.changed(secondaryTextColorOverride) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            i2 |= composer.changed(0.0f) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            i2 |= composer.changed(options) ? 2048 : 1024;
        }
        // 1171 and 1170 cover bit 0 and the four slots of i2, matching the ten-slot test on i.
        if (composer.shouldExecute((i & 306783379) != 306783378 || (i2 & 1171) != 1170, i & 1)) {
            // Flags are remapped to FloatingMenuContent's order: trigger stays in slot 0, modifier
            // moves from slot 2 to slot 1 via i >> 3, options moves from i2's slot 3 to slot 2 via
            // i2 >> 3, and 3072 gives the content slot 3 the value 6. The body lambda captures
            // everything else, including menuItems and leadingIcon.
            FloatingMenuContent(trigger, modifier, options, IntUtils.composableLambda(527420759, new ExpandableContentBody(secondaryText, trailingIcon, mainContent, onClick, containerColor, trailingIconColorOverride, leadingIconColorOverride, secondaryTextColorOverride, menuItems, leadingIcon), composer), composer, (i & 14) | 3072 | ((i >> 3) & 112) | ((i2 >> 3) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new ExpandableContentRecompose(trigger, menuItems, modifier, leadingIcon, secondaryText, trailingIcon, mainContent, onClick, containerColor, trailingIconColorOverride, leadingIconColorOverride, secondaryTextColorOverride, options, changed, changed1));
        }
    }

    public static final void FloatingMenuContent(final Function0 trigger,
                                                 final Modifier modifier,
                                                 final ConfigOptions options,
                                                 final ContentSlot2 content,
                                                 Composer composer,
                                                 final int changed) {
        int i;
        Composer composerImpl2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(24925658);
        // Same probing rule as ExpandableContent: a slot is compared only when the caller left its
        // bits zero.
        int changed2 = changed | 0;
        if ((changed & 6) == 0) {
            if (composerImpl.changedInstance(trigger)) {
                i = 4;
            } else {
                i = 2;
            }
            changed2 |= i;
        }
        if ((changed & 48) == 0) {
            if (composerImpl.changed(modifier)) {
                i = 32;
            } else {
                i = 16;
            }
            changed2 |= i;
        }
        if ((changed & 384) == 0) {
            if (composerImpl.changed(options)) {
                i = 256;
            } else {
                i = 128;
            }
            changed2 |= i;
        }
        if ((changed & 3072) == 0) {
            if (composerImpl.changedInstance(content)) {
                i = 2048;
            } else {
                i = 1024;
            }
            changed2 |= i;
        }
        // 1171 covers bit 0 and the four slots; when all read unchanged and bit 0 is clear, the
        // group is skipped.
        if (!composerImpl.shouldExecute((changed2 & 1171) != 1170, changed2 & 1)) {
            composerImpl.skipToGroupEnd();
            composerImpl2 = composerImpl;
        } else {
            // modifier is applied inside the body lambda together with content, not passed to
            // MenuBox.
            ContentSlot2 body = IntUtils.composableLambda(784693091, new DialogContentLambda(modifier, content), composerImpl);
            int i2 = changed2 & 14;
            int i3 = (changed2 >> 3) & 112;
            composerImpl2 = composerImpl;
            // trigger keeps slot 0, options moves from slot 2 to slot 1 via changed2 >> 3, and 384
            // gives slot 2, the body, the value 6.
            MenuBox.render(trigger, options, body, composerImpl2, i2 | 384 | i3, 0);
        }
        ScopeUpdateScope end = composerImpl2.endRestartGroup();
        if (end != null) {
            end.updateScope(new FloatingMenuContentRecompose(trigger, modifier, options, content, changed));
        }
    }
}
