/*
 * Composable confirmation dialog. It records which arguments changed in a dirty bit set and skips
 * its body when nothing did. Otherwise it wraps the icon, title, message and both buttons as
 * composable lambdas and passes them to DialogLayouts.alertDialog. The icon, dismiss label and
 * dismiss action are optional through the defaults mask. A restart scope is registered at the end
 * so the composer can re-run the function later with the same arguments.
 */
package app.remoteconfig;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class DialogComposables {
    public static final void confirmDialog(Modifier modifier, Integer iconRes, String title, String message, String dismissLabel, String confirmLabel, Function0 onDismissRequest, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed, int defaults) {
        // These checks throw NullPointerException for a null title, message, confirm label,
        // dismiss request or confirm action; the optional arguments are not checked.
        title.getClass();
        message.getClass();
        confirmLabel.getClass();
        onDismissRequest.getClass();
        onConfirm.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1593631653);
        // the modifier slot is always treated as defaulted
        int dirty = changed | 6;
        // Each parameter owns a bit slot in changed and dirty. A zero slot means the caller did
        // not know, so the composer is asked: the slot's upper bit is set when the value changed
        // and its lower bit when it did not. For title, 2048 means changed and 1024 unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(true) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        Integer icon;
        // A defaulted parameter has its whole slot filled (384 for the icon), so it counts as
        // unchanged. The caller's value is replaced by null only once the body runs.
        if (iconDefault != 0) {
            dirty |= 384;
            icon = iconRes;
        } else if ((changed & 384) == 0) {
            icon = iconRes;
            dirty |= composer2.changed(iconRes) ? 256 : 128;
        } else {
            icon = iconRes;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(title) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changed(message) ? 16384 : 8192;
        }
        int dismissLabelDefault = defaults & 32;
        String dismissText;
        if (dismissLabelDefault != 0) {
            dirty |= 196608;
            dismissText = dismissLabel;
        } else if ((196608 & changed) == 0) {
            dismissText = dismissLabel;
            dirty |= composer2.changed(dismissLabel) ? 131072 : 65536;
        } else {
            dismissText = dismissLabel;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer2.changed(confirmLabel) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer2.changedInstance(onDismissRequest) ? 8388608 : 4194304;
        }
        int onDismissDefault = defaults & 256;
        Function0 dismissAction;
        if (onDismissDefault != 0) {
            dirty |= 100663296;
            dismissAction = onDismiss;
        } else if ((100663296 & changed) == 0) {
            dismissAction = onDismiss;
            dirty |= composer2.changedInstance(onDismiss) ? 67108864 : 33554432;
        } else {
            dismissAction = onDismiss;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer2.changedInstance(onConfirm) ? 536870912 : 268435456;
        }
        Modifier usedModifier;
        // The body runs when the masked dirty bits differ from the all-unchanged pattern, or when
        // shouldExecute decides so from bit 0. Otherwise skipToGroupEnd keeps the earlier output.
        if (composer2.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            Function2 iconContent = null;
            if (iconDefault != 0) {
                icon = null;
            }
            if (dismissLabelDefault != 0) {
                dismissText = null;
            }
            if (onDismissDefault != 0) {
                dismissAction = null;
            }
            ConfigOptions configOptions = new ConfigOptions(4, true, true);
            // Separate replace groups for the no-icon and icon cases keep the composer's slots
            // consistent when the icon toggles between null and a value.
            if (icon == null) {
                composer2.startReplaceGroup(-687121922);
            } else {
                composer2.startReplaceGroup(-687121921);
                int iconValue = icon.intValue();
                iconContent = IntUtils.composableLambda(1155100593, new IconContent(iconValue, 3), composer2);
            }
            composer2.endReplaceGroup();
            Function2 confirmButton = IntUtils.composableLambda(688582237, new DialogButtonContent(onConfirm, confirmLabel, 1), composer2);
            Function2 dismissButton = IntUtils.composableLambda(1188784795, new DialogButtonContent(dismissText, dismissAction, 2), composer2);
            Function2 titleContent = IntUtils.composableLambda(1688987353, new TextLambda(title, 14, (byte) 0), composer2);
            Function2 messageContent = IntUtils.composableLambda(1939088632, new TextLambda(message, 15, (byte) 0), composer2);
            Modifier defaultModifier = Modifier2.INSTANCE;
            // The dialog is laid out with Modifier2.INSTANCE rather than the modifier argument.
            // The flags value moves onDismissRequest's slot (dirty >> 21) into alertDialog's first
            // slot and the modifier slot (dirty << 6) into its third, alongside fixed bits.
            DialogLayouts.alertDialog(onDismissRequest, confirmButton, defaultModifier, dismissButton, iconContent, titleContent, messageContent, null, 0L, 0L, 0L, 0L, configOptions, composer2, dirty >> 21 & 14 | 1772592 | dirty << 6 & 896, 0, 8064);
            usedModifier = defaultModifier;
        } else {
            composer2.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            Integer restartIcon = icon;
            String restartDismissText = dismissText;
            Function0 restartDismissAction = dismissAction;
            scope.updateScope((c, f) -> {
                // The restart passes changed with bit 0 set through updateChangedFlags, the same
                // defaults, and the values chosen in this run, including Modifier2.INSTANCE when
                // the body executed.
                confirmDialog(restartModifier, restartIcon, title, message, restartDismissText, confirmLabel, onDismissRequest, restartDismissAction, onConfirm, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
